/*
 * Moves one favorited product between JSON and Java objects through Jackson, with plain getters
 * and setters and no logic. Fields carrying JsonProperty bind snake_case keys such as "p_id" or
 * "vip_price". Unannotated fields take their JSON names from their accessors.
 */
package com.moe.koutlet.favorite.entity;

public class ProductFavoriteEntity {
    private int id;
    @com.fasterxml.jackson.annotation.JsonIgnore
    private boolean isChecked;
    @com.fasterxml.jackson.annotation.JsonIgnore
    private boolean isVisible;
    private int price;
    /**
     * With no annotation here, Jackson names this property from isPreGood() and setPreGood, so the
     * JSON key is "preGood", not "isPreGood".
     */
    private boolean isPreGood;
    private int yprice;
    /**
     * A rename on the field also applies to getProductId and setProductId, because Jackson links
     * them to the field by the shared implicit name "productId". Renaming only the getter would
     * split them into two properties.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("p_id")
    private int productId;
    @com.fasterxml.jackson.annotation.JsonProperty("product_title")
    private String productTitle;
    @com.fasterxml.jackson.annotation.JsonProperty("vip_price")
    private int vipPrice;
    @com.fasterxml.jackson.annotation.JsonProperty("imgurl")
    private String imgUrl;
    @com.fasterxml.jackson.annotation.JsonProperty("vip_yprice")
    private int vipYprice;
    @com.fasterxml.jackson.annotation.JsonProperty("mch_id")
    private int mchId;
    @com.fasterxml.jackson.annotation.JsonProperty("mch_name")
    private String mchName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Named getIsChecked, not isChecked, so the bean property stays "isChecked", the same name as
     * the field that carries JsonIgnore.
     */
    public boolean getIsChecked() {
        return this.isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    /**
     * isVisible() and setVisible give Jackson the implicit property name "visible", while the
     * field is named "isVisible".
     */
    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public boolean isPreGood() {
        return isPreGood;
    }

    public void setPreGood(boolean preGood) {
        isPreGood = preGood;
    }

    public int getYprice() {
        return yprice;
    }

    public void setYprice(int yprice) {
        this.yprice = yprice;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public int getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(int vipPrice) {
        this.vipPrice = vipPrice;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getVipYprice() {
        return vipYprice;
    }

    public void setVipYprice(int vipYprice) {
        this.vipYprice = vipYprice;
    }

    public int getMchId() {
        return mchId;
    }

    public void setMchId(int mchId) {
        this.mchId = mchId;
    }

    public String getMchName() {
        return mchName;
    }

    public void setMchName(String mchName) {
        this.mchName = mchName;
    }
}
