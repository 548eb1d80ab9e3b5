/*
 * Holds one order record as a tree of plain beans: the outer class keeps identifiers, status
 * strings and a list of refund entries, while DetailBean nests the order, shop, user, discount and
 * product data beneath it. Every type here has only private fields with matching getters and
 * setters, and no logic: a getter returns exactly what was stored and a setter overwrites it, with
 * no check, copy or derived value. Several field names appear both at the top and inside
 * OrderBean, often with different types, and each copy is independent, so setting one never
 * updates the other. All nested classes are static and implement Serializable, so the whole tree
 * can go through Java serialization, provided the list implementations and their elements are
 * serializable too.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-arg one leaves every field null until its setter
 * runs, and callers of any getter here must expect null. No serialVersionUID is declared either,
 * so the runtime derives one from the class structure; adding, removing or retyping a field
 * changes it, and bytes written before such a change then fail to deserialize with
 * InvalidClassException.
 */
public class ElemeOrderManageBean implements Serializable {

    /**
     * ShopBean has fields with this name and with id as well; nothing keeps them equal to these
     * top-level values, so code that reads one level must not assume the other matches.
     */
    private String baidu_shop_id;
    /**
     * The status-like fields here are Strings, while OrderBean stores pay_status, status,
     * order_flag and send_immediately as ints. Comparing the two needs a conversion, e.g.
     * Integer.parseInt("1") == 1, and parseInt throws NumberFormatException on null or non-numeric
     * text.
     */
    private String order_status;
    private String shop_id;
    private String pay_status;
    /**
     * A String, unlike most time fields in OrderBean, which are ints; no parsing is done here, so
     * its format is whatever the setter received.
     */
    private String create_time;
    private String order_from;
    private String user_phone;
    private String pay_type;
    /**
     * OrderBean has its own order_id; the two are separate fields and may differ or be null
     * independently.
     */
    private String order_id;
    /**
     * Null until set, so a chain like getDetail().getOrder().getTotal_fee() throws
     * NullPointerException when detail or order is absent; check each level in turn.
     */
    private DetailBean detail;
    /**
     * Stored as a String here but as an int in OrderBean.order_flag, so the same name has two
     * types in one tree.
     */
    private String order_flag;
    private String id;
    /**
     * A String here and an int in OrderBean; converting between them follows the same parseInt
     * rule as the status fields above.
     */
    private String send_immediately;
    private String status;
    private String send_time;
    private String delivery_status;
    /**
     * Holds whatever list the setter was given; the element type is declared elsewhere and its
     * contents are not examined by this class.
     */
    private List<ElemeReufndListBean> reufnd_list;

    public String getBaidu_shop_id() {
        return baidu_shop_id;
    }

    public void setBaidu_shop_id(String baidu_shop_id) {
        this.baidu_shop_id = baidu_shop_id;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getPay_status() {
        return pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getOrder_from() {
        return order_from;
    }

    public void setOrder_from(String order_from) {
        this.order_from = order_from;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    /**
     * Returns the stored reference, or null when no detail was set.
     */
    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    /**
     * Returns the same list instance that is held in the field, so adding or removing through the
     * returned list changes this bean as well.
     */
    public List<ElemeReufndListBean> getReufnd_list() {
        return reufnd_list;
    }

    /**
     * Assigns the caller's reference directly, so later changes the caller makes to that list show
     * up here; passing null clears the field.
     */
    public void setReufnd_list(List<ElemeReufndListBean> reufnd_list) {
        this.reufnd_list = reufnd_list;
    }

    /**
     * Groups the nested parts of one order; each part is its own bean and any of them may be null,
     * since nothing here requires them to be present.
     */
    public static class DetailBean implements Serializable {

        private String source;
        private OrderBean order;
        private ShopBean shop;
        private UserBean user;
        /**
         * Declared with a wildcard, so elements read back are typed only as Object and need
         * instanceof checks or casts; the compiler refuses add on a List<?> except for null, so
         * callers building the list must use a concretely typed list and pass it to the setter.
         */
        private List<?> discount;
        /**
         * A list of lists: the outer list holds groups and each inner list holds products, so
         * counting products means summing the inner sizes, e.g. [[a, b], [c]] gives 2 + 1 = 3. The
         * outer list, any inner list, or any element can be null.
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
         * Returns the live list as stored; see the wildcard note on the field for what callers can
         * do with it.
         */
        public List<?> getDiscount() {
            return discount;
        }

        public void setDiscount(List<?> discount) {
            this.discount = discount;
        }

        /**
         * Returns the stored outer list itself, so its inner lists are shared with this bean too;
         * changes through either level alter the bean.
         */
        public List<List<ProductsBean>> getProducts() {
            return products;
        }

        /**
         * Stores the caller's outer list by reference; nothing flattens, copies or checks the
         * nesting.
         */
        public void setProducts(List<List<ProductsBean>> products) {
            this.products = products;
        }

        /**
         * Carries most of the order's numbers. Int fields default to 0, so for any of them an
         * absent value and a real 0 read the same; only the String and object fields can show
         * absence as null. An int holds at most 2,147,483,647, which bounds every fee and time
         * stored here except latest_send_time.
         */
        public static class OrderBean implements Serializable {

            private int atshop_time;
            private String business_type;
            private String cancel_time;
            private int cold_box_fee;
            private int commission;
            private int confirm_time;
            /**
             * The only time-named field here stored as a String; the other time fields are ints
             * and latest_send_time is a long, so no single parser covers them all.
             */
            private String create_time;
            /**
             * A nested object holding two separate fee values, distinct from the int send_fee
             * below; nothing here relates the two, and this field is null when not set.
             */
            private DeliveryFeeBean delivery_fee;
            private String delivery_party;
            private String delivery_phone;
            private int delivery_time;
            private int discount_fee;
            private int down_flag;
            private String eleme_order_id;
            private int expect_time_mode;
            /**
             * Null when not set; its three fields are read only through ExtBean's getters.
             */
            private ExtBean ext;
            private int finished_time;
            private String invoice_title;
            private int is_cold_box_order;
            private int is_prescription;
            private int is_private;
            /**
             * The only long among the time fields, so it can hold values an int cannot, e.g.
             * 3,000,000,000; casting that to int wraps to -1,294,967,296, so keep it as long when
             * passing it on.
             */
            private long latest_send_time;
            private String meal_num;
            /**
             * Fee fields are stored one by one and none is computed from the others, so total_fee
             * need not equal any sum of the parts. Adding several ints can overflow silently:
             * 2,000,000,000 + 500,000,000 wraps to -1,794,967,296, so sums over these fields
             * belong in a long.
             */
            private int merchant_total_fee;
            private int need_invoice;
            /**
             * An int here, while the top-level order_flag is a String.
             */
            private int order_flag;
            private String order_from;
            private String order_id;
            private int order_index;
            private int package_fee;
            /**
             * 0 both when absent and when sent as 0; the top-level pay_status is a separate
             * String.
             */
            private int pay_status;
            private int pay_type;
            private int pickup_time;
            private String remark;
            private String responsible_party;
            private int send_fee;
            /**
             * Same name as the top-level String send_immediately, but typed int and stored
             * independently.
             */
            private int send_immediately;
            private int send_time;
            private int shop_fee;
            /**
             * The int status of this nested order; the top-level status and order_status Strings
             * are separate fields.
             */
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

            /**
             * Returns the long as stored; assigning it to an int needs an explicit cast, which
             * narrows as shown on the field.
             */
            public long getLatest_send_time() {
                return latest_send_time;
            }

            /**
             * An int argument widens to long automatically, so int time values can be passed in
             * without a cast.
             */
            public void setLatest_send_time(long latest_send_time) {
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
             * May return null; guard before reading either fee from it.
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

            /**
             * Returns the stored value only; no method here adds the fees up or checks them
             * against this total.
             */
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
             * May return null when no extension data was set.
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
             * Two independent int fees, each 0 when absent; no method adds them, so a combined
             * delivery fee must be computed by the caller, e.g. 300 + 200 = 500.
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
             * Two Strings that may be null and one int that reads 0 when absent; nothing links the
             * three.
             */
            public static class ExtBean implements Serializable {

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
         * All three fields are Strings that may be null; the top level keeps its own copies of two
         * of these names, and they are not synchronized with this bean.
         */
        public static class ShopBean implements Serializable {

            private String id;
            private String name;
            private String baidu_shop_id;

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
         * Holds contact and location data as Strings plus two separate coordinate pairs. Nothing
         * checks that province, city, district and address agree, or that the two pairs describe
         * the same point.
         */
        public static class UserBean implements Serializable {

            private String gender;
            private String province;
            private String city;
            /**
             * phone and privacy_phone are separate fields; this class does not choose between
             * them, so a reader must decide which one to use and handle either being null.
             */
            private String phone;
            private String user_id;
            private String address;
            /**
             * The first of two coordinate pairs; each is a separate object and may be null
             * independently.
             */
            private CoordBean coord;
            private String privacy_phone;
            private String district;
            private String name;
            /**
             * The second coordinate pair, of a different class from coord even though the shape is
             * the same.
             */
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
             * Latitude and longitude are kept as Strings, so arithmetic needs parsing, e.g.
             * Double.parseDouble("31.2") gives 31.2; parseDouble throws NullPointerException on
             * null and NumberFormatException on non-numeric text.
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
             * Same fields as CoordBean but a distinct type, so an instance of one cannot be passed
             * to the other's setter; moving values between them means copying latitude and
             * longitude one by one.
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
         * One line item. Price, amount and fee fields are stored independently and never derived,
         * e.g. product_price 1,500 with product_amount 2 gives 3,000 only if a caller multiplies
         * them; product_fee and total_fee hold whatever was set.
         */
        public static class ProductsBean implements Serializable {

            private String custom_sku_id;
            private int supply_type;
            private int product_price;
            private int package_fee;
            private int product_type;
            private int product_fee;
            private int product_amount;
            /**
             * Null when not set, so read its rates only after a null check.
             */
            private ProductSubsidyBean product_subsidy;
            private String upc;
            private int total_weight;
            private String product_custom_index;
            private int total_fee;
            private String baidu_product_id;
            private String prescription_id;
            /**
             * package_amount, package_price and package_fee are separate ints with no relation
             * enforced, and each reads 0 when absent.
             */
            private int package_amount;
            /**
             * An int, so 0 when absent; no boolean view of it is offered here.
             */
            private int is_free_gift;
            private String sub_biz_order_id;
            private int weight_type;
            private String product_name;
            private int package_price;
            /**
             * Unlike the other fields it is camelCase, so any mapping that matches keys by field
             * name must use this exact spelling, and renaming it changes that key.
             */
            private String customSkuSpecId;
            /**
             * Three wildcard lists whose elements come back typed as Object; the same read and add
             * rules as DetailBean.discount apply to each.
             */
            private List<?> product_features;
            private List<?> product_attr;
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

            /**
             * Returns the stored reference, possibly null.
             */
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
             * Returns the live list, so changes through it alter this product.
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
             * Six int fields stored independently; no method sums them or checks them against
             * discount, so they may not add up. Each reads 0 when absent, so a missing rate and a
             * zero rate look the same.
             */
            public static class ProductSubsidyBean implements Serializable {

                private int agent_rate;
                private int logistics_rate;
                private int baidu_rate;
                /**
                 * An int stored as given; nothing here derives it from the rate fields or from
                 * discount_detail.
                 */
                private int discount;
                private int user_rate;
                private int shop_rate;
                /**
                 * A wildcard list like the others, so elements are Objects to callers and nothing
                 * ties its contents to the int fields above.
                 */
                private List<?> discount_detail;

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
                 * Returns the same list instance the bean holds, not a copy.
                 */
                public List<?> getDiscount_detail() {
                    return discount_detail;
                }

                /**
                 * Stores the caller's reference directly; null is accepted and simply clears the
                 * field.
                 */
                public void setDiscount_detail(List<?> discount_detail) {
                    this.discount_detail = discount_detail;
                }
            }
        }
    }
}
