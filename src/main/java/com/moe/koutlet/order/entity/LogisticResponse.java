/*
 * Holds a shipment-tracking reply that Jackson fills from JSON: a courier number, a shipper name,
 * an integer status, the recipient's details and a list of tracking events. The nested ReceiveInfo
 * and LogisticHistory classes are plain string holders for the recipient and for each event. No
 * field is checked or converted, so dates and codes stay as the server sent them.
 */
package com.moe.koutlet.order.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class LogisticResponse {
    /**
     * The JSON key history fills historyList; without this annotation Jackson would look for a
     * historyList key and leave the list null.
     */
    @JsonProperty("history")
    private List<LogisticHistory> historyList;
    /**
     * This field has no annotation, so its JSON key comes from the accessor name receiverInfo,
     * even though its type is named ReceiveInfo.
     */
    private ReceiveInfo receiverInfo;
    private String courierNum;
    private String shipperName;
    private int status;

    public String getCourierNum() {
        return courierNum;
    }

    public List<LogisticHistory> getHistoryList() {
        return historyList;
    }

    public ReceiveInfo getReceiverInfo() {
        return receiverInfo;
    }

    public String getShipperName() {
        return shipperName;
    }

    public int getStatus() {
        return status;
    }

    public void setCourierNum(String courierNum) {
        this.courierNum = courierNum;
    }

    public void setHistoryList(List<LogisticHistory> historyList) {
        this.historyList = historyList;
    }

    public void setReceiverInfo(ReceiveInfo receiverInfo) {
        this.receiverInfo = receiverInfo;
    }

    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Static so Jackson can create each event without an enclosing LogisticResponse; dateTime
     * stays a string, so any sorting or formatting must parse it first.
     */
    public static class LogisticHistory {
        private String content;
        private String dateTime;
        private String currentCityName;
        private String nextSiteName;

        public String getContent() {
            return content;
        }

        public String getCurrentCityName() {
            return currentCityName;
        }

        public String getDateTime() {
            return dateTime;
        }

        public String getNextSiteName() {
            return nextSiteName;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCurrentCityName(String currentCityName) {
            this.currentCityName = currentCityName;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public void setNextSiteName(String nextSiteName) {
            this.nextSiteName = nextSiteName;
        }
    }

    /**
     * Also static for Jackson; the address is held as separate province, city, county and address
     * strings, and any joining of them is left to callers.
     */
    public static class ReceiveInfo {
        private String address;
        private String city;
        private String county;
        private String mobile;
        private String name;
        private String province;

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getCounty() {
            return county;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getProvince() {
            return province;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProvince(String province) {
            this.province = province;
        }
    }
}
