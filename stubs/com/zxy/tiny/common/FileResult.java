/* Stand-in for Tiny (com.zxy.android:tiny, not served by Maven Central): the result of a file compression. */
package com.zxy.tiny.common;

public class FileResult {
    public boolean success;
    public String outfile;
    public Throwable throwable;
}
