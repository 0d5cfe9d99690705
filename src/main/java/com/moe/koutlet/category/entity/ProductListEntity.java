/*
 * Holds one product-list response as Jackson binds it from JSON: brands, a combined-id string, a
 * pro id, products and a name. @JsonProperty maps JSON keys such as brand_class_list or pname onto
 * the Java fields. Brand fields without the annotation match keys spelled exactly like the field.
 * Getters and setters store and return references directly, so a caller that changes a returned
 * list changes this entity's list.
 */
package com.moe.koutlet.category.entity;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.moe.koutlet.entity.Product;

import java.util.List;

public class ProductListEntity {

    @JsonProperty("brand_class_list")
    private List<Brand> brandList;
    @JsonProperty("inCombineIds")
    private String inCombineIds;

    /**
     * Boxed Integer, so a missing or JSON-null pro_id leaves the value null rather than 0.
     */
    @JsonProperty("pro_id")
    private Integer proId;

    @JsonProperty("pro")
    private List<Product> productList;

    /**
     * The key is the all-lowercase pname. The getpName/setpName accessors pair with this field
     * through its name pName.
     */
    @JsonProperty("pname")
    private String pName;

    public List<Brand> getBrandList() {
        return brandList;
    }

    public String getInCombineIds() {
        return inCombineIds;
    }

    public Integer getProId() {
        return proId;
    }

    public List<Product> getProductList() {
        return productList;
    }

    public String getpName() {
        return pName;
    }

    public void setBrandList(List<Brand> brandList) {
        this.brandList = brandList;
    }

    public void setInCombineIds(String inCombineIds) {
        this.inCombineIds = inCombineIds;
    }

    public void setProId(Integer proId) {
        this.proId = proId;
    }

    public void setProductList(List<Product> productList) {
        this.productList = productList;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    /**
     * One entry of brand_class_list. brand_time is kept as the raw string and is not parsed.
     */
    public static class Brand {
        @JsonProperty("brand_id")
        private String brandId;

        @JsonProperty("brand_image")
        private String brandImage;

        @JsonProperty("brand_name")
        private String brandName;

        @JsonProperty("brand_pic")
        private String brandPic;

        @JsonProperty("brand_time")
        private String brandTime;

        @JsonProperty("brand_y_name")
        private String brandYName;

        /**
         * categories, producer, recycle, remarks, sort and status have no annotation, so Jackson
         * matches them by these exact names. For example, a JSON key "sort" fills sort.
         */
        private String categories;

        private String producer;

        /**
         * Primitive int fields stay 0 when their key is absent, because Jackson calls no setter
         * for missing properties.
         */
        private int recycle;

        private String remarks;

        private int sort;

        private int status;

        /**
         * store_id is bound to a primitive int, so an absent key reads back as 0, the same as an
         * explicit store id of 0.
         */
        @JsonProperty("store_id")
        private int storeId;

        public String getBrandId() {
            return brandId;
        }

        public String getBrandImage() {
            return brandImage;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getBrandPic() {
            return brandPic;
        }

        public String getBrandTime() {
            return brandTime;
        }

        public String getBrandYName() {
            return brandYName;
        }

        public String getCategories() {
            return categories;
        }

        public String getProducer() {
            return producer;
        }

        public int getRecycle() {
            return recycle;
        }

        public String getRemarks() {
            return remarks;
        }

        public int getSort() {
            return sort;
        }

        public int getStatus() {
            return status;
        }

        public int getStoreId() {
            return storeId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public void setBrandImage(String brandImage) {
            this.brandImage = brandImage;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setBrandPic(String brandPic) {
            this.brandPic = brandPic;
        }

        public void setBrandTime(String brandTime) {
            this.brandTime = brandTime;
        }

        public void setBrandYName(String brandYName) {
            this.brandYName = brandYName;
        }

        public void setCategories(String categories) {
            this.categories = categories;
        }

        public void setProducer(String producer) {
            this.producer = producer;
        }

        public void setRecycle(int recycle) {
            this.recycle = recycle;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }
    }
}
