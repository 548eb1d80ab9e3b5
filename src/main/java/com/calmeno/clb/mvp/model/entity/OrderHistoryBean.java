/*
 * Holds one order-history record as a tree of plain mutable holders. The outer object keeps
 * record-level identifiers, status strings and times, plus a DetailBean that groups the user,
 * shop, order and product parts. Each class only stores values through getter and setter pairs,
 * with no validation, no derived values and no links between levels, so the same key such as
 * order_id can hold different values at the top and inside OrderBean. Nested types are static, so
 * each can be created on its own and then attached through the matching setter. Nothing is set by
 * construction: String, object and List fields start null and int fields start 0.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

/**
 * A caller walking down to deep values must check each level for null; for example
 * getDetail().getOrder().getDelivery_fee() throws NullPointerException if detail or order was
 * never set.
 */
public class OrderHistoryBean {

    private String id;
    private String order_id;
    /**
     * send_immediately, status, order_flag and send_time are Strings at this level but ints inside
     * OrderBean; the two sets are independent copies and neither is converted from the other.
     */
    private String send_immediately;
    private String status;
    private String order_flag;
    /**
     * create_time is a String here and inside OrderBean alike; no format is checked, so any text
     * is kept exactly as given.
     */
    private String create_time;
    private String send_time;
    private String delivery_status;
    /**
     * detail stays null until setDetail is called, and it is the only path from this record to the
     * user, shop, order and product data.
     */
    private DetailBean detail;
    /**
     * The element type is unknown, so elements come back as Object and need a cast or instanceof
     * check before use; an empty list and a never-set null are different states.
     */
    private List<?> reufnd_list;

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

    /**
     * Replaces the whole detail object by reference, so a DetailBean passed to two records is one
     * shared object and a change made through either record shows in both.
     */
    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /**
     * Returns the stored list reference itself, so changes the caller makes through it are seen by
     * this bean; the wildcard type lets the caller add only null.
     */
    public List<?> getReufnd_list() {
        return reufnd_list;
    }

    /**
     * Stores the caller's reference as given, null included, so later changes the caller makes to
     * that list show through getReufnd_list.
     */
    public void setReufnd_list(List<?> reufnd_list) {
        this.reufnd_list = reufnd_list;
    }

    /**
     * Groups the parts of one order; each part is a separate object held by reference, and setting
     * one part leaves the others unchanged.
     */
    public static class DetailBean {

        private String source;
        private UserBean user;
        private ShopBean shop;
        private OrderBean order;
        /**
         * Same wildcard rule as reufnd_list: elements are read as Object and must be cast by the
         * caller.
         */
        private List<?> discount;
        /**
         * Products are kept as a list of lists, so one product is reached by two indexes; for
         * example getProducts().get(0).get(1) is the second ProductsBean of the first inner list,
         * and either get throws IndexOutOfBoundsException if that list is shorter. Inner lists may
         * differ in length, and nothing here gives the grouping a meaning.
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

        public List<?> getDiscount() {
            return discount;
        }

        public void setDiscount(List<?> discount) {
            this.discount = discount;
        }

        /**
         * Returns the outer list reference, so replacing an inner list or an element through it
         * changes what this DetailBean holds.
         */
        public List<List<ProductsBean>> getProducts() {
            return products;
        }

        /**
         * Stores the given outer list by reference; passing null makes getProducts return null, so
         * callers iterating it must check first.
         */
        public void setProducts(List<List<ProductsBean>> products) {
            this.products = products;
        }

        /**
         * Holds the order's money, time and flag values. Most are ints, so a value never set reads
         * as 0 and cannot be told apart from a real 0; the String ones read as null instead.
         */
        public static class OrderBean {

            private String invoice_title;
            private String create_time;
            private String responsible_party;
            /**
             * delivery_time, latest_send_time, atshop_time, confirm_time, pickup_time,
             * finished_time and send_time are ints while create_time and cancel_time are Strings,
             * so comparing these times needs a conversion the class does not perform.
             */
            private int delivery_time;
            /**
             * The fee fields are independent ints: nothing here keeps total_fee, shop_fee,
             * user_fee, discount_fee, send_fee, package_fee or cold_box_fee consistent with one
             * another, so any sum must be computed by the caller. An int sum past 2,147,483,647
             * wraps to a negative value, so adding many large fees calls for widening to long
             * first.
             */
            private int discount_fee;
            private int need_invoice;
            private int user_fee;
            private int send_fee;
            /**
             * meal_num is a String, not an int like the counts around it, so leading zeros or
             * non-digit text are kept as given.
             */
            private String meal_num;
            private int latest_send_time;
            private int atshop_time;
            private int confirm_time;
            private int order_index;
            private int commission;
            /**
             * delivery_fee is a nested object separate from the int send_fee, and it stays null
             * until setDelivery_fee is called.
             */
            private DeliveryFeeBean delivery_fee;
            /**
             * pay_type, pay_status, down_flag, need_invoice, is_cold_box_order, is_prescription,
             * is_private and expect_time_mode accept any int, negative included, since no setter
             * checks the value.
             */
            private int pay_type;
            private int down_flag;
            private String delivery_party;
            private int pickup_time;
            private int shop_fee;
            private int is_cold_box_order;
            /**
             * Because these are primitive ints, their setters cannot take null, so code copying
             * from the outer String fields must parse first, and Integer.parseInt throws
             * NumberFormatException on null or non-numeric text.
             */
            private int send_immediately;
            private String remark;
            private int finished_time;
            private int expect_time_mode;
            private String delivery_phone;
            private String eleme_order_id;
            private int package_fee;
            private int order_flag;
            private int pay_status;
            private int status;
            private int total_fee;
            private int merchant_total_fee;
            private int is_prescription;
            private int send_time;
            private String business_type;
            private int cold_box_fee;
            private String cancel_time;
            /**
             * order_id here is a separate String from the outer record's order_id, and there is a
             * third order id field beside it; setting one leaves the others as they were.
             */
            private String order_id;
            private String order_from;
            private int is_private;
            private String taxer_id;
            /**
             * ext starts null, so read its fields only after checking getExt() for null.
             */
            private ExtBean ext;

            public ExtBean getExt() {
                return ext;
            }

            public void setExt(ExtBean ext) {
                this.ext = ext;
            }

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
             * Splits the delivery fee into two ints, one per party named in the fields; both
             * default to 0 and nothing adds them together.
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
             * Extra per-order values: two Strings and an int flag, all stored as given with no
             * checks.
             */
            public static class ExtBean {
                private String giver_phone;
                private String greeting;
                private int taoxi_flag;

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
         * Holds the buyer's contact and location values; every field is a String or a nested
         * coordinate object, so each defaults to null rather than to a number.
         */
        public static class UserBean {

            private String gender;
            private String phone;
            private String address;
            private String privacy_phone;
            private String user_id;
            /**
             * The two coordinate fields hold objects of two distinct classes with the same two
             * fields; a value in one is never copied or converted into the other, and one cannot
             * be assigned where the other is expected.
             */
            private CoordBean coord;
            private String city;
            private String district;
            private String province;
            private CoordAmapBean coord_amap;
            private String name;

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
             * Latitude and longitude are Strings; to use them as numbers a caller parses them, for
             * example Double.parseDouble("31.2") gives 31.2, while a null or non-numeric value
             * makes that parse throw.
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

            /**
             * Same shape as the other coordinate class but a separate type, so code written for
             * one cannot take the other without copying field by field.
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
        }

        /**
         * Identifies the shop with two String ids and a name; id here is unrelated to the outer
         * record's id.
         */
        public static class ShopBean {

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
         * Holds one product line. Counts, prices, fees and weights are ints that default to 0 and
         * identifiers are Strings that default to null. Nothing checks that total_fee or
         * product_fee agrees with product_price times product_amount; for example price 500 and
         * amount 3 set no total to 1500.
         */
        public static class ProductsBean {

            private String product_name;
            private int total_fee;
            private int product_type;
            private int product_amount;
            private int package_price;
            private String prescription_id;
            private String product_custom_index;
            private String upc;
            private int package_fee;
            private int product_fee;
            /**
             * customSkuSpecId is camelCase unlike its snake_case neighbours, and its accessors
             * follow that form as getCustomSkuSpecId and setCustomSkuSpecId.
             */
            private String customSkuSpecId;
            private String custom_sku_id;
            private int product_price;
            private int total_weight;
            private int package_amount;
            private int weight_type;
            private String sub_biz_order_id;
            /**
             * product_subsidy stays null until set, so read its rates only after a null check.
             */
            private ProductSubsidyBean product_subsidy;
            private String baidu_product_id;
            private int is_free_gift;
            /**
             * These three lists share the wildcard element type; items are read as Object and need
             * a cast, and each list is kept by reference exactly as passed to its setter.
             */
            private List<?> product_attr;
            private List<?> gm_ids;
            private List<?> product_features;
            private int supply_type;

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
             * Holds per-product subsidy values as independent ints; nothing here requires the
             * rates to add up to discount or to any total.
             */
            public static class ProductSubsidyBean {

                private int shop_rate;
                private int discount;
                private int user_rate;
                private int logistics_rate;
                private int agent_rate;
                /**
                 * discount_detail elements are of unknown type like the other List<?> fields, and
                 * the int discount field is not derived from it.
                 */
                private List<?> discount_detail;
                private int baidu_rate;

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

                public List<?> getDiscount_detail() {
                    return discount_detail;
                }

                public void setDiscount_detail(List<?> discount_detail) {
                    this.discount_detail = discount_detail;
                }
            }
        }
    }
}
