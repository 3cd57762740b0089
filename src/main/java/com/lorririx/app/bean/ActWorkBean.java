/*
 * Carries one activity entry's author, media links and durations, counters and per-user flags as
 * plain fields. Getters and setters store and return values without checks. Being Serializable, it
 * can be written with Java serialization only if its member object's type is serializable as well.
 */
package com.lorririx.app.bean;

import com.lorririx.app.bean.UserInfo.MemberBean;

/**
 * A work the user entered in an activity. isVote is set when the user may no longer vote;
 * vote when the user voted for it.
 */
public class ActWorkBean extends BaseBean implements java.io.Serializable {
    private String id;
    private String memberId;
    /**
     * The MemberBean type must be serializable for this object to serialize; a null member
     * serializes without trouble.
     */
    private MemberBean member;
    private String childAvatar;
    private String activityInfoName;
    private String type;
    private String production;
    private String productionName;
    private String audioContent;
    /**
     * audioTime and videoTime are ints held apart from the content strings; nothing here ties a
     * time to its content.
     */
    private int audioTime;
    private String videoContent;
    private int videoTime;
    /**
     * praiseNum, likeNum, voteNum and lockNum are separate ints; none of them is updated when a
     * flag such as isLike changes.
     */
    private int praiseNum;
    private int likeNum;
    private int voteNum;
    private int lockNum;
    /**
     * commentCount is a String while the other counts are ints, so it can't be summed or compared
     * numerically without parsing.
     */
    private String commentCount;
    private String createTime;
    /**
     * isLike is read through isLike and written through setLike, which drops the is prefix.
     */
    private boolean isLike;
    /**
     * isVote and vote are different fields. isIsVote and setIsVote work on isVote, while isVote
     * and setVote work on vote, so the getter named isVote does not read the isVote field.
     */
    private boolean isVote;
    private boolean vote;
    /**
     * isVoteFor has its own getter and setter and is not derived from isVote or vote; all three
     * can disagree.
     */
    private boolean isVoteFor;
    private boolean isCanDelete;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public MemberBean getMember() {
        return member;
    }

    public void setMember(MemberBean member) {
        this.member = member;
    }

    public String getChildAvatar() {
        return childAvatar;
    }

    public void setChildAvatar(String childAvatar) {
        this.childAvatar = childAvatar;
    }

    public String getActivityInfoName() {
        return activityInfoName;
    }

    public void setActivityInfoName(String activityInfoName) {
        this.activityInfoName = activityInfoName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getProduction() {
        return production;
    }

    public void setProduction(String production) {
        this.production = production;
    }

    public String getProductionName() {
        return productionName;
    }

    public void setProductionName(String productionName) {
        this.productionName = productionName;
    }

    public String getAudioContent() {
        return audioContent;
    }

    public void setAudioContent(String audioContent) {
        this.audioContent = audioContent;
    }

    public int getAudioTime() {
        return audioTime;
    }

    public void setAudioTime(int audioTime) {
        this.audioTime = audioTime;
    }

    public String getVideoContent() {
        return videoContent;
    }

    public void setVideoContent(String videoContent) {
        this.videoContent = videoContent;
    }

    public int getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(int videoTime) {
        this.videoTime = videoTime;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getVoteNum() {
        return voteNum;
    }

    public void setVoteNum(int voteNum) {
        this.voteNum = voteNum;
    }

    public int getLockNum() {
        return lockNum;
    }

    public void setLockNum(int lockNum) {
        this.lockNum = lockNum;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean isLike) {
        this.isLike = isLike;
    }

    public boolean isIsVote() {
        return isVote;
    }

    public void setIsVote(boolean isVote) {
        this.isVote = isVote;
    }

    public boolean isVote() {
        return vote;
    }

    public void setVote(boolean vote) {
        this.vote = vote;
    }

    public boolean isVoteFor() {
        return isVoteFor;
    }

    public void setVoteFor(boolean isVoteFor) {
        this.isVoteFor = isVoteFor;
    }

    public boolean isCanDelete() {
        return isCanDelete;
    }

    public void setCanDelete(boolean isCanDelete) {
        this.isCanDelete = isCanDelete;
    }
}
