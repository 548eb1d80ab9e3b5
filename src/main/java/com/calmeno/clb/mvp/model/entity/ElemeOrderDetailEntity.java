/*
 * Holds the details of one delivery order as a tree of plain beans. The outer object keeps the
 * shop, the customer, the order header, a list of discounts and a list of product groups, and each
 * nested static class carries its own fields behind matching getters and setters. Nothing is
 * computed or checked here: every accessor reads or writes exactly one field, so the tree only
 * holds data once other code fills it. Fields never set keep the Java defaults, which are null for
 * strings, objects and lists and 0 for ints and doubles, so a zero read back may mean an absent
 * value or a real zero.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 饿了么订单详情
 */

public class ElemeOrderDetailEntity implements Serializable {

    /**
     * Stays null until setShop is called, so reading getShop().getName() on a fresh entity throws
     * NullPointerException.
     */
    private ShopBean shop;
    /**
     * Free text with no allowed set of values enforced here; null when never set.
     */
    private String source;
    /**
     * Customer block; null until set, like every other object field of this class.
     */
    private UserBean user;
    private OrderBean order;
    /**
     * May be null as well as empty. A loop over getDiscount() needs a null check first, while an
     * empty list simply runs zero times.
     */
    private List<DiscountBean> discount;
    /**
     * A list of lists: each inner list is one group of product lines. With two groups holding
     * three lines and one line, the outer size is 2 and the line count is 3 + 1 = 4, so counting
     * lines means summing inner sizes rather than reading the outer size.
     */
    private List<List<ProductsBean>> products;

    public ShopBean getShop() {
        return shop;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this
     * entity.
     */
    public List<DiscountBean> getDiscount() {
        return discount;
    }

    /**
     * Keeps the caller's list reference as is, so later changes the caller makes to that list show
     * through getDiscount().
     */
    public void setDiscount(List<DiscountBean> discount) {
        this.discount = discount;
    }

    /**
     * Same sharing as getDiscount: the returned outer list and its inner lists are the ones held
     * by this entity.
     */
    public List<List<ProductsBean>> getProducts() {
        return products;
    }

    /**
     * Stores the given reference without copying; passing null clears the products, and callers
     * then read null, not an empty list.
     */
    public void setProducts(List<List<ProductsBean>> products) {
        this.products = products;
    }

    /**
     * Identity of the shop that received the order: two id strings and a display name. Ids are
     * kept as text, so leading zeros or non-numeric characters come back unchanged.
     */
    public static class ShopBean {

        /**
         * Separate from id; the class never links or derives one from the other.
         */
        private String baidu_shop_id;
        private String name;
        private String id;

        public String getBaidu_shop_id() {
            return baidu_shop_id;
        }

        public void setBaidu_shop_id(String baidu_shop_id) {
            this.baidu_shop_id = baidu_shop_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Customer details: name, gender, contact numbers, an address split into province, city and
     * district next to a full address string, and two coordinate pairs. The parts are stored
     * independently, so the full address is not rebuilt from the split fields.
     */
    public static class UserBean {

        /**
         * This and coord_amap are two independent objects of two distinct types; setting one never
         * updates the other.
         */
        private CoordBean coord;
        private String address;
        /**
         * Kept as a string; no set of allowed values is enforced.
         */
        private String gender;
        private String province;
        private String city;
        /**
         * phone and privacy_phone are separate fields; neither is filled from the other, so a
         * caller wanting a fallback must pick one itself.
         */
        private String phone;
        /**
         * A string id, not a number, so comparisons need equals rather than ==.
         */
        private String user_id;
        private String privacy_phone;
        private String district;
        private String name;
        private CoordAmapBean coord_amap;

        public CoordBean getCoord() {
            return coord;
        }

        public void setCoord(CoordBean coord) {
            this.coord = coord;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getPrivacy_phone() {
            return privacy_phone;
        }

        public void setPrivacy_phone(String privacy_phone) {
            this.privacy_phone = privacy_phone;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public CoordAmapBean getCoord_amap() {
            return coord_amap;
        }

        public void setCoord_amap(CoordAmapBean coord_amap) {
            this.coord_amap = coord_amap;
        }

        /**
         * Latitude and longitude are stored as strings. Callers that need numbers must parse them,
         * for example with Double.parseDouble, which throws NumberFormatException on empty or
         * non-numeric text and NullPointerException on null.
         */
        public static class CoordBean {

            private String latitude;
            private String longitude;

            public String getLatitude() {
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }
        }

        /**
         * Same shape as CoordBean but a distinct type, so a CoordBean cannot be passed to
         * setCoord_amap; its two strings must be copied across field by field.
         */
        public static class CoordAmapBean {

            private String latitude;
            private String longitude;

            public String getLatitude() {
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }
        }
    }

    /**
     * Order header: ids, status and flag codes, time values and fee amounts, each stored exactly
     * as set, with no check between related fields.
     */
    public static class OrderBean {

        /**
         * Invoice-related fields (taxer_id, invoice_title, need_invoice) are independent; a
         * need_invoice of 0 does not clear the title or id.
         */
        private String taxer_id;
        private String delivery_party;
        /**
         * Most time fields are ints, but create_time and cancel_time are strings, so comparing
         * create_time with confirm_time or finished_time needs parsing first. An int tops out at
         * 2147483647.
         */
        private int confirm_time;
        private String invoice_title;
        /**
         * Flags such as this one, order_flag, down_flag and is_private are plain ints with no
         * enumerated range, and they read 0 when never set.
         */
        private int is_cold_box_order;
        private int cold_box_fee;
        private String delivery_phone;
        private String responsible_party;
        private int need_invoice;
        private int latest_send_time;
        private int order_flag;
        /**
         * eleme_order_id and order_id are two separate identifiers; the class keeps both and maps
         * neither to the other.
         */
        private String eleme_order_id;
        private int finished_time;
        private int pay_type;
        /**
         * Null until set; the split of the delivery fee is held in the nested DeliveryFeeBean.
         */
        private DeliveryFeeBean delivery_fee;
        private int pickup_time;
        private String meal_num;
        /**
         * send_fee, package_fee, total_fee and user_fee are doubles while shop_fee, discount_fee,
         * commission and merchant_total_fee are ints. Mixing them promotes to double: a shop_fee
         * of 10 plus a package_fee of 1.5 gives 11.5, and storing that in an int field needs a
         * cast that truncates it to 11.
         */
        private double send_fee;
        /**
         * An int amount; its scale relative to the double fee fields is not fixed by this class.
         */
        private int commission;
        private int discount_fee;
        private int down_flag;
        private String create_time;
        /**
         * Extra order attributes; null when never set, so getExt().getGreeting() needs a null
         * check on getExt() first.
         */
        private ExtBean ext;
        private int send_immediately;
        /**
         * Read back as 0 when unset, which is also a valid index, so absence cannot be told apart
         * from the first position.
         */
        private int order_index;
        /**
         * pay_status and pay_type are separate codes; setting one never changes the other.
         */
        private int pay_status;
        private String order_id;
        private double package_fee;
        private int delivery_time;
        private String order_from;
        /**
         * Order-level total as a double. ProductsBean has its own int total_fee, and the two are
         * never reconciled here.
         */
        private double total_fee;
        private int shop_fee;
        private String cancel_time;
        private int send_time;
        private String remark;
        private int is_private;
        private double user_fee;
        private int atshop_time;
        private int merchant_total_fee;
        private int expect_time_mode;
        /**
         * The main order state code: a bare int whose meanings are defined outside this class, and
         * which reads 0 on a fresh object.
         */
        private int status;

        /**
         * Declared apart from the other fields but an ordinary String field of OrderBean, null
         * until set.
         */
        private String business_type;

        public int getCold_box_fee() {
            return cold_box_fee;
        }

        public void setCold_box_fee(int cold_box_fee) {
            this.cold_box_fee = cold_box_fee;
        }

        public int getIs_private() {
            return is_private;
        }

        public void setIs_private(int is_private) {
            this.is_private = is_private;
        }

        public String getInvoice_title() {
            return invoice_title;
        }

        public void setInvoice_title(String invoice_title) {
            this.invoice_title = invoice_title;
        }

        public int getLatest_send_time() {
            return latest_send_time;
        }

        public void setLatest_send_time(int latest_send_time) {
            this.latest_send_time = latest_send_time;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getDelivery_time() {
            return delivery_time;
        }

        public void setDelivery_time(int delivery_time) {
            this.delivery_time = delivery_time;
        }

        public int getShop_fee() {
            return shop_fee;
        }

        public void setShop_fee(int shop_fee) {
            this.shop_fee = shop_fee;
        }

        public int getDiscount_fee() {
            return discount_fee;
        }

        public void setDiscount_fee(int discount_fee) {
            this.discount_fee = discount_fee;
        }

        public int getExpect_time_mode() {
            return expect_time_mode;
        }

        public void setExpect_time_mode(int expect_time_mode) {
            this.expect_time_mode = expect_time_mode;
        }

        public String getMeal_num() {
            return meal_num;
        }

        public void setMeal_num(String meal_num) {
            this.meal_num = meal_num;
        }

        public double getSend_fee() {
            return send_fee;
        }

        public void setSend_fee(double send_fee) {
            this.send_fee = send_fee;
        }

        public DeliveryFeeBean getDelivery_fee() {
            return delivery_fee;
        }

        public void setDelivery_fee(DeliveryFeeBean delivery_fee) {
            this.delivery_fee = delivery_fee;
        }

        public int getPay_status() {
            return pay_status;
        }

        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
        }

        public String getBusiness_type() {
            return business_type;
        }

        public void setBusiness_type(String business_type) {
            this.business_type = business_type;
        }

        /**
         * Returns the double order total; see the int per-line total in ProductsBean.
         */
        public double getTotal_fee() {
            return total_fee;
        }

        public void setTotal_fee(double total_fee) {
            this.total_fee = total_fee;
        }

        public int getMerchant_total_fee() {
            return merchant_total_fee;
        }

        public void setMerchant_total_fee(int merchant_total_fee) {
            this.merchant_total_fee = merchant_total_fee;
        }

        public int getCommission() {
            return commission;
        }

        public void setCommission(int commission) {
            this.commission = commission;
        }

        public int getPay_type() {
            return pay_type;
        }

        public void setPay_type(int pay_type) {
            this.pay_type = pay_type;
        }

        public String getResponsible_party() {
            return responsible_party;
        }

        public void setResponsible_party(String responsible_party) {
            this.responsible_party = responsible_party;
        }

        public String getDelivery_phone() {
            return delivery_phone;
        }

        public void setDelivery_phone(String delivery_phone) {
            this.delivery_phone = delivery_phone;
        }

        public int getIs_cold_box_order() {
            return is_cold_box_order;
        }

        public void setIs_cold_box_order(int is_cold_box_order) {
            this.is_cold_box_order = is_cold_box_order;
        }

        /**
         * Returns a string, unlike the int time getters, and null when never set.
         */
        public String getCancel_time() {
            return cancel_time;
        }

        public void setCancel_time(String cancel_time) {
            this.cancel_time = cancel_time;
        }

        public ExtBean getExt() {
            return ext;
        }

        public void setExt(ExtBean ext) {
            this.ext = ext;
        }

        /**
         * Reads is_prescription, whose declaration comes after the accessors. Java allows fields
         * anywhere in the class body, so the order has no effect.
         */
        public int getIs_prescription() {
            return is_prescription;
        }

        public void setIs_prescription(int is_prescription) {
            this.is_prescription = is_prescription;
        }

        public String getDelivery_party() {
            return delivery_party;
        }

        public void setDelivery_party(String delivery_party) {
            this.delivery_party = delivery_party;
        }

        public int getFinished_time() {
            return finished_time;
        }

        public void setFinished_time(int finished_time) {
            this.finished_time = finished_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getAtshop_time() {
            return atshop_time;
        }

        public void setAtshop_time(int atshop_time) {
            this.atshop_time = atshop_time;
        }

        public int getDown_flag() {
            return down_flag;
        }

        public void setDown_flag(int down_flag) {
            this.down_flag = down_flag;
        }

        public int getOrder_index() {
            return order_index;
        }

        public void setOrder_index(int order_index) {
            this.order_index = order_index;
        }

        public String getTaxer_id() {
            return taxer_id;
        }

        public void setTaxer_id(String taxer_id) {
            this.taxer_id = taxer_id;
        }

        public int getConfirm_time() {
            return confirm_time;
        }

        public void setConfirm_time(int confirm_time) {
            this.confirm_time = confirm_time;
        }

        public int getNeed_invoice() {
            return need_invoice;
        }

        public void setNeed_invoice(int need_invoice) {
            this.need_invoice = need_invoice;
        }

        public double getUser_fee() {
            return user_fee;
        }

        public void setUser_fee(int user_fee) {
            this.user_fee = user_fee;
        }

        public int getOrder_flag() {
            return order_flag;
        }

        public void setOrder_flag(int order_flag) {
            this.order_flag = order_flag;
        }

        public int getSend_immediately() {
            return send_immediately;
        }

        public void setSend_immediately(int send_immediately) {
            this.send_immediately = send_immediately;
        }

        public int getSend_time() {
            return send_time;
        }

        public void setSend_time(int send_time) {
            this.send_time = send_time;
        }

        public String getOrder_from() {
            return order_from;
        }

        public void setOrder_from(String order_from) {
            this.order_from = order_from;
        }

        public String getEleme_order_id() {
            return eleme_order_id;
        }

        public void setEleme_order_id(String eleme_order_id) {
            this.eleme_order_id = eleme_order_id;
        }

        public int getPickup_time() {
            return pickup_time;
        }

        public void setPickup_time(int pickup_time) {
            this.pickup_time = pickup_time;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public double getPackage_fee() {
            return package_fee;
        }

        public void setPackage_fee(double package_fee) {
            this.package_fee = package_fee;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Stays 0 until setIs_prescription is called.
         */
        private int is_prescription;

        /**
         * Splits the delivery fee into a platform part and a shop part as two ints. No total is
         * stored or computed, so a caller wanting one must add the two, for example 300 + 200 =
         * 500.
         */
        public static class DeliveryFeeBean {

            private int platform_delivery_fee;
            private int shop_delivery_fee;

            public int getPlatform_delivery_fee() {
                return platform_delivery_fee;
            }

            public void setPlatform_delivery_fee(int platform_delivery_fee) {
                this.platform_delivery_fee = platform_delivery_fee;
            }

            public int getShop_delivery_fee() {
                return shop_delivery_fee;
            }

            public void setShop_delivery_fee(int shop_delivery_fee) {
                this.shop_delivery_fee = shop_delivery_fee;
            }
        }

        /**
         * Extra attributes of an order: a giver phone, a greeting text and one int flag. The
         * strings are null and the flag is 0 until set.
         */
        public static class ExtBean {

            private String giver_phone;
            private int taoxi_flag;
            private String greeting;

            public String getGiver_phone() {
                return giver_phone;
            }

            public void setGiver_phone(String giver_phone) {
                this.giver_phone = giver_phone;
            }

            public int getTaoxi_flag() {
                return taoxi_flag;
            }

            public void setTaoxi_flag(int taoxi_flag) {
                this.taoxi_flag = taoxi_flag;
            }

            public String getGreeting() {
                return greeting;
            }

            public void setGreeting(String greeting) {
                this.greeting = greeting;
            }
        }
    }

    /**
     * One discount entry: an activity id, an optional custom activity id and a coupon id, a type
     * and description, a fee, and several per-party int rates. The class does not check that the
     * rates add up to the fee.
     */
    public static class DiscountBean {

        private int agent_rate;
        private String activity_id;
        private int baidu_rate;
        /**
         * An int amount. The entity keeps a list of these entries; summing them is left to
         * callers.
         */
        private int fee;
        private String type;
        private String custom_activity_id;
        private int user_rate;
        private int shop_rate;
        private int logistics_rate;
        private String coupon_id;
        /**
         * Free text, null when unset; nothing here relies on it.
         */
        private String desc;

        public int getShop_rate() {
            return shop_rate;
        }

        public void setShop_rate(int shop_rate) {
            this.shop_rate = shop_rate;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public int getLogistics_rate() {
            return logistics_rate;
        }

        public void setLogistics_rate(int logistics_rate) {
            this.logistics_rate = logistics_rate;
        }

        public int getFee() {
            return fee;
        }

        public void setFee(int fee) {
            this.fee = fee;
        }

        public String getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(String activity_id) {
            this.activity_id = activity_id;
        }

        public int getAgent_rate() {
            return agent_rate;
        }

        public void setAgent_rate(int agent_rate) {
            this.agent_rate = agent_rate;
        }

        public int getBaidu_rate() {
            return baidu_rate;
        }

        public void setBaidu_rate(int baidu_rate) {
            this.baidu_rate = baidu_rate;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCustom_activity_id() {
            return custom_activity_id;
        }

        public void setCustom_activity_id(String custom_activity_id) {
            this.custom_activity_id = custom_activity_id;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getUser_rate() {
            return user_rate;
        }

        public void setUser_rate(int user_rate) {
            this.user_rate = user_rate;
        }
    }

    /**
     * One product line inside a product group: ids, name, quantities, prices and fees, packaging
     * data, weight, a subsidy block and three untyped lists.
     */
    public static class ProductsBean {

        /**
         * custom_sku_id, baidu_product_id, upc and customSkuSpecId are independent identifiers;
         * any of them may be null.
         */
        private String custom_sku_id;
        private String baidu_product_id;
        private int package_amount;
        private int supply_type;
        private String upc;
        private int product_fee;
        private String prescription_id;
        /**
         * The only double price field of the line; product_fee, total_fee, package_price and
         * package_fee are ints, so mixing them in arithmetic gives a double.
         */
        private double product_price;
        private String product_name;
        private String sub_biz_order_id;
        private int package_price;
        /**
         * An int flag that reads 0 when unset, the same as an explicit 0.
         */
        private int is_free_gift;
        private String product_custom_index;
        private int product_type;
        /**
         * Per-line int total with the same name as OrderBean's double total_fee; the two are
         * separate values.
         */
        private int total_fee;
        private int total_weight;
        private int package_fee;
        /**
         * Quantity as an int, 0 when unset; the class does not multiply it by any price.
         */
        private int product_amount;
        /**
         * Null when the line has no subsidy block, so getProduct_subsidy() needs a null check
         * before its rates are read.
         */
        private ProductSubsidyBean product_subsidy;
        private int weight_type;
        /**
         * The only camelCase field of this class; its accessors are getCustomSkuSpecId and
         * setCustomSkuSpecId, unlike the underscore style of the rest.
         */
        private String customSkuSpecId;
        /**
         * Element types of these three lists are not fixed: callers can read elements only as
         * Object and must check or cast them, and nothing but null can be added through a List<?>
         * reference.
         */
        private List<?> product_attr;
        private List<?> product_features;
        private List<?> gm_ids;

        public String getCustomSkuSpecId() {
            return customSkuSpecId;
        }

        public void setCustomSkuSpecId(String customSkuSpecId) {
            this.customSkuSpecId = customSkuSpecId;
        }

        public String getBaidu_product_id() {
            return baidu_product_id;
        }

        public void setBaidu_product_id(String baidu_product_id) {
            this.baidu_product_id = baidu_product_id;
        }

        public int getPackage_amount() {
            return package_amount;
        }

        public void setPackage_amount(int package_amount) {
            this.package_amount = package_amount;
        }

        public int getSupply_type() {
            return supply_type;
        }

        public void setSupply_type(int supply_type) {
            this.supply_type = supply_type;
        }

        public String getUpc() {
            return upc;
        }

        public void setUpc(String upc) {
            this.upc = upc;
        }

        public int getProduct_fee() {
            return product_fee;
        }

        public void setProduct_fee(int product_fee) {
            this.product_fee = product_fee;
        }

        public String getPrescription_id() {
            return prescription_id;
        }

        public void setPrescription_id(String prescription_id) {
            this.prescription_id = prescription_id;
        }

        public double getProduct_price() {
            return product_price;
        }

        public void setProduct_price(double product_price) {
            this.product_price = product_price;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getSub_biz_order_id() {
            return sub_biz_order_id;
        }

        public void setSub_biz_order_id(String sub_biz_order_id) {
            this.sub_biz_order_id = sub_biz_order_id;
        }

        public int getPackage_price() {
            return package_price;
        }

        public void setPackage_price(int package_price) {
            this.package_price = package_price;
        }

        public int getTotal_weight() {
            return total_weight;
        }

        public void setTotal_weight(int total_weight) {
            this.total_weight = total_weight;
        }

        public int getIs_free_gift() {
            return is_free_gift;
        }

        public void setIs_free_gift(int is_free_gift) {
            this.is_free_gift = is_free_gift;
        }

        public String getProduct_custom_index() {
            return product_custom_index;
        }

        public void setProduct_custom_index(String product_custom_index) {
            this.product_custom_index = product_custom_index;
        }

        public int getProduct_type() {
            return product_type;
        }

        public void setProduct_type(int product_type) {
            this.product_type = product_type;
        }

        public int getTotal_fee() {
            return total_fee;
        }

        public void setTotal_fee(int total_fee) {
            this.total_fee = total_fee;
        }

        public String getCustom_sku_id() {
            return custom_sku_id;
        }

        public void setCustom_sku_id(String custom_sku_id) {
            this.custom_sku_id = custom_sku_id;
        }

        public ProductSubsidyBean getProduct_subsidy() {
            return product_subsidy;
        }

        public void setProduct_subsidy(ProductSubsidyBean product_subsidy) {
            this.product_subsidy = product_subsidy;
        }

        public int getPackage_fee() {
            return package_fee;
        }

        public void setPackage_fee(int package_fee) {
            this.package_fee = package_fee;
        }

        public int getProduct_amount() {
            return product_amount;
        }

        public void setProduct_amount(int product_amount) {
            this.product_amount = product_amount;
        }

        public int getWeight_type() {
            return weight_type;
        }

        public void setWeight_type(int weight_type) {
            this.weight_type = weight_type;
        }

        /**
         * Returns the stored list itself; it is null when never set.
         */
        public List<?> getProduct_attr() {
            return product_attr;
        }

        public void setProduct_attr(List<?> product_attr) {
            this.product_attr = product_attr;
        }

        public List<?> getProduct_features() {
            return product_features;
        }

        public void setProduct_features(List<?> product_features) {
            this.product_features = product_features;
        }

        public List<?> getGm_ids() {
            return gm_ids;
        }

        public void setGm_ids(List<?> gm_ids) {
            this.gm_ids = gm_ids;
        }

        /**
         * Subsidy on one product line: a discount amount, the same per-party rate names as
         * DiscountBean, and a list of detail entries. The rates are stored as given and not summed
         * or checked against the discount.
         */
        public static class ProductSubsidyBean {

            private int shop_rate;
            private int discount;
            private int baidu_rate;
            private int logistics_rate;
            private int agent_rate;
            private int user_rate;
            /**
             * Null when never set; each entry names the activity or coupon behind part of the
             * subsidy.
             */
            private List<DiscountDetailBean> discount_detail;

            public int getShop_rate() {
                return shop_rate;
            }

            public void setShop_rate(int shop_rate) {
                this.shop_rate = shop_rate;
            }

            public int getLogistics_rate() {
                return logistics_rate;
            }

            public void setLogistics_rate(int logistics_rate) {
                this.logistics_rate = logistics_rate;
            }

            public int getAgent_rate() {
                return agent_rate;
            }

            public void setAgent_rate(int agent_rate) {
                this.agent_rate = agent_rate;
            }

            public int getBaidu_rate() {
                return baidu_rate;
            }

            public void setBaidu_rate(int baidu_rate) {
                this.baidu_rate = baidu_rate;
            }

            public int getDiscount() {
                return discount;
            }

            public void setDiscount(int discount) {
                this.discount = discount;
            }

            public int getUser_rate() {
                return user_rate;
            }

            public void setUser_rate(int user_rate) {
                this.user_rate = user_rate;
            }

            /**
             * Returns the stored list reference, so changes to it affect this subsidy block.
             */
            public List<DiscountDetailBean> getDiscount_detail() {
                return discount_detail;
            }

            public void setDiscount_detail(List<DiscountDetailBean> discount_detail) {
                this.discount_detail = discount_detail;
            }

            /**
             * One part of a product subsidy: activity, custom activity and coupon ids, a type, and
             * two int rates. The other party rates held by ProductSubsidyBean have no fields here.
             */
            public static class DiscountDetailBean {

                private String activity_id;
                private int baidu_rate;
                private String type;
                private String custom_activity_id;
                private int shop_rate;
                /**
                 * Null when the detail does not come from a coupon; no field here ties it to the
                 * activity ids.
                 */
                private String coupon_id;

                public int getShop_rate() {
                    return shop_rate;
                }

                public void setShop_rate(int shop_rate) {
                    this.shop_rate = shop_rate;
                }

                public String getCoupon_id() {
                    return coupon_id;
                }

                public void setCoupon_id(String coupon_id) {
                    this.coupon_id = coupon_id;
                }

                public String getActivity_id() {
                    return activity_id;
                }

                public void setActivity_id(String activity_id) {
                    this.activity_id = activity_id;
                }

                public int getBaidu_rate() {
                    return baidu_rate;
                }

                public void setBaidu_rate(int baidu_rate) {
                    this.baidu_rate = baidu_rate;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getCustom_activity_id() {
                    return custom_activity_id;
                }

                public void setCustom_activity_id(String custom_activity_id) {
                    this.custom_activity_id = custom_activity_id;
                }
            }
        }
    }
}
