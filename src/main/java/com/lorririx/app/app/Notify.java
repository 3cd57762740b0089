/*
 * Defines six distinct integer codes, 1 to 6, naming kinds of notifications such as a prepared
 * voice track or a finished video.
 */
package com.lorririx.app.app;

public class Notify {

    public static final int COME_SUBJECT = 1;
    public static final int CARTOON_PLAY_ITEM = 2;
    public static final int NOTIFY_ORDER = 3;
    public static final int VOICE_PREPARED = 4;
    public static final int VIDEO_COMPLETION = 5;
    public static final int SHOP_AD = 6;

}
