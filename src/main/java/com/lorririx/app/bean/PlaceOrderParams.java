/*
 * Builds the request for placing an order: a list of Goods lines, a member address id and a
 * useIntegral flag. Each Goods line carries an id, a goodsId and a quantity.
 */
package com.lorririx.app.bean;

import java.util.List;

public class PlaceOrderParams {

    /**
     * The list is stored under the field carts but exposed through getGoods and setGoods. The
     * setter keeps the given list reference, so later changes to that list show up here.
     */
    private List<Goods> carts;
    private String memberAddressId;

    public List<Goods> getGoods() {
        return carts;
    }

    public String getMemberAddressId() {
        return memberAddressId;
    }

    public boolean isUseIntegral() {
        return useIntegral;
    }

    public void setGoods(List<Goods> carts) {
        this.carts = carts;
    }

    public void setMemberAddressId(String memberAddressId) {
        this.memberAddressId = memberAddressId;
    }

    public void setUseIntegral(boolean useIntegral) {
        this.useIntegral = useIntegral;
    }

    /**
     * This is a primitive, so it is false unless setUseIntegral is called.
     */
    private boolean useIntegral;


    public static class Goods{

        private String id;
        private String goodsId;
        private int quantity;

        public String getGoodsId() {
            return goodsId;
        }

        public String getId() {
            return id;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }
    }
}
