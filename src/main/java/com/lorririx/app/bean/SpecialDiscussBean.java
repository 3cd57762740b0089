/*
 * Holds one comment as read from JSON: its text and time, the writing member's id, name, avatar,
 * head frame and official flag, a second member's nickname and official flag, and like and reply
 * counters with the viewer's own like state. Every field has a plain getter and setter with no
 * logic, so each value is exactly what the reply held.
 */
package com.lorririx.app.bean;

/**
 * A comment on content, with its author and counters.
 */
public class SpecialDiscussBean {
    private String id;
    private String content;
    /**
     * Kept as text, so any date parsing or formatting is left to whoever reads it.
     */
    private String createTime;
    private String region;
    /**
     * Text, not a flag; its values carry no meaning in this class.
     */
    private String topped;
    private String memberId;
    private String memberNickname;
    private String memberAvatar;
    private String memberHeadFrame;
    /**
     * The boolean fields carry an is prefix, so the accessors are isMemberOfficial and
     * setMemberOfficial, without a doubled prefix.
     */
    private boolean isMemberOfficial;
    /**
     * Paired with isToMemberOfficial the way memberNickname pairs with isMemberOfficial; null when
     * the reply has no such member.
     */
    private String toMemberNickname;
    private boolean isToMemberOfficial;
    private int likeNum;
    /**
     * Separate from likeNum: setting one here leaves the other unchanged.
     */
    private boolean isMyLike;
    /**
     * Reads 0 when absent; the replies themselves are not held here.
     */
    private int subCommentNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getTopped() {
        return topped;
    }

    public void setTopped(String topped) {
        this.topped = topped;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberNickname() {
        return memberNickname;
    }

    public void setMemberNickname(String memberNickname) {
        this.memberNickname = memberNickname;
    }

    public String getMemberAvatar() {
        return memberAvatar;
    }

    public void setMemberAvatar(String memberAvatar) {
        this.memberAvatar = memberAvatar;
    }

    public String getMemberHeadFrame() {
        return memberHeadFrame;
    }

    public void setMemberHeadFrame(String memberHeadFrame) {
        this.memberHeadFrame = memberHeadFrame;
    }

    public boolean isMemberOfficial() {
        return isMemberOfficial;
    }

    public void setMemberOfficial(boolean isMemberOfficial) {
        this.isMemberOfficial = isMemberOfficial;
    }

    public String getToMemberNickname() {
        return toMemberNickname;
    }

    public void setToMemberNickname(String toMemberNickname) {
        this.toMemberNickname = toMemberNickname;
    }

    public boolean isToMemberOfficial() {
        return isToMemberOfficial;
    }

    public void setToMemberOfficial(boolean isToMemberOfficial) {
        this.isToMemberOfficial = isToMemberOfficial;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public boolean isMyLike() {
        return isMyLike;
    }

    public void setMyLike(boolean isMyLike) {
        this.isMyLike = isMyLike;
    }

    public int getSubCommentNum() {
        return subCommentNum;
    }

    public void setSubCommentNum(int subCommentNum) {
        this.subCommentNum = subCommentNum;
    }
}
