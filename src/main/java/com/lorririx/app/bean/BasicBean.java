/*
 * Generic reply wrapper: one instance per response, with T fixed by the caller so getResult
 * returns the payload already typed and needs no cast. It holds plain fields only, and nothing
 * here checks success against code or message.
 */
package com.lorririx.app.bean;

/**
 * Envelope of every API answer: success flag, code, message and the payload in result.
 * currentTime is the server clock in epoch milliseconds.
 */
public class BasicBean<T> {
    private boolean success;
    private int code;
    private String message;
    private T result;
    /**
     * timestamp is a separate long from currentTime; this class never compares or syncs the two.
     */
    private long timestamp;
    private long currentTime;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }
}
