/*
 * Holds one comment: ids, text, timestamps, paging numbers, like state and two parallel sets of
 * member data, one for the reviewer and one for the member being replied to. Comments can nest
 * through commentList, a SearchBean typed with CommentBean itself. Most setters only assign;
 * setIsLike and setLikeNum are the only two that also call the inherited notifyChange()
 * afterwards. A Context-taking overload of getReviewerMemberChildName substitutes a string
 * resource when the stored name is empty.
 */
package com.lorririx.app.bean;

import android.content.Context;
import android.text.TextUtils;

import com.lorririx.inquistive.R;

/**
 * 类名称：CommentBean
 */
public class CommentBean extends BaseBean {
    private String activityMemberId;
    private int commentCount;
    /**
     * Typed with this same class, so each element can hold its own commentList in turn; the
     * nesting goes as deep as the stored data does.
     */
    private SearchBean<CommentBean> commentList;
    private String createBy;
    private String createTime;
    private String id;
    private boolean isLike;
    private int likeNum;
    private int pageNo;
    private int pageSize;
    private String replyCommentId;
    /**
     * The replyMember* group mirrors the reviewerMember* group below, each with a member id, a
     * child id, a name, an avatar and a head frame; every field is set on its own and nothing
     * keeps the two groups consistent.
     */
    private String replyMemberChildAvatar;
    private String replyMemberChildHeadFrame;
    private String replyMemberChildId;
    private String replyMemberChildName;
    private String replyMemberId;
    private String reviewerMemberChildAvatar;
    private String reviewerMemberChildHeadFrame;
    private String reviewerMemberChildId;
    private String reviewerMemberChildName;
    private String reviewerMemberId;
    private String text;
    private String topCommentId;
    private String updateBy;
    private String updateTime;

    public String getActivityMemberId() {
        return activityMemberId;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public SearchBean<CommentBean> getCommentList() {
        return commentList;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getReplyCommentId() {
        return replyCommentId;
    }

    public String getText() {
        return text;
    }

    public String getReviewerMemberChildAvatar() {
        return reviewerMemberChildAvatar;
    }

    public String getReviewerMemberChildId() {
        return reviewerMemberChildId;
    }

    public String getReviewerMemberId() {
        return reviewerMemberId;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getReplyMemberChildAvatar() {
        return replyMemberChildAvatar;
    }

    public String getReplyMemberChildHeadFrame() {
        return replyMemberChildHeadFrame;
    }

    public String getReplyMemberChildId() {
        return replyMemberChildId;
    }

    public String getReplyMemberChildName() {
        return replyMemberChildName;
    }

    public String getReplyMemberId() {
        return replyMemberId;
    }

    public String getReviewerMemberChildHeadFrame() {
        return reviewerMemberChildHeadFrame;
    }

    public String getReviewerMemberChildName() {
        return reviewerMemberChildName;
    }

    /**
     * Display variant of the getter: when reviewerMemberChildName is null or empty it returns the
     * string resource R.string.hqbb from the given Context, otherwise the stored name. The context
     * is used only in the empty branch, so a null context throws only when the name is empty,
     * while the no-argument getter above returns the raw field, null included.
     */
    public String getReviewerMemberChildName(Context context) {
        if (TextUtils.isEmpty(reviewerMemberChildName)){
            return context.getString(R.string.hqbb);
        } else {
            return reviewerMemberChildName;
        }
    }

    public String getTopCommentId() {
        return topCommentId;
    }

    /**
     * Plain read of isLike with no side effects, unlike setIsLike.
     */
    public boolean isIsLike() {
        return isLike;
    }

    public void setActivityMemberId(String activityMemberId) {
        this.activityMemberId = activityMemberId;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setCommentList(SearchBean<CommentBean> commentList) {
        this.commentList = commentList;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The field is written before notifyChange() runs, so anything that reads isIsLike() during
     * that call sees the new value; passing the current value still calls notifyChange().
     */
    public void setIsLike(boolean like) {
        isLike = like;
        notifyChange();
    }

    /**
     * Same write-then-notify order as setIsLike; the count is stored as given, so moving it in
     * step with isLike, for example from 4 to 5 when a like is added, is left to the caller.
     */
    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
        notifyChange();
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setReplyCommentId(String replyCommentId) {
        this.replyCommentId = replyCommentId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setReviewerMemberChildAvatar(String reviewerMemberChildAvatar) {
        this.reviewerMemberChildAvatar = reviewerMemberChildAvatar;
    }

    public void setReviewerMemberChildId(String reviewerMemberChildId) {
        this.reviewerMemberChildId = reviewerMemberChildId;
    }

    public void setReviewerMemberId(String reviewerMemberId) {
        this.reviewerMemberId = reviewerMemberId;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setReplyMemberChildAvatar(String replyMemberChildAvatar) {
        this.replyMemberChildAvatar = replyMemberChildAvatar;
    }

    public void setReplyMemberChildHeadFrame(String replyMemberChildHeadFrame) {
        this.replyMemberChildHeadFrame = replyMemberChildHeadFrame;
    }

    public void setReplyMemberChildId(String replyMemberChildId) {
        this.replyMemberChildId = replyMemberChildId;
    }

    public void setReplyMemberChildName(String replyMemberChildName) {
        this.replyMemberChildName = replyMemberChildName;
    }

    public void setReplyMemberId(String replyMemberId) {
        this.replyMemberId = replyMemberId;
    }

    public void setReviewerMemberChildHeadFrame(String reviewerMemberChildHeadFrame) {
        this.reviewerMemberChildHeadFrame = reviewerMemberChildHeadFrame;
    }

    public void setReviewerMemberChildName(String reviewerMemberChildName) {
        this.reviewerMemberChildName = reviewerMemberChildName;
    }

    public void setTopCommentId(String topCommentId) {
        this.topCommentId = topCommentId;
    }
}
