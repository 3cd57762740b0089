/*
 * Carries two int counters, seriesTimes and totalTimes, a list of Integer values in taskSignRule
 * and the todaySigned flag. The setters assign directly, so getTaskSignRule returns the same list
 * object that was passed in.
 */
package com.lorririx.app.bean;

import java.util.List;

/**
 * 类名称：DailySignBean
 * 类用途：每日签到
 */
public class DailySignBean {
    private int seriesTimes;
    private int totalTimes;
    private List<Integer> taskSignRule;
    private boolean todaySigned;

    public int getSeriesTimes() {
        return seriesTimes;
    }

    public List<Integer> getTaskSignRule() {
        return taskSignRule;
    }

    public int getTotalTimes() {
        return totalTimes;
    }

    public boolean isTodaySigned() {
        return todaySigned;
    }

    public void setSeriesTimes(int seriesTimes) {
        this.seriesTimes = seriesTimes;
    }

    public void setTaskSignRule(List<Integer> taskSignRule) {
        this.taskSignRule = taskSignRule;
    }

    public void setTodaySigned(boolean todaySigned) {
        this.todaySigned = todaySigned;
    }

    public void setTotalTimes(int totalTimes) {
        this.totalTimes = totalTimes;
    }

    @Override
    public String toString() {
        // With 3, 10, a list [1, 2] and true it yields DailySignBean{seriesTimes=3, totalTimes=10,
        // taskSignRule=[1, 2], todaySigned=true}, and a null list prints as null.
        return "DailySignBean{" +
                "seriesTimes=" + seriesTimes +
                ", totalTimes=" + totalTimes +
                ", taskSignRule=" + taskSignRule +
                ", todaySigned=" + todaySigned +
                '}';
    }
}
