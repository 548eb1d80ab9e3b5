/*
 * Maps one product record into typed fields with a getter and setter each: category, pricing,
 * stock, sale rules and photos, plus a nested ClbExtraBean whose fields are all strings. Primitive
 * int and double fields default to 0 when the source leaves them out, so a missing value cannot be
 * told apart from a real zero. String and List fields stay null instead. The class is Serializable
 * and also carries a public flag, isselect, that has no accessors.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class ElemeGoodManageBean implements Serializable {

    private String cate_name;
    /**
     * Stored as an int, and any value is accepted, so the meaning of each number comes from the
     * data source.
     */
    private int is_in_activity;
    private int process_type;
    private String cate_name1;
    private String cate_name2;
    private String summary;
    private int preminus_weight;
    private String upc;
    /**
     * weight is text while preminus_weight is an int, so the two need different handling when
     * compared or shown.
     */
    private String weight;
    private String sku_id;
    private int cate_id;
    /**
     * A double, so arithmetic on it carries binary rounding; for example, 0.1 + 0.2 gives
     * 0.30000000000000004. Mixing it with the int market_price promotes the result to double.
     */
    private double sale_price;
    private int upc_type;
    private String custom_sku_id;
    private String name;
    private int cate_id2;
    private int market_price;
    private String prescription_type;
    private int cate_id1;
    private int left_num;
    private String need_ice;
    /**
     * minimum and sale_step are ints with no validation, so zero or negative values are kept as
     * given.
     */
    private int minimum;
    private int sale_step;
    private String status;
    private ClbExtraBean clb_extra;
    /**
     * Stored and returned by reference, so edits made through getPhotos change this object's list.
     */
    private List<ElemePhotosBean> photos;
    /**
     * The wildcard element type means elements can be read only as Object, so code that needs
     * their contents must cast or convert them.
     */
    private List<?> sku_property;
    private List<?> custom_cat_list;
    private List<?> process_detail;
    private String sale_unit;

    private int weight_flag;

    /**
     * Methods may use fields that are declared later in the class, so these accessors work even
     * though production_addr1 to production_addr3 are declared below them.
     */
    public String getProduction_addr3() {
        return production_addr3;
    }

    public void setProduction_addr3(String production_addr3) {
        this.production_addr3 = production_addr3;
    }

    public String getProduction_addr1() {
        return production_addr1;
    }

    public void setProduction_addr1(String production_addr1) {
        this.production_addr1 = production_addr1;
    }

    public String getProduction_addr2() {
        return production_addr2;
    }

    public void setProduction_addr2(String production_addr2) {
        this.production_addr2 = production_addr2;
    }

    private String production_addr1;
    private String production_addr2;
    private String production_addr3;

    public String getSale_unit() {
        return sale_unit;
    }

    public void setSale_unit(String sale_unit) {
        this.sale_unit = sale_unit;
    }

    public int getWeight_flag() {
        return weight_flag;
    }

    public void setWeight_flag(int weight_flag) {
        this.weight_flag = weight_flag;
    }

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public int getIs_in_activity() {
        return is_in_activity;
    }

    public void setIs_in_activity(int is_in_activity) {
        this.is_in_activity = is_in_activity;
    }

    public int getProcess_type() {
        return process_type;
    }

    public void setProcess_type(int process_type) {
        this.process_type = process_type;
    }

    public String getCate_name1() {
        return cate_name1;
    }

    public void setCate_name1(String cate_name1) {
        this.cate_name1 = cate_name1;
    }

    public String getCate_name2() {
        return cate_name2;
    }

    public void setCate_name2(String cate_name2) {
        this.cate_name2 = cate_name2;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public int getPreminus_weight() {
        return preminus_weight;
    }

    public void setPreminus_weight(int preminus_weight) {
        this.preminus_weight = preminus_weight;
    }

    public String getUpc() {
        return upc;
    }

    public void setUpc(String upc) {
        this.upc = upc;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getSku_id() {
        return sku_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public int getCate_id() {
        return cate_id;
    }

    public void setCate_id(int cate_id) {
        this.cate_id = cate_id;
    }

    public double getSale_price() {
        return sale_price;
    }

    public void setSale_price(double sale_price) {
        this.sale_price = sale_price;
    }

    public int getUpc_type() {
        return upc_type;
    }

    public void setUpc_type(int upc_type) {
        this.upc_type = upc_type;
    }

    public String getCustom_sku_id() {
        return custom_sku_id;
    }

    public void setCustom_sku_id(String custom_sku_id) {
        this.custom_sku_id = custom_sku_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCate_id2() {
        return cate_id2;
    }

    public void setCate_id2(int cate_id2) {
        this.cate_id2 = cate_id2;
    }

    public int getMarket_price() {
        return market_price;
    }

    public void setMarket_price(int market_price) {
        this.market_price = market_price;
    }

    public String getPrescription_type() {
        return prescription_type;
    }

    public void setPrescription_type(String prescription_type) {
        this.prescription_type = prescription_type;
    }

    public int getCate_id1() {
        return cate_id1;
    }

    public void setCate_id1(int cate_id1) {
        this.cate_id1 = cate_id1;
    }

    public int getLeft_num() {
        return left_num;
    }

    public void setLeft_num(int left_num) {
        this.left_num = left_num;
    }

    public String getNeed_ice() {
        return need_ice;
    }

    public void setNeed_ice(String need_ice) {
        this.need_ice = need_ice;
    }

    public int getMinimum() {
        return minimum;
    }

    public void setMinimum(int minimum) {
        this.minimum = minimum;
    }

    public int getSale_step() {
        return sale_step;
    }

    public void setSale_step(int sale_step) {
        this.sale_step = sale_step;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ClbExtraBean getClb_extra() {
        return clb_extra;
    }

    public void setClb_extra(ClbExtraBean clb_extra) {
        this.clb_extra = clb_extra;
    }

    public List<ElemePhotosBean> getPhotos() {
        return photos;
    }

    public void setPhotos(List<ElemePhotosBean> photos) {
        this.photos = photos;
    }

    public List<?> getSku_property() {
        return sku_property;
    }

    public void setSku_property(List<?> sku_property) {
        this.sku_property = sku_property;
    }

    public List<?> getCustom_cat_list() {
        return custom_cat_list;
    }

    public void setCustom_cat_list(List<?> custom_cat_list) {
        this.custom_cat_list = custom_cat_list;
    }

    public List<?> getProcess_detail() {
        return process_detail;
    }

    public void setProcess_detail(List<?> process_detail) {
        this.process_detail = process_detail;
    }

    /**
     * A static nested class, so its instances exist without an enclosing ElemeGoodManageBean and
     * hold no reference to one. Unlike the outer class, every field here is a String, including
     * prices and counts, and callers must parse them.
     */
    public static class ClbExtraBean {

        private String id;
        private String status;
        private String name;
        private String thumb;
        private String barcode;
        private String sell_price;
        private String avg_price;
        private String is_minus;
        private String numbers;
        private String spec;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBarcode() {
            return barcode;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public String getSell_price() {
            return sell_price;
        }

        public void setSell_price(String sell_price) {
            this.sell_price = sell_price;
        }

        public String getAvg_price() {
            return avg_price;
        }

        public void setAvg_price(String avg_price) {
            this.avg_price = avg_price;
        }

        public String getIs_minus() {
            return is_minus;
        }

        public void setIs_minus(String is_minus) {
            this.is_minus = is_minus;
        }

        public String getNumbers() {
            return numbers;
        }

        public void setNumbers(String numbers) {
            this.numbers = numbers;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        /**
         * Declared after the other accessors, but these read and write thumb in the same way.
         */
        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }

    /**
     * A public, non-transient field that starts false. It is outside the getter and setter set, so
     * it can be read or changed only by direct field access, and Java serialization includes it
     * with the rest of the object.
     */
    public boolean isselect=false;
}
