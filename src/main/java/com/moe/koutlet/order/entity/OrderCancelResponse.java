/*
 * Wraps a single op_result string that Jackson reads from a JSON reply; nothing here interprets
 * its value.
 */
package com.moe.koutlet.order.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

public class OrderCancelResponse {
    @JsonProperty("op_result")
    private String opResult;

    public String getOpResult() {
        return opResult;
    }

    public void setOpResult(String opResult) {
        this.opResult = opResult;
    }
}
