package com.lorririx.app.bean;

/**
 * An uploaded file; fkey is its path relative to the storage base URL.
 */
public class FileBean {
    private String id;
    private String fkey;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFkey() {
        return fkey;
    }

    public void setFkey(String fkey) {
        this.fkey = fkey;
    }
}
