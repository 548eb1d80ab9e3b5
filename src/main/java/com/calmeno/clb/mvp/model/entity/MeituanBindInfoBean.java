/*
 * Pairs one local product record with one meituan_product record as plain data. The outer bean
 * holds only two references. Each is null until set, and no link or consistency between the two
 * sides is checked. LocalProductBean keeps seven string fields. MeituanProductBean mirrors a large
 * product record: fields with a fixed text shape are String, and the rest are typed Object, so
 * they take whatever value is assigned. No method computes anything; each getter returns what was
 * last stored.
 */
package com.calmeno.clb.mvp.model.entity;

/**
 * The two fields are set independently, so an instance can hold only one side. Callers must
 * null-check both getters before comparing products.
 */
public class MeituanBindInfoBean {

    /**
     * The local side of the pair. Its id, barcode and name are the fields available for matching,
     * though nothing in this class performs a match.
     */
    private LocalProductBean local_product;
    /**
     * The remote side of the pair. It is a separate object with its own naming, and none of its
     * fields are copied into or from local_product.
     */
    private MeituanProductBean meituan_product;

    public LocalProductBean getLocal_product() {
        return local_product;
    }

    public void setLocal_product(LocalProductBean local_product) {
        this.local_product = local_product;
    }

    public MeituanProductBean getMeituan_product() {
        return meituan_product;
    }

    public void setMeituan_product(MeituanProductBean meituan_product) {
        this.meituan_product = meituan_product;
    }

    /**
     * All seven fields are strings, including sell_price and numbers. Arithmetic such as price
     * times quantity needs parsing first, and a null or blank value has to be handled by the
     * caller.
     */
    public static class LocalProductBean {

        private String id;
        private String spec;
        private String name;
        /**
         * sell_price is text, so "12.50" and "12.5" are different strings; compare them as
         * numbers, not with equals.
         */
        private String sell_price;
        private String barcode;
        private String thumb;
        /**
         * numbers is declared last, but its accessors come first. The order of accessors does not
         * affect behaviour.
         */
        private String numbers;

        public String getNumbers() {
            return numbers;
        }

        public void setNumbers(String numbers) {
            this.numbers = numbers;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBarcode() {
            return barcode;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSell_price() {
            return sell_price;
        }

        public void setSell_price(String sell_price) {
            this.sell_price = sell_price;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

    }

    /**
     * A wide record of about fifty fields. Fields typed Object accept any value, so callers must
     * check the runtime type before casting. A cast to String fails with a ClassCastException if a
     * list or map was stored there.
     */
    public static class MeituanProductBean {

        private String picture;
        private String min_order_count;
        /**
         * sell_point is Object, not String, so no text operation can be applied to it without
         * first checking its type.
         */
        private Object sell_point;
        private String box_num;
        private String app_poi_code;
        /**
         * price is text, like box_price and the order counts. Values reach callers exactly as
         * stored, with no rounding or range check.
         */
        private String price;
        /**
         * unstandard_skus and standard_sku are Object, while skus below is a String. The three are
         * unrelated fields, and setting one does not fill the others.
         */
        private Object unstandard_skus;
        private Object standard_sku;
        private String category_name;
        private Object video_url_mp4;
        private String box_price;
        private String category_code;
        private String operation;
        private String ctime;
        private String video_id;
        private String is_specialty;
        private String name;
        private Object special_price;
        private Object properties;
        private String is_show_upc_pic_contents;
        private Object flavour;
        private String tag_id;
        private String sequence;
        private String unit;
        private Object origin_name;
        /**
         * Unlike its neighbours, this field name is camelCase. Any mapping that binds by field
         * name needs the key spelled exactly isSp, and the accessors are getIsSp and setIsSp.
         */
        private String isSp;
        private String is_complete;
        private String audit_status;
        private String picture_contents;
        private String description;
        private Object zh_id;
        private Object upc_code;
        /**
         * max_order_count and min_order_count are separate strings. Nothing here checks that min
         * does not exceed max, and any comparison must parse both first.
         */
        private String max_order_count;
        private Object origin_id;
        private Object category_code_list;
        private String app_food_code;
        private String zh_name;
        private Object upc_image;
        private Object secondary_category_code;
        private Object common_attr_value;
        private Object product_name;
        private String category_list;
        private String utime;
        private String limit_sale_info;
        private String stock_config;
        /**
         * skus holds a single String, so any structured data inside it stays unparsed here.
         */
        private String skus;
        private Object spId;
        private Object category_name_list;
        private String secondary_category_name;
        /**
         * Flags such as is_sold_out, is_specialty and is_complete are strings, not booleans. A
         * check must compare text, and null means the field was never set.
         */
        private String is_sold_out;

        public String getApp_poi_code() {
            return app_poi_code;
        }

        public void setApp_poi_code(String app_poi_code) {
            this.app_poi_code = app_poi_code;
        }

        public String getApp_food_code() {
            return app_food_code;
        }

        public void setApp_food_code(String app_food_code) {
            this.app_food_code = app_food_code;
        }

        public String getOperation() {
            return operation;
        }

        public void setOperation(String operation) {
            this.operation = operation;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getMin_order_count() {
            return min_order_count;
        }

        public void setMin_order_count(String min_order_count) {
            this.min_order_count = min_order_count;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getBox_num() {
            return box_num;
        }

        public void setBox_num(String box_num) {
            this.box_num = box_num;
        }

        public String getBox_price() {
            return box_price;
        }

        public void setBox_price(String box_price) {
            this.box_price = box_price;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public String getSecondary_category_name() {
            return secondary_category_name;
        }

        public void setSecondary_category_name(String secondary_category_name) {
            this.secondary_category_name = secondary_category_name;
        }

        public String getIs_sold_out() {
            return is_sold_out;
        }

        public void setIs_sold_out(String is_sold_out) {
            this.is_sold_out = is_sold_out;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getSequence() {
            return sequence;
        }

        public void setSequence(String sequence) {
            this.sequence = sequence;
        }

        public String getSkus() {
            return skus;
        }

        public void setSkus(String skus) {
            this.skus = skus;
        }

        /**
         * Returns the stored Object unchanged; the caller owns any type check or conversion.
         */
        public Object getStandard_sku() {
            return standard_sku;
        }

        public void setStandard_sku(Object standard_sku) {
            this.standard_sku = standard_sku;
        }

        public Object getUnstandard_skus() {
            return unstandard_skus;
        }

        public void setUnstandard_skus(Object unstandard_skus) {
            this.unstandard_skus = unstandard_skus;
        }

        /**
         * upc_code is Object, so a numeric code and a text code would both be accepted. Converting
         * to a string before comparing avoids a mismatch between those forms.
         */
        public Object getUpc_code() {
            return upc_code;
        }

        public void setUpc_code(Object upc_code) {
            this.upc_code = upc_code;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public String getUtime() {
            return utime;
        }

        public void setUtime(String utime) {
            this.utime = utime;
        }

        /**
         * special_price is Object, unlike price, which is String. Code that handles both must
         * treat them through different paths.
         */
        public Object getSpecial_price() {
            return special_price;
        }

        public void setSpecial_price(Object special_price) {
            this.special_price = special_price;
        }

        public String getMax_order_count() {
            return max_order_count;
        }

        public void setMax_order_count(String max_order_count) {
            this.max_order_count = max_order_count;
        }

        public String getTag_id() {
            return tag_id;
        }

        public void setTag_id(String tag_id) {
            this.tag_id = tag_id;
        }

        public Object getZh_id() {
            return zh_id;
        }

        public void setZh_id(Object zh_id) {
            this.zh_id = zh_id;
        }

        public String getZh_name() {
            return zh_name;
        }

        public void setZh_name(String zh_name) {
            this.zh_name = zh_name;
        }

        public Object getProduct_name() {
            return product_name;
        }

        public void setProduct_name(Object product_name) {
            this.product_name = product_name;
        }

        public Object getFlavour() {
            return flavour;
        }

        public void setFlavour(Object flavour) {
            this.flavour = flavour;
        }

        public Object getOrigin_name() {
            return origin_name;
        }

        public void setOrigin_name(Object origin_name) {
            this.origin_name = origin_name;
        }

        public Object getOrigin_id() {
            return origin_id;
        }

        public void setOrigin_id(Object origin_id) {
            this.origin_id = origin_id;
        }

        /**
         * The accessor pair follows the field's camelCase name rather than the snake_case pattern
         * of the other accessors.
         */
        public String getIsSp() {
            return isSp;
        }

        public void setIsSp(String isSp) {
            this.isSp = isSp;
        }

        public Object getSpId() {
            return spId;
        }

        public void setSpId(Object spId) {
            this.spId = spId;
        }

        public String getPicture_contents() {
            return picture_contents;
        }

        public void setPicture_contents(String picture_contents) {
            this.picture_contents = picture_contents;
        }

        public Object getProperties() {
            return properties;
        }

        public void setProperties(Object properties) {
            this.properties = properties;
        }

        public String getCategory_code() {
            return category_code;
        }

        public void setCategory_code(String category_code) {
            this.category_code = category_code;
        }

        public Object getSecondary_category_code() {
            return secondary_category_code;
        }

        public void setSecondary_category_code(Object secondary_category_code) {
            this.secondary_category_code = secondary_category_code;
        }

        public String getIs_specialty() {
            return is_specialty;
        }

        public void setIs_specialty(String is_specialty) {
            this.is_specialty = is_specialty;
        }

        /**
         * category_code_list and category_name_list are Object, while category_list is a String.
         * Setting one list field leaves the others untouched.
         */
        public Object getCategory_code_list() {
            return category_code_list;
        }

        public void setCategory_code_list(Object category_code_list) {
            this.category_code_list = category_code_list;
        }

        public Object getCategory_name_list() {
            return category_name_list;
        }

        public void setCategory_name_list(Object category_name_list) {
            this.category_name_list = category_name_list;
        }

        public String getCategory_list() {
            return category_list;
        }

        public void setCategory_list(String category_list) {
            this.category_list = category_list;
        }

        public String getVideo_id() {
            return video_id;
        }

        public void setVideo_id(String video_id) {
            this.video_id = video_id;
        }

        public Object getVideo_url_mp4() {
            return video_url_mp4;
        }

        public void setVideo_url_mp4(Object video_url_mp4) {
            this.video_url_mp4 = video_url_mp4;
        }

        public Object getCommon_attr_value() {
            return common_attr_value;
        }

        public void setCommon_attr_value(Object common_attr_value) {
            this.common_attr_value = common_attr_value;
        }

        public String getIs_show_upc_pic_contents() {
            return is_show_upc_pic_contents;
        }

        public void setIs_show_upc_pic_contents(String is_show_upc_pic_contents) {
            this.is_show_upc_pic_contents = is_show_upc_pic_contents;
        }

        /**
         * limit_sale_info and stock_config are kept as opaque strings; nothing here splits or
         * interprets them.
         */
        public String getLimit_sale_info() {
            return limit_sale_info;
        }

        public void setLimit_sale_info(String limit_sale_info) {
            this.limit_sale_info = limit_sale_info;
        }

        public String getStock_config() {
            return stock_config;
        }

        public void setStock_config(String stock_config) {
            this.stock_config = stock_config;
        }

        public Object getUpc_image() {
            return upc_image;
        }

        public void setUpc_image(Object upc_image) {
            this.upc_image = upc_image;
        }

        public String getAudit_status() {
            return audit_status;
        }

        public void setAudit_status(String audit_status) {
            this.audit_status = audit_status;
        }

        public String getIs_complete() {
            return is_complete;
        }

        public void setIs_complete(String is_complete) {
            this.is_complete = is_complete;
        }

        /**
         * The final accessor pair. Like every other setter here, it overwrites the field with the
         * given value, including null, without validation.
         */
        public Object getSell_point() {
            return sell_point;
        }

        public void setSell_point(Object sell_point) {
            this.sell_point = sell_point;
        }
    }
}
