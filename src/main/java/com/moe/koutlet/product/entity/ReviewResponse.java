/*
 * Jackson-bound review reply holding five int counters and a list of ProductComment objects, each
 * read from a snake_case JSON key through @JsonProperty. The list is taken from the key "data",
 * not "comments". Renaming a Java field therefore leaves the mapping intact, while changing an
 * annotation breaks it.
 */
package com.moe.koutlet.product.entity;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.moe.koutlet.entity.ProductComment;

import java.util.List;

public class ReviewResponse {

    // Review counts: hao = good, zhong = neutral, cha = bad.
    @JsonProperty("comments_hao")
    private int commentsHao;
    /**
     * Read as its own number. Nothing here checks that it equals the other counters added up, so
     * the counts may disagree.
     */
    @JsonProperty("comments_total")
    private int commentsTotal;
    @JsonProperty("comments_zhong")
    private int commentsZhong;
    @JsonProperty("comments_cha")
    private int commentsCha;
    /**
     * A count of image reviews, separate from the good, neutral and bad split; it can overlap
     * those counts.
     */
    @JsonProperty("comments_image")
    private int commentsImage;
    /**
     * Left null when the JSON has no data key. getComments returns the stored reference as is, so
     * callers must handle null and changes made through it affect this object.
     */
    @JsonProperty("data")
    private List<ProductComment> comments;

    public int getCommentsHao() {
        return commentsHao;
    }

    public void setCommentsHao(int commentsHao) {
        this.commentsHao = commentsHao;
    }

    public int getCommentsTotal() {
        return commentsTotal;
    }

    public void setCommentsTotal(int commentsTotal) {
        this.commentsTotal = commentsTotal;
    }

    public int getCommentsZhong() {
        return commentsZhong;
    }

    public void setCommentsZhong(int commentsZhong) {
        this.commentsZhong = commentsZhong;
    }

    public int getCommentsCha() {
        return commentsCha;
    }

    public void setCommentsCha(int commentsCha) {
        this.commentsCha = commentsCha;
    }

    public int getCommentsImage() {
        return commentsImage;
    }

    public void setCommentsImage(int commentsImage) {
        this.commentsImage = commentsImage;
    }

    public List<ProductComment> getComments() {
        return comments;
    }

    public void setComments(List<ProductComment> comments) {
        this.comments = comments;
    }

}
