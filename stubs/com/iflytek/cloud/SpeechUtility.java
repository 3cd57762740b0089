/* Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud, vendor zip with native libmsc, not served by Maven Central): engine set-up. */
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static SpeechUtility utility;

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (utility == null) utility = new SpeechUtility();
        return utility;
    }
}
