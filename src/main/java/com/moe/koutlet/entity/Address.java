/*
 * Holds one address, bound to JSON through Jackson with snake_case keys, and passed between
 * Android components as a Parcelable. writeToParcel, the Parcel constructor and readFromParcel
 * must list the fields in the same order. If they don't, each later value lands in the wrong
 * field. isSelected is left out of the parcel, so a copy rebuilt from a Parcel starts unselected.
 */
package com.moe.koutlet.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Address implements Parcelable {
	public static final Creator<Address> CREATOR = new Creator<Address>() {

		@Override
		public Address createFromParcel(Parcel source) {
			return new Address(source);
		}

		@Override
		public Address[] newArray(int size) {
			return new Address[size];
		}
	};
	/**
	 * Boxed so a missing id can be null; it is parceled with writeValue/readValue, which carry
	 * that null across.
	 */
	private Integer id;
	@JsonProperty("store_id")
	private int storeId;
	private int code;
	private String uid;
	@JsonProperty("province_id")
	private int provinceId;
	@JsonProperty("city_id")
	private int cityId;
	@JsonProperty("county_id")
	private int countyId;
	private String province;
	private String city;
	private String county;
	private String name;
	private String tel;
	private String detail;
	@JsonProperty("full_address")
	private String fullAddress;
	@JsonProperty("is_default")
	private int isDefault;

	/**
	 * Not written by writeToParcel, so selection state resets to false after a parcel round trip.
	 */
	private boolean isSelected = false;

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	public String getCity() {
		return city;
	}

	public int getCityId() {
		return cityId;
	}

	public int getCode() {
		return code;
	}

	public String getCounty() {
		return county;
	}

	public int getCountyId() {
		return countyId;
	}

	public String getDetail() {
		return detail;
	}

	public String getFullAddress() {
		return fullAddress;
	}

	public Integer getId() {
		return id;
	}

	public int getIsDefault() {
		return isDefault;
	}

	public String getName() {
		return name;
	}

	public String getProvince() {
		return province;
	}

	public int getProvinceId() {
		return provinceId;
	}

	public int getStoreId() {
		return storeId;
	}

	public String getTel() {
		return tel;
	}

	public String getUid() {
		return uid;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCityId(int cityId) {
		this.cityId = cityId;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setCounty(String county) {
		this.county = county;
	}

	public void setCountyId(int countyId) {
		this.countyId = countyId;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public void setFullAddress(String fullAddress) {
		this.fullAddress = fullAddress;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setIsDefault(int isDefault) {
		this.isDefault = isDefault;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public void setProvinceId(int provinceId) {
		this.provinceId = provinceId;
	}

	public void setStoreId(int storeId) {
		this.storeId = storeId;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	/**
	 * Repeats the Parcel constructor's reads in the same order, for filling an existing instance
	 * from a parcel.
	 */
	public void readFromParcel(Parcel src) {
		id = (Integer) src.readValue(Integer.class.getClassLoader());
		storeId = src.readInt();
		code = src.readInt();
		uid = src.readString();
		provinceId = src.readInt();
		cityId = src.readInt();
		countyId = src.readInt();
		province = src.readString();
		city = src.readString();
		county = src.readString();
		name = src.readString();
		tel = src.readString();
		detail = src.readString();
		fullAddress = src.readString();
		isDefault = src.readInt();
	}

	@Override
	public int describeContents() {
		// Returns 0 because no file descriptors are written.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeValue records a type tag with the value, which lets a null id read back as null.
		dest.writeValue(id);
		dest.writeInt(storeId);
		dest.writeInt(code);
		dest.writeString(uid);
		dest.writeInt(provinceId);
		dest.writeInt(cityId);
		dest.writeInt(countyId);
		dest.writeString(province);
		dest.writeString(city);
		dest.writeString(county);
		dest.writeString(name);
		dest.writeString(tel);
		dest.writeString(detail);
		dest.writeString(fullAddress);
		dest.writeInt(isDefault);
	}

	/**
	 * Gives Jackson an accessible no-argument constructor to build instances before setting
	 * fields.
	 */
	public Address() {
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them; Integer's class loader is
	 * passed so readValue can rebuild the boxed id.
	 */
	public Address(Parcel src) {
		id = (Integer) src.readValue(Integer.class.getClassLoader());
		storeId = src.readInt();
		code = src.readInt();
		uid = src.readString();
		provinceId = src.readInt();
		cityId = src.readInt();
		countyId = src.readInt();
		province = src.readString();
		city = src.readString();
		county = src.readString();
		name = src.readString();
		tel = src.readString();
		detail = src.readString();
		fullAddress = src.readString();
		isDefault = src.readInt();
	}
}
