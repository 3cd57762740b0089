/* Stand-in for Tiny (com.zxy.android:tiny, not served by Maven Central): told the result of an asynchronous file compression. */
package com.zxy.tiny.callback;

public interface FileCallback {
    void callback(boolean isSuccess, String outfile, Throwable t);
}
