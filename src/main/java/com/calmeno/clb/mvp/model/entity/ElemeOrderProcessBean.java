/*
 * Holds one order record as a tree of mutable beans. The top level carries summary fields, a
 * DetailBean with shop, customer, order, discount and product data, and a list of
 * ElemeReufndListBean entries. No method computes or checks anything: each getter hands back the
 * stored value or reference, and each setter overwrites it, so the tree is only as complete as
 * whatever filled it. Several names recur at different levels, sometimes with different types, and
 * nothing keeps those copies in agreement. Java serialization of an instance needs every non-null
 * list and element reachable from it to be serializable at run time.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Uses the implicit no-argument constructor, so every field of a new instance is null until set.
 * There is no equals or hashCode override, so two instances with identical contents compare
 * unequal and act as distinct keys in hash collections.
 */
public class ElemeOrderProcessBean implements Serializable {

    /**
     * A separate identifier from order_id. No setter derives one from the other.
     */
    private String id;
    /**
     * Kept apart from detail.order.order_id. Neither setter touches the other copy, so a caller
     * that changes one and later reads both must update both itself.
     */
    private String order_id;
    /**
     * Stored as a String, while OrderBean declares send_immediately, send_time, status and
     * order_flag as int. Comparing a top-level value with its nested twin needs a conversion, for
     * example Integer.parseInt("1") == 1. That conversion throws NumberFormatException on null or
     * on non-numeric text.
     */
    private String send_immediately;
    /**
     * An unset value reads as null here but as 0 on OrderBean.status. The two levels therefore
     * signal absence differently.
     */
    private String status;
    private String order_flag;
    /**
     * Text at this level and also in OrderBean.create_time, unlike OrderBean's other time fields,
     * which are int.
     */
    private String create_time;
    private String send_time;
    /**
     * A plain nullable String with no counterpart field on OrderBean.
     */
    private String delivery_status;
    /**
     * Null until set. Chained reads such as getDetail().getOrder().getStatus() throw
     * NullPointerException if any link in the chain is unset.
     */
    private DetailBean detail;
    /**
     * Both null and an empty list are possible states, so callers iterating it must handle null
     * themselves. Serializing the outer bean fails with NotSerializableException if the assigned
     * list implementation or any element in it is not serializable.
     */
    private List<ElemeReufndListBean> reufnd_list;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getSend_immediately() {
        return send_immediately;
    }

    public void setSend_immediately(String send_immediately) {
        this.send_immediately = send_immediately;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOrder_flag() {
        return order_flag;
    }

    public void setOrder_flag(String order_flag) {
        this.order_flag = order_flag;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getSend_time() {
        return send_time;
    }

    public void setSend_time(String send_time) {
        this.send_time = send_time;
    }

    public String getDelivery_status() {
        return delivery_status;
    }

    public void setDelivery_status(String delivery_status) {
        this.delivery_status = delivery_status;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /**
     * Returns the held list itself, not a copy. Adding or removing through the result changes this
     * bean's contents.
     */
    public List<ElemeReufndListBean> getReufnd_list() {
        return reufnd_list;
    }

    /**
     * Stores the caller's reference. Later changes the caller makes to that list show through this
     * bean.
     */
    public void setReufnd_list(List<ElemeReufndListBean> reufnd_list) {
        this.reufnd_list = reufnd_list;
    }

    /**
     * Nested payload for the order. It is Serializable, and the member types declared inside it
     * are marked Serializable as well.
     */
    public static class DetailBean implements Serializable{

        /**
         * Free text with no format check. It defaults to null.
         */
        private String source;
        private ShopBean shop;
        private UserBean user;
        private OrderBean order;
        /**
         * Order-level discount entries, held apart from the per-product entries under
         * ProductsBean.product_subsidy.discount_detail. Nothing reconciles the two.
         */
        private List<DiscountBean> discount;
        /**
         * A two-level list: the outer list holds inner lists of ProductsBean. Reaching every
         * product needs a nested loop that skips null at either level. For example, [[a, b], [c]]
         * yields three products from two inner lists.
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
         * Returns a List<DiscountBean>. ProductSubsidyBean.getDiscount has the same name but
         * returns an int, so the right one depends on the receiver type.
         */
        public List<DiscountBean> getDiscount() {
            return discount;
        }

        public void setDiscount(List<DiscountBean> discount) {
            this.discount = discount;
        }

        /**
         * Hands back the outer list by reference, and its inner lists are the same objects as
         * well. Edits at either level change this bean.
         */
        public List<List<ProductsBean>> getProducts() {
            return products;
        }

        public void setProducts(List<List<ProductsBean>> products) {
            this.products = products;
        }

        /**
         * Holds two shop identifiers, id and baidu_shop_id, both text and unlinked. Code that
         * matches shops has to choose one of them explicitly.
         */
        public static class ShopBean implements Serializable {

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
         * Customer contact and address data, all text except the two coordinate holders. phone and
         * privacy_phone are separate fields, and nothing here chooses between them.
         */
        public static class UserBean implements Serializable {

            /**
             * coord and coord_amap use two unrelated classes with the same shape. Neither can be
             * assigned to the other's field, and no conversion between them is provided.
             */
            private CoordBean coord;
            private String address;
            private String gender;
            private String province;
            private String city;
            private String phone;
            private String user_id;
            /**
             * Independent of phone. Either one, both or neither may be set.
             */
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
             * Latitude and longitude are kept as text, so numeric use needs Double.parseDouble.
             * That call throws on null or malformed input.
             */
            public static class CoordBean implements Serializable {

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
             * Same two-String shape as CoordBean. Because both setters take plain Strings, passing
             * longitude where latitude belongs compiles without complaint, so argument order must
             * be checked by eye.
             */
            public static class CoordAmapBean implements Serializable {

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
         * Mixes int and String fields. The int fields default to 0 and cannot hold null, so a
         * value that was never set reads the same as a real 0. The String fields default to null.
         */
        public static class OrderBean implements Serializable {

            /**
             * atshop_time, confirm_time, delivery_time, finished_time, latest_send_time,
             * pickup_time and send_time are int. cancel_time and create_time are String. Ordering
             * or subtracting times across the two groups needs a conversion first.
             */
            private int atshop_time;
            private String business_type;
            private String cancel_time;
            /**
             * The fee fields are int. A sum such as shop_fee + package_fee + send_fee computed in
             * int wraps to a negative number once it passes 2147483647.
             */
            private int cold_box_fee;
            private int commission;
            private int confirm_time;
            private String create_time;
            /**
             * Splits a delivery amount into platform and shop parts. Nothing ties their sum to
             * send_fee or computes either value from the other.
             */
            private DeliveryFeeBean delivery_fee;
            private String delivery_party;
            private String delivery_phone;
            private int delivery_time;
            private int discount_fee;
            private int down_flag;
            /**
             * Another order identifier beside order_id and the outer bean's order_id. None of the
             * three is derived from another.
             */
            private String eleme_order_id;
            private int expect_time_mode;
            private ExtBean ext;
            private int finished_time;
            /**
             * Independent of need_invoice: a title can be set while need_invoice stays 0, and the
             * reverse can happen too.
             */
            private String invoice_title;
            /**
             * is_cold_box_order, is_prescription and is_private are int, not boolean. No range is
             * enforced, so any int is stored as given.
             */
            private int is_cold_box_order;
            private int is_prescription;
            private int is_private;
            private int latest_send_time;
            private String meal_num;
            /**
             * merchant_total_fee, total_fee and user_fee sit side by side. None is computed from
             * another, from discount_fee or from the product list; each holds only what was set.
             */
            private int merchant_total_fee;
            private int need_invoice;
            /**
             * An int here but a String on the outer bean's order_flag. An unset value reads 0 here
             * and null there.
             */
            private int order_flag;
            private String order_from;
            private String order_id;
            private int order_index;
            /**
             * Order-wide package fee. Each ProductsBean also has its own package_fee, and nothing
             * sums those into this field.
             */
            private int package_fee;
            private int pay_status;
            private int pay_type;
            private int pickup_time;
            private String remark;
            private String responsible_party;
            private int send_fee;
            /**
             * A 0 here cannot be told apart from a field that was never filled.
             */
            private int send_immediately;
            private int send_time;
            private int shop_fee;
            private int status;
            private String taxer_id;
            private int total_fee;
            private int user_fee;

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

            public int getSend_fee() {
                return send_fee;
            }

            public void setSend_fee(int send_fee) {
                this.send_fee = send_fee;
            }

            /**
             * Returns null when unset. getDelivery_fee().getShop_delivery_fee() therefore needs a
             * null check on the first call.
             */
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

            public int getTotal_fee() {
                return total_fee;
            }

            public void setTotal_fee(int total_fee) {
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

            public String getCancel_time() {
                return cancel_time;
            }

            public void setCancel_time(String cancel_time) {
                this.cancel_time = cancel_time;
            }

            /**
             * Null until set. Reading greeting or taoxi_flag through it needs a null check first.
             */
            public ExtBean getExt() {
                return ext;
            }

            public void setExt(ExtBean ext) {
                this.ext = ext;
            }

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

            public int getUser_fee() {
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

            public int getPackage_fee() {
                return package_fee;
            }

            public void setPackage_fee(int package_fee) {
                this.package_fee = package_fee;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            /**
             * Both amounts are int and default to 0. A DeliveryFeeBean created but never filled
             * reports zero for each part rather than "missing".
             */
            public static class DeliveryFeeBean implements Serializable {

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
             * Extra order data: giver_phone and greeting default to null, and taoxi_flag defaults
             * to 0.
             */
            public static class ExtBean implements Serializable {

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
         * One order-level discount: an amount in fee plus five int share fields (baidu_rate,
         * shop_rate, agent_rate, user_rate, logistics_rate). Nothing checks that the shares add up
         * to fee. With fee 500, shop_rate 300 and baidu_rate 200, the parts match only because
         * whoever filled the bean set them that way.
         */
        public static class DiscountBean implements Serializable {

            /**
             * activity_id and custom_activity_id are two separate identifiers, and coupon_id is a
             * third. None is derived from another.
             */
            private String activity_id;
            private int fee;
            private int baidu_rate;
            private int shop_rate;
            private String desc;
            private String type;
            private String custom_activity_id;
            private int agent_rate;
            private int user_rate;
            private int logistics_rate;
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
         * One line item. Its amounts are independent ints: total_fee, product_fee and package_fee
         * are not computed from product_price, product_amount, package_price or package_amount.
         * For product_price 1200 and product_amount 2, total_fee holds whatever was set, not 2400.
         */
        public static class ProductsBean implements Serializable {

            private int is_free_gift;
            /**
             * Null until set. Reading shares or discount_detail through it needs a null check.
             */
            private ProductSubsidyBean product_subsidy;
            private int supply_type;
            private String upc;
            private String baidu_product_id;
            private int product_fee;
            private int total_fee;
            private String prescription_id;
            private int product_price;
            private String product_custom_index;
            private String product_name;
            private String sub_biz_order_id;
            private int package_amount;
            private int package_price;
            /**
             * total_weight and weight_type are plain ints with no unit or range enforced here.
             */
            private int total_weight;
            private int weight_type;
            private int product_type;
            private String custom_sku_id;
            private int product_amount;
            private int package_fee;
            /**
             * gm_ids, product_attr and product_features leave the element type open as List<?>.
             * Callers can read elements only as Object and must cast them. The setters accept
             * lists of any element type, and serialization needs those elements to be
             * serializable.
             */
            private List<?> gm_ids;
            private List<?> product_attr;
            private List<?> product_features;
            /**
             * The only camelCase field among snake_case names. Any mapper that binds by field name
             * must use this exact spelling.
             */
            private String customSkuSpecId;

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

            public int getProduct_price() {
                return product_price;
            }

            public void setProduct_price(int product_price) {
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
             * Returns the stored list by reference, and it may be null.
             */
            public List<?> getGm_ids() {
                return gm_ids;
            }

            public void setGm_ids(List<?> gm_ids) {
                this.gm_ids = gm_ids;
            }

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

            /**
             * Per-product discount split: a discount total, the same five share fields as
             * DiscountBean, and a discount_detail list. discount is not computed from the shares
             * or from the detail entries.
             */
            public static class ProductSubsidyBean implements Serializable {

                private int shop_rate;
                private int logistics_rate;
                private int agent_rate;
                private int baidu_rate;
                private int discount;
                private int user_rate;
                /**
                 * May be null or empty. Like the other lists, it is returned and stored by
                 * reference.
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

                public List<DiscountDetailBean> getDiscount_detail() {
                    return discount_detail;
                }

                public void setDiscount_detail(List<DiscountDetailBean> discount_detail) {
                    this.discount_detail = discount_detail;
                }

                /**
                 * Holds a subset of DiscountBean's fields: shop_rate, baidu_rate, coupon_id,
                 * activity_id, custom_activity_id and type. It has no fee or other share fields,
                 * so a per-entry amount cannot be read from it.
                 */
                public static class DiscountDetailBean implements Serializable {

                    private int shop_rate;
                    private String coupon_id;
                    private String activity_id;
                    private int baidu_rate;
                    private String type;
                    private String custom_activity_id;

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

}
