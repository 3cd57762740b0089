/*
 * Holds one cart line read from JSON: the goods by id, the count and the nested goods record, plus
 * a selection flag the reply may omit.
 */
package com.lorririx.app.bean;

/**
 * A line of the shopping cart.
 */
public class ShopCartBean {
    private String id;
    private String goodsId;
    private int quantity;
    private GoodsDetailBean goodsInfo;
    /**
     * Primitive, so it reads false until set; the accessors are isSelect and setSelect.
     */
    private boolean isSelect;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public GoodsDetailBean getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(GoodsDetailBean goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
