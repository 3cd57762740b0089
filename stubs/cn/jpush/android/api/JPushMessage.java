/* : result of an alias or tag operation. */
package cn.jpush.android.api;

public class JPushMessage {
    private int errorCode;
    private int sequence;
    private String alias;

    public int getErrorCode() { return errorCode; }

    public int getSequence() { return sequence; }

    public String getAlias() { return alias; }
}
