/*
 * Three nested levels of plain data: EvaBean holds ints bg, ed and sn, a boolean ls and a list ws
 * of WsDTO. Each WsDTO holds an int bg and a list cw of CwDTO, and each CwDTO holds a double sc
 * and a String w. There is no logic, only accessors, and lists are stored and returned as the same
 * references.
 */
package com.lorririx.app.bean;

import java.util.List;

public class EvaBean {

    private int bg;
    private int ed;
    private boolean ls;
    private int sn;
    /**
     * null until setWs is called; an empty list and null are kept distinct.
     */
    private List<WsDTO> ws;

    public int getBg() {
        return bg;
    }

    public int getEd() {
        return ed;
    }

    public int getSn() {
        return sn;
    }

    public List<WsDTO> getWs() {
        return ws;
    }

    public boolean isLs() {
        return ls;
    }

    public void setBg(int bg) {
        this.bg = bg;
    }

    public void setEd(int ed) {
        this.ed = ed;
    }

    public void setLs(boolean ls) {
        this.ls = ls;
    }

    public void setSn(int sn) {
        this.sn = sn;
    }

    public void setWs(List<WsDTO> ws) {
        this.ws = ws;
    }

    public static class WsDTO {
        private int bg;
        private List<CwDTO> cw;

        public int getBg() {
            return bg;
        }

        public List<CwDTO> getCw() {
            return cw;
        }

        public void setBg(int bg) {
            this.bg = bg;
        }

        public void setCw(List<CwDTO> cw) {
            this.cw = cw;
        }

        public static class CwDTO {
            /**
             * sc is a double, the only floating-point field in this file.
             */
            private double sc;
            private String w;

            public double getSc() {
                return sc;
            }

            public String getW() {
                return w;
            }

            public void setSc(double sc) {
                this.sc = sc;
            }

            public void setW(String w) {
                this.w = w;
            }
        }
    }
}
