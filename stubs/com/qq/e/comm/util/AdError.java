/* Stand-in for the GDT / YLH ad SDK (com.qq.e, not served by Maven Central): an ad error. The stand-in SDK has no ads, so every request ends in NO_FILL. */
package com.qq.e.comm.util;

public class AdError {
    public static final int NO_FILL = 5004;

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    static AdError noFill() {
        return new AdError(NO_FILL, "no ad available (ad SDK stand-in)");
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
