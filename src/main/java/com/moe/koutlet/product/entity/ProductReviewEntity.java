/*
 * Mutable holder pairing one ProductComment with numeric review figures: a float score and int
 * counts for photos, type, praise and total. Unset numbers stay 0, and the comment stays null
 * until set.
 */
package com.moe.koutlet.product.entity;

import com.moe.koutlet.entity.ProductComment;

public class ProductReviewEntity {

    private ProductComment comment;
    /**
     * Stored as a float, so fractional scores such as 4.5 are kept rather than truncated.
     */
    private float score;
    private int photoNum;
    private int type;
    private int praiseNum;
    private int total;

    /**
     * May return null when setComment was never called; callers must check before dereferencing.
     */
    public ProductComment getComment() {
        return comment;
    }

    public void setComment(ProductComment comment) {
        this.comment = comment;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public int getPhotoNum() {
        return photoNum;
    }

    public void setPhotoNum(int photoNum) {
        this.photoNum = photoNum;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
