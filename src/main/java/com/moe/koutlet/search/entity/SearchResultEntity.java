/*
 * Holds a search response that Jackson binds from JSON. The keys brand_class_list, list and
 * mch_status fill the brand list, product list and status flag. Absent keys leave the lists null
 * and the flag false, so callers should check the lists before using them.
 */
package com.moe.koutlet.search.entity;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.moe.koutlet.entity.Product;

import java.util.List;

public class SearchResultEntity {
    @JsonProperty("brand_class_list")
    private List<Brand> brandList;

    @JsonProperty("list")
    private List<Product> productList;

    @JsonProperty("mch_status")
    private boolean mchStatus;

    public List<Brand> getBrandList() {
        return brandList;
    }

    public List<Product> getProductList() {
        return productList;
    }

    public boolean isMchStatus() {
        return mchStatus;
    }

    public void setBrandList(List<Brand> brandList) {
        this.brandList = brandList;
    }

    public void setMchStatus(boolean mchStatus) {
        this.mchStatus = mchStatus;
    }

    public void setProductList(List<Product> productList) {
        this.productList = productList;
    }

    /**
     * Has no accessors; Jackson fills the private fields through their JsonProperty names brand_id
     * and brand_name.
     */
    public static class Brand {
        @JsonProperty("brand_id")
        private int brandId;

        @JsonProperty("brand_name")
        private String brandName;
    }
}
