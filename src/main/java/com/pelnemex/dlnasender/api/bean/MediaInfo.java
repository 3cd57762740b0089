/*
 * Plain holder for what is cast: a display name plus a list of MediaUrl entries, each with its
 * address, type, resolution, decrypt values, request headers and the head and tail to skip.
 */
package com.pelnemex.dlnasender.api.bean;

import com.pelnemex.dlnasender.api.Constant;

import java.util.List;
import java.util.Map;

/**
 * A media item to cast, with one URL per resolution.
 */
public class MediaInfo {
    private String mediaName;
    /**
     * Null until setMediaUrls is called.
     */
    private List<MediaUrl> mediaUrls;

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public List<MediaUrl> getMediaUrls() {
        return mediaUrls;
    }

    public void setMediaUrls(List<MediaUrl> mediaUrls) {
        this.mediaUrls = mediaUrls;
    }

    /**
     * One URL of the media. Head and tail durations (seconds) are skipped when casting.
     */
    public static class MediaUrl {
        private String mediaID;
        private String uri;
        /**
         * UNKNOWN unless setMediaType is called.
         */
        private Constant.MediaType mediaType = Constant.MediaType.UNKNOWN;
        /**
         * STD, the only value Resolution declares.
         */
        private Constant.Resolution resolution = Constant.Resolution.STD;
        private String decryptIV;
        private String decryptKey;
        private Map<String, String> headers;
        /**
         * Both durations start at 0, so nothing is skipped by default.
         */
        private long headDuration;
        private long tailDuration;

        public String getMediaID() {
            return mediaID;
        }

        public void setMediaID(String mediaID) {
            this.mediaID = mediaID;
        }

        public String getUri() {
            return uri;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }

        public Constant.MediaType getMediaType() {
            return mediaType;
        }

        public void setMediaType(Constant.MediaType mediaType) {
            this.mediaType = mediaType;
        }

        public Constant.Resolution getResolution() {
            return resolution;
        }

        public String getDecryptIV() {
            return decryptIV;
        }

        public void setDecryptIV(String decryptIV) {
            this.decryptIV = decryptIV;
        }

        public String getDecryptKey() {
            return decryptKey;
        }

        public void setDecryptKey(String decryptKey) {
            this.decryptKey = decryptKey;
        }

        public Map<String, String> getHeaders() {
            return headers;
        }

        public long getHeadDuration() {
            return headDuration;
        }

        public long getTailDuration() {
            return tailDuration;
        }

        @Override
        public String toString() {
            // Shows only id, uri and type; the decrypt values and headers are left out.
            return "MediaUrl{" + mediaID + ", " + uri + ", " + mediaType + "}";
        }
    }
}
