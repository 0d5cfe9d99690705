// Stand-in for the Qiyu chat SDK's com.qiyukf.unicorn.api.ProductDetail (not served): the product or
// order card sent into a chat.
package com.qiyukf.unicorn.api;

import java.io.Serializable;

public class ProductDetail implements Serializable {
    private String title;
    private String desc;
    private String note;
    private String picture;
    private String url;
    private int show;
    private boolean alwaysSend;
    private int cardType;
    private String orderId;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getNote() {
        return note;
    }

    public String getPicture() {
        return picture;
    }

    public String getUrl() {
        return url;
    }

    public int getShow() {
        return show;
    }

    public boolean isAlwaysSend() {
        return alwaysSend;
    }

    public int getCardType() {
        return cardType;
    }

    public String getOrderId() {
        return orderId;
    }

    @Override
    public String toString() {
        return title + (note == null ? "" : " " + note) + (url == null ? "" : "\n" + url);
    }

    public static class Builder {
        private final ProductDetail detail = new ProductDetail();

        public Builder setTitle(String title) {
            detail.title = title;
            return this;
        }

        public Builder setDesc(String desc) {
            detail.desc = desc;
            return this;
        }

        public Builder setNote(String note) {
            detail.note = note;
            return this;
        }

        public Builder setPicture(String picture) {
            detail.picture = picture;
            return this;
        }

        public Builder setUrl(String url) {
            detail.url = url;
            return this;
        }

        public Builder setShow(int show) {
            detail.show = show;
            return this;
        }

        public Builder setAlwaysSend(boolean alwaysSend) {
            detail.alwaysSend = alwaysSend;
            return this;
        }

        public Builder setCardType(int cardType) {
            detail.cardType = cardType;
            return this;
        }

        public Builder setOrderId(String orderId) {
            detail.orderId = orderId;
            return this;
        }

        public ProductDetail build() {
            return detail;
        }
    }
}
