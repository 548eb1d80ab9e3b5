/*
 * Describes one product as used at the cashier: catalogue data such as ids, barcode, names,
 * prices, stock reminders and display fields, plus a selection flag and a quantity. Every product
 * value is a String reached through a plain getter and setter pair, so the code that uses a
 * numeric or flag field must parse it or compare it as text. No method reads another field or
 * validates input. Each getter returns null until its setter has run, apart from isCheck, which
 * starts false.
 */
package com.calmeno.clb.mvp.model.entity;

public class ChshierTabProduct {

    /**
     * isCheck is kept apart from the product data; as a primitive boolean it defaults to false
     * rather than null.
     */
    private boolean isCheck;

    /**
     * The accessors for isCheck are isCheck() and setCheck(), following the boolean naming pattern
     * that drops the is prefix from the setter.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    //收银专用商品类
    private String id;//商品go_id
    private String supplier_id;//供应商id
    /**
     * Status codes are text, so test them with equals on "1" or "2"; any other value, including
     * null, matches neither.
     */
    private String status;//1上架是，2下架
    private String shopid;
    private String brand_id;//品牌id
    private String bcatid;//宠物大类id
    private String scatid;//宠物小类id
    private String barcode;//条形码 条形码用来作为识别和入库出库。不需要自己定义数据
    private String multi_barcode;//　数字
    /**
     * numbers is text, so a quantity such as "3" must be parsed before it is added or multiplied,
     * and Integer.parseInt throws on null or an empty string.
     */
    private String numbers;//(1-n)商品从购物车带回的数量
    private String name;//商品名字
    private String pym;//拼音码 对应名字输入的拼音码 可以使用专门的方法查看
    private String spec;
    private String expire_days;
    private String expire_type;
    private String pet_type;//宠物种类id
    private String unit_id;//单位id
    /**
     * Both prices are text and are set independently of each other; nothing here picks one over
     * the other.
     */
    private String sell_price;//销售价
    private String member_price;//会员价
    private String is_minus;//是否可以小计折扣
    private String is_ratio;//是否赠送积分
    private String is_remind;//是否积货提醒
    /**
     * remind_number and cashier_remind are two separate stock thresholds, with no link between
     * them in this class.
     */
    private String remind_number;//订货提醒库存量
    private String inputtime;//时间戳
    private String detail;//描述信息
    private String delivery_weight;//重量
    /**
     * avg_price is separate from the two sale prices and is not computed from them here.
     */
    private String avg_price;//加权价
    private String is_frequent;//是否高频商品：1为是，2为否
    /**
     * Sorting by frequent_sort as a String puts "10" before "9", since String comparison goes
     * character by character, so parse it to a number to get the order the comment describes.
     */
    private String frequent_sort;//高频商品排序：数字高为靠前;
    private String cashier_remind;//收银台订货提醒库存量

    /**
     * unit_name sits beside unit_id but is not derived from it; each is set on its own.
     */
    private String unit_name;//单位名称
    private String thumb;//图片

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getBcatid() {
        return bcatid;
    }

    public void setBcatid(String bcatid) {
        this.bcatid = bcatid;
    }

    public String getScatid() {
        return scatid;
    }

    public void setScatid(String scatid) {
        this.scatid = scatid;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getMulti_barcode() {
        return multi_barcode;
    }

    public void setMulti_barcode(String multi_barcode) {
        this.multi_barcode = multi_barcode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPym() {
        return pym;
    }

    public void setPym(String pym) {
        this.pym = pym;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getExpire_days() {
        return expire_days;
    }

    public void setExpire_days(String expire_days) {
        this.expire_days = expire_days;
    }

    public String getExpire_type() {
        return expire_type;
    }

    public void setExpire_type(String expire_type) {
        this.expire_type = expire_type;
    }

    public String getPet_type() {
        return pet_type;
    }

    public void setPet_type(String pet_type) {
        this.pet_type = pet_type;
    }

    public String getUnit_id() {
        return unit_id;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    public String getSell_price() {
        return sell_price;
    }

    public void setSell_price(String sell_price) {
        this.sell_price = sell_price;
    }

    public String getMember_price() {
        return member_price;
    }

    public void setMember_price(String member_price) {
        this.member_price = member_price;
    }

    public String getIs_minus() {
        return is_minus;
    }

    public void setIs_minus(String is_minus) {
        this.is_minus = is_minus;
    }

    public String getIs_ratio() {
        return is_ratio;
    }

    public void setIs_ratio(String is_ratio) {
        this.is_ratio = is_ratio;
    }

    public String getIs_remind() {
        return is_remind;
    }

    public void setIs_remind(String is_remind) {
        this.is_remind = is_remind;
    }

    public String getRemind_number() {
        return remind_number;
    }

    public void setRemind_number(String remind_number) {
        this.remind_number = remind_number;
    }

    public String getInputtime() {
        return inputtime;
    }

    public void setInputtime(String inputtime) {
        this.inputtime = inputtime;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getDelivery_weight() {
        return delivery_weight;
    }

    public void setDelivery_weight(String delivery_weight) {
        this.delivery_weight = delivery_weight;
    }

    public String getAvg_price() {
        return avg_price;
    }

    public void setAvg_price(String avg_price) {
        this.avg_price = avg_price;
    }

    public String getIs_frequent() {
        return is_frequent;
    }

    public void setIs_frequent(String is_frequent) {
        this.is_frequent = is_frequent;
    }

    public String getFrequent_sort() {
        return frequent_sort;
    }

    public void setFrequent_sort(String frequent_sort) {
        this.frequent_sort = frequent_sort;
    }

    public String getCashier_remind() {
        return cashier_remind;
    }

    public void setCashier_remind(String cashier_remind) {
        this.cashier_remind = cashier_remind;
    }

    /**
     * getNumbers and setNumbers come after the other accessors but work the same way, storing and
     * returning the raw quantity text.
     */
    public String getNumbers() {
        return numbers;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    /**
     * thumb returns the image text exactly as set, and nothing here loads or checks it.
     */
    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
