/*
 * Holds the fields of one content detail record as plain values with getters and setters, and
 * extends BaseBean. Only setBuy, setCharge and setLyrics call the inherited notifyChange after
 * storing their value. Every other setter just assigns, so changes to those three fields are the
 * only ones that reach notifyChange. No accessor copies, checks or derives anything: lists and
 * arrays are handed out as the stored references, and unset fields keep Java defaults (null, 0,
 * false). The nested TagsVOListBean holds one tag entry for the tagsVOList field.
 */
package com.lorririx.app.bean;

import java.util.List;

public class DetailBean extends BaseBean {
    /**
     * buy, purchased and needBuy are three independent flags; no code here sets one from another,
     * so each must be set on its own.
     */
    private boolean buy;
    private String ageBegin;
    private String ageEnd;
    /**
     * Amounts are kept as String, not numbers; nothing here parses or formats them, so a missing
     * amount is null rather than 0.
     */
    private String chargeAmount;
    private int commentNum;
    private String cover;
    private String coverCate;
    private String coverHome;
    private String coverImg;
    private String createBy;
    private String createTime;
    private String description;
    private int duration;
    private String lyrics;
    private PlayAddress playAddress;
    private int playAudioStatus;
    private String playUrl;
    private int praiseNum;
    private boolean purchased;
    private int shareNum;
    private String videoId;
    /**
     * tags and tagsVOList are stored separately and never kept in step; setting one leaves the
     * other unchanged.
     */
    private String[] tags;
    private List<TagsVOListBean> tagsVOList;
    private String id;
    private String name;
    private String updateBy;
    private String updateTime;
    private String vipChargeAmount;
    private String link;
    private boolean horizontal;
    /**
     * Fields with an is prefix are reached through accessors without it (isLike/setLike,
     * isCharge/setCharge and so on), so under JavaBeans naming their property names are like,
     * charge, collect, more and select rather than the field names.
     */
    private boolean isLike;
    private boolean isCollect;
    private boolean isCharge;
    private boolean isMore;
    private boolean needBuy;
    private boolean isSelect;
    private boolean showTotal;
    private boolean vip;
    private boolean updating;
    private boolean trailer;
    private int type;

    /**
     * Paging fields are ints defaulting to 0; no range check is made, so negative or zero values
     * pass through unchanged.
     */
    private int pageNo;
    private int pageSize;
    private int total;
    private int image;
    private int likeNum;
    /**
     * Typed with the MemberVisitBean nested in BookDetail, so this bean depends on that class's
     * shape.
     */
    private BookDetail.MemberVisitBean memberVisit;


    /**
     * One tag entry; unlike the outer bean, its pageNo and pageSize are Strings, so moving values
     * between the two needs explicit parsing.
     */
    public static class TagsVOListBean extends BaseBean {

        private String id;
        private String name;
        private String pageNo;
        private String pageSize;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPageNo() {
            return pageNo;
        }

        public String getPageSize() {
            return pageSize;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPageNo(String pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }
    }

    public String getAgeBegin() {
        return ageBegin;
    }

    public String getAgeEnd() {
        return ageEnd;
    }

    public String getChargeAmount() {
        return chargeAmount;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public String getCover() {
        return cover;
    }

    public String getCoverCate() {
        return coverCate;
    }

    public String getCoverHome() {
        return coverHome;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public int getDuration() {
        return duration;
    }

    public String getLyrics() {
        return lyrics;
    }

    public PlayAddress getPlayAddress() {
        return playAddress;
    }

    public int getPlayAudioStatus() {
        return playAudioStatus;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public int getShareNum() {
        return shareNum;
    }

    public String getVideoId() {
        return videoId;
    }

    /**
     * Returns the stored array itself, so a caller's edits to its elements change this bean's
     * tags; null until setTags is called.
     */
    public String[] getTags() {
        return tags;
    }

    /**
     * Returns the stored list reference; null until set, and changes made through it are seen by
     * everything else holding this bean.
     */
    public List<TagsVOListBean> getTagsVOList() {
        return tagsVOList;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getVipChargeAmount() {
        return vipChargeAmount;
    }

    public boolean isBuy() {
        return buy;
    }

    public boolean isCharge() {
        return isCharge;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public boolean isMore() {
        return isMore;
    }

    public boolean isNeedBuy() {
        return needBuy;
    }

    public boolean isPurchased() {
        return purchased;
    }

    public void setAgeBegin(String ageBegin) {
        this.ageBegin = ageBegin;
    }

    public void setAgeEnd(String ageEnd) {
        this.ageEnd = ageEnd;
    }

    /**
     * Calls notifyChange after the assignment, so notifyChange runs with the new value already in
     * place.
     */
    public void setBuy(boolean buy) {
        this.buy = buy;
        notifyChange();
    }

    /**
     * Writes the isCharge field and then calls notifyChange, the same order as setBuy.
     */
    public void setCharge(boolean charge) {
        isCharge = charge;
        notifyChange();
    }

    public void setChargeAmount(String chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    /**
     * Unlike setCharge, this only assigns the field; notifyChange is not called.
     */
    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCoverCate(String coverCate) {
        this.coverCate = coverCate;
    }

    public void setCoverHome(String coverHome) {
        this.coverHome = coverHome;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Lyrics is the only String field whose setter calls notifyChange; null is stored as given.
     */
    public void setLyrics(String lyrics) {
        this.lyrics = lyrics;
        notifyChange();
    }

    public void setMore(boolean more) {
        isMore = more;
    }

    public void setNeedBuy(boolean needBuy) {
        this.needBuy = needBuy;
    }

    public void setPlayAddress(PlayAddress playAddress) {
        this.playAddress = playAddress;
    }

    public void setPlayAudioStatus(int playAudioStatus) {
        this.playAudioStatus = playAudioStatus;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    /**
     * Keeps the caller's array reference, not a copy, so later edits by the caller show through
     * getTags.
     */
    public void setTags(String[] tags) {
        this.tags = tags;
    }

    /**
     * Stores the given list reference; null is accepted and later returned by getTagsVOList.
     */
    public void setTagsVOList(List<TagsVOListBean> tagsVOList) {
        this.tagsVOList = tagsVOList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVipChargeAmount(String vipChargeAmount) {
        this.vipChargeAmount = vipChargeAmount;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLink() {
        return link;
    }

    /**
     * total is stored as given; nothing here compares it with pageNo or pageSize.
     */
    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotal() {
        return total;
    }

    /**
     * image is an int, separate from the String cover fields; no lookup or conversion happens
     * here.
     */
    public void setImage(int image) {
        this.image = image;
    }

    public int getImage() {
        return image;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public boolean isLike() {
        return isLike;
    }

    /**
     * likeNum is independent of isLike; calling setLike does not change the count, so each must be
     * set on its own.
     */
    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setShowTotal(boolean showTotal) {
        this.showTotal = showTotal;
    }

    public boolean isShowTotal() {
        return showTotal;
    }

    public void setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
    }

    public boolean isHorizontal() {
        return horizontal;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public boolean isVip() {
        return vip;
    }

    public void setUpdating(boolean updating) {
        this.updating = updating;
    }

    public boolean isUpdating() {
        return updating;
    }

    public void setTrailer(boolean trailer) {
        this.trailer = trailer;
    }

    public boolean isTrailer() {
        return trailer;
    }

    /**
     * Any int is accepted; no value is checked here.
     */
    public void setType(int type) {
        this.type = type;
    }

    public BookDetail.MemberVisitBean getMemberVisit() {
        return memberVisit;
    }

    /**
     * Stores the reference as given; null clears it.
     */
    public void setMemberVisit(BookDetail.MemberVisitBean memberVisit) {
        this.memberVisit = memberVisit;
    }

    public int getType() {
        return type;
    }
}
