/* Stand-in for the Android Support Library appcompat-v7 (Google Maven only, not served by Maven Central), whose classes the served JiaoZiVideoPlayer 6.4.1 checks for; no activity of this AndroidX app is one, so the player takes its plain-Activity paths. */
package android.support.v7.view;

import android.content.Context;
import android.content.ContextWrapper;

public class ContextThemeWrapper extends ContextWrapper {
    public ContextThemeWrapper(Context base) {
        super(base);
    }
}
