/*
 * Top-level favorites payload: the "list" array binds to favoriteList as ProductFavoriteEntity
 * items, next to a grade number, a grade flag and a merchant status read from "mch_status".
 */
package com.moe.koutlet.favorite.entity;

import java.util.List;

public class ProductFavoriteResponse {
    @com.fasterxml.jackson.annotation.JsonProperty("list")
    private List<ProductFavoriteEntity> favoriteList;
    private int grade;
    private boolean isGrade;
    @com.fasterxml.jackson.annotation.JsonProperty("mch_status")
    private boolean mchStatus;

    public List<ProductFavoriteEntity> getFavoriteList() {
        return favoriteList;
    }

    public void setFavoriteList(List<ProductFavoriteEntity> favoriteList) {
        this.favoriteList = favoriteList;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    /**
     * A boolean getter named isGrade() would also map to property "grade" and clash with the int
     * getGrade(). getIsGrade keeps this one as "isGrade".
     */
    public boolean getIsGrade() {
        return this.isGrade;
    }

    public void setIsGrade(boolean isGrade) {
        this.isGrade = isGrade;
    }

    public boolean isMchStatus() {
        return mchStatus;
    }

    public void setMchStatus(boolean mchStatus) {
        this.mchStatus = mchStatus;
    }
}
