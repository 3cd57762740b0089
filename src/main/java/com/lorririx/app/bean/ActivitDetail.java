/*
 * Carries one activity's texts, image references and timings. It also holds the user's join and
 * clock-in state, the sift works and the lottery entries, with two nested types for the works.
 * Most fields have a getter and setter. The audit flag, the works map and the lottery list have
 * only getters, as do the sift entry's visit and praise counts. It is Serializable, so every list
 * element type must be serializable too.
 */
package com.lorririx.app.bean;

import java.util.List;

/**
 * An activity with its rule, images and the user's state in it.
 */
public class ActivitDetail extends BaseBean implements java.io.Serializable {
    private String id;
    private String name;
    private String bannerImgs;
    private String contentImgs;
    private String rule;
    private String promptText;
    private String dynamicMode;
    private String result;
    private String winnerUrl;
    private String myWorks;
    /**
     * startTime and auditTime are longs stored as given; nothing here orders them or checks which
     * comes first.
     */
    private long startTime;
    private long auditTime;
    private boolean isJoin;
    private boolean isClock;
    private boolean isClockFor;
    /**
     * isAuditStatus has a getter but no setter, so outside this class it stays false unless
     * something writes the field directly.
     */
    private boolean isAuditStatus;
    /**
     * worksMap and lotteryVOList have no setters either and start null, so callers must check for
     * null before use.
     */
    private WorksMapBean worksMap;
    /**
     * LotterBean must be serializable for an ActivitDetail holding a non-empty lottery list to
     * serialize.
     */
    private List<LotterBean> lotteryVOList;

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

    public String getBannerImgs() {
        return bannerImgs;
    }

    public void setBannerImgs(String bannerImgs) {
        this.bannerImgs = bannerImgs;
    }

    public String getContentImgs() {
        return contentImgs;
    }

    public void setContentImgs(String contentImgs) {
        this.contentImgs = contentImgs;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getPromptText() {
        return promptText;
    }

    public void setPromptText(String promptText) {
        this.promptText = promptText;
    }

    public String getDynamicMode() {
        return dynamicMode;
    }

    public void setDynamicMode(String dynamicMode) {
        this.dynamicMode = dynamicMode;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getWinnerUrl() {
        return winnerUrl;
    }

    public void setWinnerUrl(String winnerUrl) {
        this.winnerUrl = winnerUrl;
    }

    public String getMyWorks() {
        return myWorks;
    }

    public void setMyWorks(String myWorks) {
        this.myWorks = myWorks;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(long auditTime) {
        this.auditTime = auditTime;
    }

    public boolean isJoin() {
        return isJoin;
    }

    public void setJoin(boolean isJoin) {
        this.isJoin = isJoin;
    }

    /**
     * The getter is isIsClock and the setter setIsClock for field isClock, while isClockFor uses
     * isClockFor and setClockFor.
     */
    public boolean isIsClock() {
        return isClock;
    }

    public void setIsClock(boolean isClock) {
        this.isClock = isClock;
    }

    public boolean isClockFor() {
        return isClockFor;
    }

    public void setClockFor(boolean isClockFor) {
        this.isClockFor = isClockFor;
    }

    public boolean isAuditStatus() {
        return isAuditStatus;
    }

    public WorksMapBean getWorksMap() {
        return worksMap;
    }

    /**
     * Returns the stored list itself, so a caller that edits it changes this object's list.
     */
    public List<LotterBean> getLotteryVOList() {
        return lotteryVOList;
    }

    /**
     * Wraps the sift list. It is Serializable so it can travel inside the outer object's
     * serialized form.
     */
    public static class WorksMapBean implements java.io.Serializable {
        private List<SiftBean> sift;

        public List<SiftBean> getSift() {
            return sift;
        }

        public void setSift(List<SiftBean> sift) {
            this.sift = sift;
        }

        /**
         * One sift work; it extends BaseBean and is Serializable on its own.
         */
        public static class SiftBean extends BaseBean implements java.io.Serializable {
            private String id;
            private String production;
            private String productionName;
            private int likeNum;
            private boolean isLike;
            /**
             * visitNum and praiseNum have getters only, so they keep 0 unless written directly.
             */
            private int visitNum;
            private int praiseNum;

            public int getVisitNum() {
                return visitNum;
            }

            public int getPraiseNum() {
                return praiseNum;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public int getLikeNum() {
                return likeNum;
            }

            public void setLikeNum(int likeNum) {
                this.likeNum = likeNum;
            }

            public boolean isLike() {
                return isLike;
            }

            public void setLike(boolean isLike) {
                this.isLike = isLike;
            }
        }
    }
}
