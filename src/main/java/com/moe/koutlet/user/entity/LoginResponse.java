/*
 * Holds a login reply, with Jackson mapping each JSON key named in @JsonProperty onto a field, and
 * lets the result travel between Android components as a Parcelable. Jackson builds it through the
 * no-argument constructor. writeToParcel flattens all twelve fields in one fixed order, and the
 * Parcel constructor delegates to readFromParcel, which reads them back in exactly that order. A
 * field added to one method must be added at the same position in the other, or every later value
 * is read from the wrong slot.
 */
package com.moe.koutlet.user.entity;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class LoginResponse implements Parcelable {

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
   * Primitive, so a reply without newRegister leaves it false.
   */
  @JsonProperty("newRegister")
  private boolean newRegister;


  @JsonProperty("showBanMessage")
  private int showBanMessage;

  @JsonProperty("y_password")
  private int yPassword;

  @JsonProperty("banType")
  private int banType;

  @JsonProperty("banReason")
  private String banReason;

  @JsonProperty("account")
  private String account;

  @JsonProperty("banUserName")
  private String banUserName;




  public String getAccessId() {
    return accessId;
  }

  public String getAccount() {
    return account;
  }

  public String getBanReason() {
    return banReason;
  }

  public int getBanType() {
    return banType;
  }

  public String getBanUserName() {
    return banUserName;
  }

  public String getHeadImgUrl() {
    return headImgUrl;
  }

  public String getMobile() {
    return mobile;
  }

  public int getShowBanMessage() {
    return showBanMessage;
  }

  public String getUserId() {
    return userId;
  }

  public String getUserName() {
    return userName;
  }

  public boolean isNewRegister() {
    return newRegister;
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

  public void setAccount(String account) {
    this.account = account;
  }

  public void setBanReason(String banReason) {
    this.banReason = banReason;
  }

  public void setBanType(int banType) {
    this.banType = banType;
  }

  public void setBanUserName(String banUserName) {
    this.banUserName = banUserName;
  }

  public void setShowBanMessage(int showBanMessage) {
    this.showBanMessage = showBanMessage;
  }

  /**
   * 供Parcelable使用
   */
  @Override
  public int describeContents() {
    // Zero because the parcel holds only strings and primitives, with no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    dest.writeString(accessId);
    dest.writeString(headImgUrl);
    dest.writeString(userId);
    dest.writeString(userName);
    // yPassword is written between userName and mobile rather than in declaration order, and
    // readFromParcel mirrors that position.
    dest.writeInt(yPassword);
    dest.writeString(mobile);
    // Parcel.writeBoolean exists only from API 29, so older devices store the flag as 1 or 0;
    // reader and writer take the same branch, so on one device they agree.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      dest.writeBoolean(newRegister);
    } else {
      dest.writeInt(newRegister ? 1 : 0);
    }

    dest.writeInt(showBanMessage);

    dest.writeInt(banType);

    dest.writeString(banReason);

    dest.writeString(account);

    dest.writeString(banUserName);
  }

  public void readFromParcel(final Parcel in) {
    accessId = in.readString();
    headImgUrl = in.readString();
    userId = in.readString();
    userName = in.readString();
    yPassword = in.readInt();
    mobile = in.readString();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      newRegister = in.readBoolean();
    } else {
      // Any int other than 1 reads as false, so both 0 and, for example, 2 give false.
      newRegister = in.readInt() == 1;
    }

    showBanMessage = in.readInt();

    banType = in.readInt();

    banReason = in.readString();

    account = in.readString();

    banUserName = in.readString();
  }

  /**
   * 供Parcelable使用
   */
  public static final Creator<LoginResponse> CREATOR = new Creator<LoginResponse>() {
    @Override
    public LoginResponse createFromParcel(final Parcel in) {
      // Delegates to the Parcel constructor, which runs readFromParcel.
      return new LoginResponse(in);
    }

    @Override
    public LoginResponse[] newArray(final int n) {
      // Returns an array of n nulls for the framework to fill.
      return new LoginResponse[n];
    }
  };

  /**
   * Needed by Jackson, which creates the object before setting its fields.
   */
  public LoginResponse() {
  }

  /**
   * 供Parcelable使用
   */
  public LoginResponse(final Parcel in) {
    readFromParcel(in);
  }
}
