/* Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud, vendor zip with native libmsc, not served by Maven Central): a recognition error. */
package com.iflytek.cloud;

public class SpeechError extends Exception {
    private final int errorCode;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return getMessage();
    }
}
