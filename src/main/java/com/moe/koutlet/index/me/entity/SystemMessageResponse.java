/*
 * Carries a batch of system messages parsed from JSON: Jackson fills this object through its
 * setters, binding the "message" and "noread" keys by their annotations and "total" by its field
 * name. Each element of the message array becomes a nested Message. The getters return the stored
 * values unchanged, and nothing here checks that noRead or total agrees with the size of the list.
 */
package com.moe.koutlet.index.me.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class SystemMessageResponse {
    /**
     * Bound to the JSON key "message" rather than the field name; it stays null when that key is
     * missing from the input.
     */
    @JsonProperty("message")
    private List<Message> messageList;
    /**
     * Bound to "noread"; like total, it keeps the int default of 0 when its key is absent.
     */
    @JsonProperty("noread")
    private int noRead;
    private int total;

    public List<Message> getMessageList() {
        return messageList;
    }

    public int getNoRead() {
        return noRead;
    }

    public int getTotal() {
        return total;
    }

    public void setMessageList(List<Message> messageList) {
        this.messageList = messageList;
    }

    public void setNoRead(int noRead) {
        this.noRead = noRead;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One entry of the message array; recipientId, senderId and storeId take lower-case or
     * underscore JSON keys, and the remaining fields match their Java names.
     */
    public static class Message {
        private String content;
        private int id;
        @JsonProperty("recipientid")
        private String recipientId;
        /**
         * Exposed through isSelected and setSelected, so Jackson reads and writes it under
         * "selected"; it is false unless the input sets it.
         */
        private boolean selected;
        @JsonProperty("senderid")
        private String senderId;
        @JsonProperty("store_id")
        private int storeId;
        private String time;
        private String title;
        private int type;

        public String getContent() {
            return content;
        }

        public int getId() {
            return id;
        }

        public String getRecipientId() {
            return recipientId;
        }

        public String getSenderId() {
            return senderId;
        }

        public int getStoreId() {
            return storeId;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRecipientId(String recipientId) {
            this.recipientId = recipientId;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setSenderId(String senderId) {
            this.senderId = senderId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
