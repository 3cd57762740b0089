/* Stand-in for LinkedME one-key login (cc.lkme.linkaccount, vendor AAR, not served by Maven Central): a click on a privacy link of the auth page. */
package cc.lkme.linkaccount.callback;

import android.view.View;

public interface PrivacyClickListener {
    void onClick(View view, String url);
}
