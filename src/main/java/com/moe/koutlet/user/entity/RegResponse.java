/*
 * Holds the registration reply's user fields, mapped through Jackson's @JsonProperty annotations
 * from the same JSON keys that LoginResponse uses. It is plain data with getters and setters.
 * Unlike LoginResponse, it is not Parcelable, so it cannot be put into an Intent or Bundle as it
 * stands.
 */
package com.moe.koutlet.user.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

public class RegResponse {

  @JsonProperty("access_id")
  private String accessId;

  @JsonProperty("headimgurl")
  private String headImgUrl;

  @JsonProperty("user_id")
  private String userId;

  @JsonProperty("user_name")
  private String userName;

  @JsonProperty("mobile")
  private String mobile;

  /**
   * A primitive int, so a reply missing y_password leaves it at 0.
   */
  @JsonProperty("y_password")
  private int yPassword;



  public String getAccessId() {
    return accessId;
  }

  public String getHeadImgUrl() {
    return headImgUrl;
  }

  public String getMobile() {
    return mobile;
  }

  public String getUserId() {
    return userId;
  }

  public String getUserName() {
    return userName;
  }

  public int getyPassword() {
    return yPassword;
  }

  public void setyPassword(final int yPassword) {
    this.yPassword = yPassword;
  }

  public void setHeadImgUrl(final String headImgUrl) {
    this.headImgUrl = headImgUrl;
  }

  public void setUserId(final String userId) {
    this.userId = userId;
  }

  public void setUserName(final String userName) {
    this.userName = userName;
  }

  public void setMobile(final String mobile) {
    this.mobile = mobile;
  }

  public void setAccessId(final String accessId) {
    this.accessId = accessId;
  }

}
