/*
 * Callback contract for parsed video details, parsed music details, and a list of URLs under a gid
 * with the index of the current one.
 */
package com.pelnemex.dlnasdk.callback;

import com.pelnemex.dlnasdk.model.MusicInfo;
import com.pelnemex.dlnasdk.model.VideoInfo;

import java.util.List;

public interface MediaInfoCallback {
    void onVideoInfo(VideoInfo videoInfo);

    void onMusicInfo(MusicInfo musicInfo);

    void onUrlsReceived(String gid, List<String> urls, int currentIndex);
}
