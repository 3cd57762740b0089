/*
 * Holds a media item's address as a top-level url plus a nested set of three quality addresses.
 * All values are strings stored as received, and nothing here decrypts them or picks a quality.
 */
package com.lorririx.app.bean;

/**
 * Play address of a media file, encrypted; playAddress holds the qualities.
 */
public class PlayAddress {
    private String url;
    /**
     * May be null when only url is given; reading a quality then needs a null check first.
     */
    private PlayAddressBean playAddress;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public PlayAddressBean getPlayAddress() {
        return playAddress;
    }

    public void setPlayAddress(PlayAddressBean playAddress) {
        this.playAddress = playAddress;
    }

    /**
     * Static nested holder for the three quality addresses; each may be null independently of the
     * others.
     */
    public static class PlayAddressBean {
        private String originalAddress;
        private String highDefinition;
        private String standardDefinition;

        public String getOriginalAddress() {
            return originalAddress;
        }

        public void setOriginalAddress(String originalAddress) {
            this.originalAddress = originalAddress;
        }

        public String getHighDefinition() {
            return highDefinition;
        }

        public void setHighDefinition(String highDefinition) {
            this.highDefinition = highDefinition;
        }

        public String getStandardDefinition() {
            return standardDefinition;
        }

        public void setStandardDefinition(String standardDefinition) {
            this.standardDefinition = standardDefinition;
        }
    }
}
