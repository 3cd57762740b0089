/*
 * Holds the data of one reservation: material text, a welfare code, several relation ids, a begin
 * and end pair, reserve and viewing counts, and the payment details (order ids, amounts and a
 * product id). It is a plain holder with a getter and setter per field and no logic.
 */
package com.lorririx.app.bean;

public class ReserveBean {

    /**
     * material : string
     * welfare : 0
     * reserveId : string
     * contentRelationId : string
     * welfareRelationId : string
     * begin : 0
     * end : 0
     * reserveNum : 0
     * viewingNum : 0
     * payOrderId : string
     * subjectId : string
     * outTradeNo : string
     * payAmount : string
     * reduceAmount : string
     * applePayProductId : string
     */

    private String material;
    /**
     * welfare is an int code that is not interpreted here, while welfareRelationId and
     * contentRelationId are string ids.
     */
    private int welfare;
    private String reserveId;
    private String contentRelationId;
    private String welfareRelationId;
    /**
     * begin and end are longs, wide enough for epoch-millisecond values. The class does not check
     * that begin comes before end.
     */
    private long begin;
    private long end;
    /**
     * reserveNum and viewingNum are int counts that read 0 when unset; nothing here increments
     * them.
     */
    private int reserveNum;
    private int viewingNum;
    /**
     * payOrderId and outTradeNo are separate identifiers for the payment; both are strings and
     * null until set.
     */
    private String payOrderId;
    private String subjectId;
    private String outTradeNo;
    /**
     * payAmount and reduceAmount are strings, so no arithmetic is done on them here; a caller
     * needing numbers must parse them and handle null.
     */
    private String payAmount;
    private String reduceAmount;
    private String applePayProductId;

    public String getApplePayProductId() {
        return applePayProductId;
    }

    public long getBegin() {
        return begin;
    }

    public String getContentRelationId() {
        return contentRelationId;
    }

    public long getEnd() {
        return end;
    }

    public String getMaterial() {
        return material;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public String getReduceAmount() {
        return reduceAmount;
    }

    public String getReserveId() {
        return reserveId;
    }

    public int getReserveNum() {
        return reserveNum;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public int getViewingNum() {
        return viewingNum;
    }

    public int getWelfare() {
        return welfare;
    }

    public String getWelfareRelationId() {
        return welfareRelationId;
    }

    public void setApplePayProductId(String applePayProductId) {
        this.applePayProductId = applePayProductId;
    }

    public void setBegin(long begin) {
        this.begin = begin;
    }

    public void setContentRelationId(String contentRelationId) {
        this.contentRelationId = contentRelationId;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public void setReduceAmount(String reduceAmount) {
        this.reduceAmount = reduceAmount;
    }

    public void setReserveId(String reserveId) {
        this.reserveId = reserveId;
    }

    public void setReserveNum(int reserveNum) {
        this.reserveNum = reserveNum;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setViewingNum(int viewingNum) {
        this.viewingNum = viewingNum;
    }

    public void setWelfare(int welfare) {
        this.welfare = welfare;
    }

    public void setWelfareRelationId(String welfareRelationId) {
        this.welfareRelationId = welfareRelationId;
    }
}
