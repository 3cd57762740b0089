/* Stand-in for the LiteAV SuperPlayer demo module (com.tencent.liteav.demo.superplayer, never published): what to play. */
package com.tencent.liteav.demo.superplayer;

import java.util.List;

public class SuperPlayerModel {
    public int appId;
    public String url = "";
    public String title = "";
    public String coverPictureUrl = "";
    public List<SuperPlayerURL> multiURLs;

    public static class SuperPlayerURL {
        public String url = "";
        public String qualityName = "";

        public SuperPlayerURL() {
        }

        public SuperPlayerURL(String url, String qualityName) {
            this.url = url;
            this.qualityName = qualityName;
        }
    }
}
