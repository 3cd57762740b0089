/*
 * Describes one page as an id, a numeric type, a file URL and an audio URL, plus a nested record
 * of the member's progress on it. The nested MemberVisitBean is static, so it can be built without
 * a BookDetail.
 */
package com.lorririx.app.bean;

/**
 * A page of a picture book.
 */
public class BookDetail {
    private String id;
    private int type;
    private String fileUrl;
    private String audioUrl;
    /**
     * May be null when no progress is attached; getMemberVisit().getProgress() then throws a
     * NullPointerException.
     */
    private MemberVisitBean memberVisit;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public MemberVisitBean getMemberVisit() {
        return memberVisit;
    }

    public void setMemberVisit(MemberVisitBean memberVisit) {
        this.memberVisit = memberVisit;
    }

    public static class MemberVisitBean {
        private int progress;

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }
    }
}
