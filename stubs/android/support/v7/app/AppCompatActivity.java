/* Stand-in for the Android Support Library appcompat-v7 (Google Maven only, not served by Maven Central), whose classes the served JiaoZiVideoPlayer 6.4.1 checks for; no activity of this AndroidX app is one, so the player takes its plain-Activity paths. */
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
    public ActionBar getSupportActionBar() {
        return null;
    }
}
