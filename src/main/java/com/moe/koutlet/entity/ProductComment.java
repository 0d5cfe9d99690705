/*
 * Holds one product comment as Jackson parses it from JSON, along with an administrator reply, a
 * follow-up review and their image lists. @JsonProperty maps snake_case keys and odd keys such as
 * CommentType and headimgurl onto camel-case fields. Unannotated fields match keys named like
 * their getters. Two @JsonIgnore flags keep only on-screen expand state and never come from or go
 * into JSON.
 */
package com.moe.koutlet.entity;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.List;

public class ProductComment {

    /**
     * Jackson ties an annotation on a field to the getter and setter of the same property, so
     * these renamings apply both when reading and when writing JSON.
     */
    @JsonProperty("add_time")
    private String addTime;
    /**
     * Int fields like this one stay 0 when the JSON omits the key, so 0 cannot be told apart from
     * a missing value.
     */
    private int anonymous;
    @JsonProperty("attribute_id")
    private int attributeId;
    @JsonProperty("attribute_str")
    private String attributeStr;
    /**
     * This key is capitalised, unlike its neighbours, and Jackson matches key names
     * case-sensitively by default.
     */
    @JsonProperty("CommentType")
    private int commentType;
    private String content;
    @JsonProperty("headimgurl")
    private String headImgUrl;
    private int id;
    /**
     * Unannotated, so it reads the key images. List fields stay null rather than empty when their
     * key is absent.
     */
    private List<ReviewImageEntity> images;
    private int pid;
    private int plType;
    private String replyAdmin;
    @JsonProperty("reply_time")
    private String replyTime;
    /**
     * The JSON key review fills this field.
     */
    @JsonProperty("review")
    private String reviewContent;
    @JsonProperty("review_images")
    private List<ReviewImageEntity> reviewImages;
    @JsonProperty("review_time")
    private String reviewTime;
    private String time;
    @JsonProperty("user_name")
    private String userName;
    @JsonIgnore
    private boolean contentExpanded = false;
    @JsonIgnore
    private boolean replyContentExpanded = false;

    public String getAddTime() {
        return addTime;
    }

    public int getAnonymous() {
        return anonymous;
    }

    public int getAttributeId() {
        return attributeId;
    }

    public String getAttributeStr() {
        return attributeStr;
    }

    public int getCommentType() {
        return commentType;
    }

    public String getContent() {
        return content;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public int getId() {
        return id;
    }

    public List<ReviewImageEntity> getImages() {
        return this.images;
    }

    public int getPid() {
        return pid;
    }

    public int getPlType() {
        return plType;
    }

    public String getReplyAdmin() {
        return replyAdmin;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public String getReviewContent() {
        return reviewContent;
    }

    public List<ReviewImageEntity> getReviewImages() {
        return reviewImages;
    }

    public String getReviewTime() {
        return reviewTime;
    }

    public String getTime() {
        return time;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isContentExpanded() {
        return contentExpanded;
    }

    public boolean isReplyContentExpanded() {
        return replyContentExpanded;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    public void setAttributeId(int attributeId) {
        this.attributeId = attributeId;
    }

    public void setAttributeStr(String attributeStr) {
        this.attributeStr = attributeStr;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentExpanded(boolean contentExpanded) {
        this.contentExpanded = contentExpanded;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Keeps the caller's list reference itself, so the caller's later changes show through
     * getImages.
     */
    public void setImages(List<ReviewImageEntity> list) {
        this.images = list;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setPlType(int plType) {
        this.plType = plType;
    }

    public void setReplyAdmin(String replyAdmin) {
        this.replyAdmin = replyAdmin;
    }

    public void setReplyContentExpanded(boolean replyContentExpanded) {
        this.replyContentExpanded = replyContentExpanded;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public void setReviewImages(List<ReviewImageEntity> list) {
        this.reviewImages = list;
    }

    public void setReviewTime(String reviewTime) {
        this.reviewTime = reviewTime;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
