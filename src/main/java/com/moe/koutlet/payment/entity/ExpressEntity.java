/*
 * Describes one shipping option as decoded from JSON, with two keys renamed, plus two selection
 * flags carried next to the decoded data.
 */
package com.moe.koutlet.payment.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ExpressEntity {

    private String agingStr;
    /**
     * Freight is a long and weight a double; the code applies no unit or rounding to either.
     */
    private long freight;
    private int id;
    @JsonProperty("is_open")
    private int isOpen;
    private String type;
    @JsonProperty("kuaidi_name")
    private String name;
    private double weight;

    /**
     * Both flags start false on each new instance; the setter for isSelected is named
     * setIsSelected, while its getter is isSelected.
     */
    private boolean isSelected;//是否选中
    private boolean ableSelect;//是否可选

    public String getAgingStr() {
        return agingStr;
    }

    public long getFreight() {
        return freight;
    }

    public int getId() {
        return id;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public double getWeight() {
        return weight;
    }

    public boolean isAbleSelect() {
        return ableSelect;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAbleSelect(boolean ableSelect) {
        this.ableSelect = ableSelect;
    }

    public void setAgingStr(String agingStr) {
        this.agingStr = agingStr;
    }

    public void setFreight(long freight) {
        this.freight = freight;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
