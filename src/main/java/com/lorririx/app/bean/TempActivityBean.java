/*
 * Holds one activity as read from JSON: id and name plus the two flags, with plain accessors only.
 */
package com.lorririx.app.bean;

/**
 * A limited-time VIP activity: whether it runs and whether the user joined it.
 */
public class TempActivityBean {
    private String id;
    private String name;
    /**
     * Both flags are primitives and read false when the reply omits them, so a missing key looks
     * the same as false.
     */
    private boolean status;
    private boolean join;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public boolean isJoin() {
        return join;
    }

    public void setJoin(boolean join) {
        this.join = join;
    }
}
