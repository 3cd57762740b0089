/*
 * Holds a response made of a success flag, a message, a numeric code and a nested result. The
 * result carries sign-in counts: consecutive times, total times, whether today is signed, and a
 * list of integers under taskSignRule. Every member is a plain getter or setter with no checks, so
 * an unset result or list stays null.
 */
package com.lorririx.app.bean;

import java.util.List;

public class Demo {

    private boolean success;
    private String message;
    private int code;
    private ResultDTO result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ResultDTO getResult() {
        return result;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(ResultDTO result) {
        this.result = result;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Being static, it can be created without a Demo instance. Its fields stay at zero, false and
     * null until set.
     */
    public static class ResultDTO {

        private int seriesTimes;
        private int totalTimes;
        private boolean todaySigned;
        private List<Integer> taskSignRule;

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
    }
}
