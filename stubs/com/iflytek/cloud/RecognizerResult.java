/* Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud, vendor zip with native libmsc, not served by Maven Central): a recognition result (JSON text). */
package com.iflytek.cloud;

public class RecognizerResult {
    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
