/*
 * Carries the items of a comment list response, with Jackson reading the commentList array into
 * Product objects that each hold one item's values. Neither class has logic beyond getters and
 * setters.
 */
package com.moe.koutlet.order.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class ProductReviewResponse {


    /**
     * The field is public and also has accessors, so code can read or replace it either way. It
     * stays null when the commentList key is missing.
     */
    @JsonProperty("commentList")
    public List<Product> productList;

    public List<Product> getProductList() {
        return productList;
    }

    public void setProductList(List<Product> productList) {
        this.productList = productList;
    }

    /**
     * Static nested, so Jackson can create it without an enclosing ProductReviewResponse. A
     * non-static inner class would need one.
     */
    public static class Product {
        private String commodityIcon;
        private int commodityId;
        private int freight;
        private int goodsId;
        private String goodsUrl;
        private int id;
        private String img;
        /**
         * Only is_distribution, product_title, re_type, p_name, p_price, r_status and r_type are
         * renamed. Every other key must match its field name exactly, such as commodityIcon or
         * goodsUrl.
         */
        @JsonProperty("is_distribution")
        private int isDistribution;
        private int num;
        @JsonProperty("product_title")
        private String productTitle;
        @JsonProperty("re_type")
        private int reType;
        /**
         * sid is an int here but a String in OrderProductEntity, and p_price is an int here but a
         * long there, so values need converting when moved between the two.
         */
        private int sid;
        private String size;

        @JsonProperty("p_name")
        private String pName;
        @JsonProperty("p_price")
        private int pPrice;

        @JsonProperty("r_status")
        private int rStatus;

        @JsonProperty("r_type")
        private int rType;

        public int getrStatus() {
            return rStatus;
        }

        public void setrStatus(int rStatus) {
            this.rStatus = rStatus;
        }

        public int getrType() {
            return rType;
        }

        public void setrType(int rType) {
            this.rType = rType;
        }

        public String getCommodityIcon() {
            return commodityIcon;
        }

        public int getCommodityId() {
            return commodityId;
        }

        public int getFreight() {
            return freight;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public String getGoodsUrl() {
            return goodsUrl;
        }

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public int getIsDistribution() {
            return isDistribution;
        }

        public int getNum() {
            return num;
        }

        public String getProductTitle() {
            return productTitle;
        }

        public int getReType() {
            return reType;
        }

        public int getSid() {
            return sid;
        }

        public String getSize() {
            return size;
        }

        public void setCommodityIcon(String commodityIcon) {
            this.commodityIcon = commodityIcon;
        }

        public void setCommodityId(int commodityId) {
            this.commodityId = commodityId;
        }

        public void setFreight(int freight) {
            this.freight = freight;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsUrl(String goodsUrl) {
            this.goodsUrl = goodsUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIsDistribution(int isDistribution) {
            this.isDistribution = isDistribution;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setProductTitle(String productTitle) {
            this.productTitle = productTitle;
        }

        public void setReType(int reType) {
            this.reType = reType;
        }

        public void setSid(int sid) {
            this.sid = sid;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getpName() {
            return pName;
        }

        public int getpPrice() {
            return pPrice;
        }

        public void setpName(String pName) {
            this.pName = pName;
        }

        public void setpPrice(int pPrice) {
            this.pPrice = pPrice;
        }
    }
}
