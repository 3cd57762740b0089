/* Stand-in for DanmakuFlameMaster (master.flame.danmaku, not served by Maven Central): one bullet comment. */
package master.flame.danmaku.danmaku.model;

import android.view.View;

public class BaseDanmaku {
    public final CharSequence text;
    public final int textColor;
    public final float textSize;
    /** The view showing this comment in the SuperPlayer DanmuView stand-in, while it is on screen. */
    public View view;

    public BaseDanmaku(CharSequence text, int textColor, float textSize) {
        this.text = text;
        this.textColor = textColor;
        this.textSize = textSize;
    }
}
