/* Stand-in for the LiteAV SuperPlayer demo module (com.tencent.liteav.demo.superplayer, never published): one selectable stream quality. */
package com.tencent.liteav.demo.superplayer.model.entity;

public class VideoQuality {
    public int index;
    public String title;
    public String url;

    public VideoQuality(int index, String title, String url) {
        this.index = index;
        this.title = title;
        this.url = url;
    }
}
