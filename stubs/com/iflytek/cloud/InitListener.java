/* Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud, vendor zip with native libmsc, not served by Maven Central): told the engine's start-up result code. */
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
