/* Stand-in for LinkedME one-key login (cc.lkme.linkaccount, vendor AAR, not served by Maven Central): the SDK's auth page; the stand-in never opens it. */
package cc.lkme.linkaccount;

import android.app.Activity;

public class LoginAuthActivity extends Activity {
}
