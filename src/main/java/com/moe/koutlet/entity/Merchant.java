/*
 * Holds one merchant record as bound from JSON by Jackson. Annotated fields take snake_case keys,
 * while unannotated ones take their field names unchanged. Unlike Address, the province, city and
 * county ids here are strings, and several flags and coordinates are also strings. Nothing here
 * converts or validates them. The class has only a no-argument constructor and plain accessors.
 */
package com.moe.koutlet.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Merchant {
    /**
     * Money amounts are plain ints with no unit conversion here.
     */
    @JsonProperty("account_money")
    private int accountMoney;
    @JsonProperty("add_time")
    private String addTime;
    private String address;
    @JsonProperty("business_hours")
    private String businessHours;
    @JsonProperty("business_license")
    private String businessLicense;
    @JsonProperty("cashable_money")
    private int cashableMoney;
    private String city;
    /**
     * Unannotated, so the JSON key is cityId, not city_id. It is a String, while Address uses an
     * int for the same idea.
     */
    private String cityId;
    @JsonProperty("collection_num")
    private int collectionNum;
    private String confines;
    private String county;
    private String countyId;
    private int id;
    @JsonProperty("id_number")
    private String idNumber;
    @JsonProperty("integral_money")
    private int integralMoney;
    /**
     * Lock and open flags arrive as strings, so callers must compare string values rather than
     * booleans.
     */
    @JsonProperty("is_lock")
    private String isLock;
    @JsonProperty("is_open")
    private String isOpen;
    /**
     * Coordinates are kept as strings and must be parsed before any distance math.
     */
    private String latitude;
    private String logo;
    private String longitude;
    private String name;
    /**
     * Bound to old_roomid, which has no underscore between room and id.
     */
    @JsonProperty("old_roomid")
    private int oldRoomId;
    private String page;
    private String province;
    private String provinceId;
    /**
     * The JSON key realname is one word, mapped to the camel-case field.
     */
    @JsonProperty("realname")
    private String realName;
    private int recovery;
    /**
     * Review result, status and time are all raw strings.
     */
    @JsonProperty("review_result")
    private String reviewResult;
    @JsonProperty("review_status")
    private String reviewStatus;
    @JsonProperty("review_time")
    private String reviewTime;
    @JsonProperty("roomid")
    private int roomId;
    @JsonProperty("shop_information")
    private String shopInformation;
    @JsonProperty("shop_nature")
    private String shopNature;
    @JsonProperty("shop_range")
    private String shopRange;
    /**
     * storeId is an int while userId is a String, so the two identifiers need different handling.
     */
    @JsonProperty("store_id")
    private int storeId;
    private String tel;
    @JsonProperty("user_id")
    private String userId;

    public int getAccountMoney() {
        return accountMoney;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getAddress() {
        return address;
    }

    public String getBusinessHours() {
        return businessHours;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public int getCashableMoney() {
        return cashableMoney;
    }

    public String getCity() {
        return city;
    }

    /**
     * Returns the string id, so comparing it with Address.getCityId needs a conversion.
     */
    public String getCityId() {
        return cityId;
    }

    public int getCollectionNum() {
        return collectionNum;
    }

    public String getConfines() {
        return confines;
    }

    public String getCounty() {
        return county;
    }

    public String getCountyId() {
        return countyId;
    }

    public int getId() {
        return id;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public int getIntegralMoney() {
        return integralMoney;
    }

    public String getIsLock() {
        return isLock;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLogo() {
        return logo;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public int getOldRoomId() {
        return oldRoomId;
    }

    public String getPage() {
        return page;
    }

    public String getProvince() {
        return province;
    }

    /**
     * Also a string, matching cityId and countyId in this class.
     */
    public String getProvinceId() {
        return provinceId;
    }

    public String getRealName() {
        return realName;
    }

    public int getRecovery() {
        return recovery;
    }

    public String getReviewResult() {
        return reviewResult;
    }

    public String getReviewStatus() {
        return reviewStatus;
    }

    public String getReviewTime() {
        return reviewTime;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getShopInformation() {
        return shopInformation;
    }

    public String getShopNature() {
        return shopNature;
    }

    public String getShopRange() {
        return shopRange;
    }

    public int getStoreId() {
        return storeId;
    }

    public String getTel() {
        return tel;
    }

    public String getUserId() {
        return userId;
    }

    public void setAccountMoney(int accountMoney) {
        this.accountMoney = accountMoney;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBusinessHours(String businessHours) {
        this.businessHours = businessHours;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public void setCashableMoney(int cashableMoney) {
        this.cashableMoney = cashableMoney;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Takes a String, so an int id from Address must be converted first.
     */
    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCollectionNum(int collectionNum) {
        this.collectionNum = collectionNum;
    }

    public void setConfines(String confines) {
        this.confines = confines;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCountyId(String countyId) {
        this.countyId = countyId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setIntegralMoney(int integralMoney) {
        this.integralMoney = integralMoney;
    }

    /**
     * Stores the flag string as given; no check on allowed values.
     */
    public void setIsLock(String isLock) {
        this.isLock = isLock;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOldRoomId(int oldRoomId) {
        this.oldRoomId = oldRoomId;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * Unannotated field, so this value serialises under the key provinceId.
     */
    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRecovery(int recovery) {
        this.recovery = recovery;
    }

    public void setReviewResult(String reviewResult) {
        this.reviewResult = reviewResult;
    }

    public void setReviewStatus(String reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public void setReviewTime(String reviewTime) {
        this.reviewTime = reviewTime;
    }

    /**
     * Bound to the JSON key roomid.
     */
    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setShopInformation(String shopInformation) {
        this.shopInformation = shopInformation;
    }

    public void setShopNature(String shopNature) {
        this.shopNature = shopNature;
    }

    public void setShopRange(String shopRange) {
        this.shopRange = shopRange;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    /**
     * Bound to user_id and kept as a String.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

}
