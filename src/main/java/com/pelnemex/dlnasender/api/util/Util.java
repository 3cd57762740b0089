/*
 * Helpers that classify a media URI by its path's extension and make random ids.
 */
package com.pelnemex.dlnasender.api.util;

import android.net.Uri;

import com.pelnemex.dlnasender.api.Constant;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public final class Util {
    private static final List<String> VIDEO = Arrays.asList("mp4", "m3u8", "mkv", "mov", "avi", "flv", "ts", "3gp", "webm", "wmv");
    private static final List<String> AUDIO = Arrays.asList("mp3", "aac", "m4a", "wav", "flac", "ogg", "amr");
    private static final List<String> PIC = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp");

    /**
     * The media type from the extension of the URI's path, UNKNOWN without a known one.
     */
    public static Constant.MediaType getType(String uri) {
        String path = uri == null ? null : Uri.parse(uri).getPath();
        if (path == null || path.lastIndexOf('.') < 0) {
            return Constant.MediaType.UNKNOWN;
        }
        // Lower-cased, so ".MP3" gives AUDIO; "/dir.v1/file" gives "v1/file", so UNKNOWN.
        String extension = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        if (VIDEO.contains(extension)) {
            return Constant.MediaType.VIDEO;
        }
        if (AUDIO.contains(extension)) {
            return Constant.MediaType.AUDIO;
        }
        return PIC.contains(extension) ? Constant.MediaType.PIC : Constant.MediaType.UNKNOWN;
    }

    public static String createRandom() {
        // A UUID without hyphens: 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }
}
