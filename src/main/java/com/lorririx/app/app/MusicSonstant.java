/*
 * Groups integer codes for playback into nested classes: status values (normal, paused, started)
 * and play modes (in order, random, single track, list loop), read as playMode.PLAY_MODE_LOOP and
 * the like.
 */
package com.lorririx.app.app;

public class MusicSonstant {
    // 播放状态
    public static class playStatus {
        public static final int PLAY_STATUS_NORMAL = 0;
        public static final int PLAY_STATUS_PAUSE = 1;
        public static final int PLAY_STATUS_START = 2;
    }

    // 播放模式
    public static class playMode {
        public static final int PLAY_MODE_ORDER = 0;            //顺序播放
        public static final int PLAY_MODE_RANDOM = 1;           //随机播放
        public static final int PLAY_MODE_SINGLE = 2;           //单曲播放
        public static final int PLAY_MODE_LOOP = 3;             //列表循环播放
    }
}
