/*
 * Wraps a single int, rewardBean, with a getter and setter; it reads 0 until set.
 */
package com.lorririx.app.bean;

public class RewardBean {
    /**
     * rewardBean : 0
     */

    private int rewardBean;

    public int getRewardBean() {
        return rewardBean;
    }

    public void setRewardBean(int rewardBean) {
        this.rewardBean = rewardBean;
    }
}
