/*
 * Models a cashier consumption result: coupon discount, amount, original amount and count, plus
 * lists of cards, gift and exchange entries, and product lines. Each ProListBean line is also a
 * multi-type list item: getItemType maps its is_active text to a view type, so setIs_active
 * changes how the same object is shown. A line can also nest further lines through maps. The outer
 * class and the nested beans declared here implement Serializable, and every value is stored as
 * given, never computed.
 */
package com.calmeno.clb.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NewCashierConsumeList implements Serializable {
    /**
     * coupon_discount, amount and ori_amount are separate text totals, and nothing here checks
     * that amount equals ori_amount less the discount.
     */
    private String coupon_discount;
    private String amount;
    private String ori_amount;
    private List<CardListBean> card_list;
    private List<CashierConsumeGiftList> gift_list;
    private List<CashierConsumeGiftList> exchange_list;
    private List<ProListBean> pro_list;
    private String numbers;

    public String getCoupon_discount() {
        return coupon_discount;
    }

    public String getAmount() {
        return amount;
    }

    public String getOri_amount() {
        return ori_amount;
    }

    public List<CardListBean> getCard_list() {
        return card_list;
    }

    public List<CashierConsumeGiftList> getGift_list() {
        return gift_list;
    }

    public List<CashierConsumeGiftList> getExchange_list() {
        return exchange_list;
    }

    public List<ProListBean> getPro_list() {
        return pro_list;
    }

    public String getNumbers() {
        return numbers;
    }

    /**
     * Card entry with name, id, amount, a max_amount and a discount_limit, all as Strings; no
     * method compares amount against max_amount.
     */
    public static class CardListBean implements Serializable {
        private String name;
        private String id;
        private String amount;
        private String max_amount;
        private String discount_limit;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public String getAmount() {
            return amount;
        }

        public String getMax_amount() {
            return max_amount;
        }

        public String getDiscount_limit() {
            return discount_limit;
        }
    }

    public static class ExchangeListBean implements Serializable {
    }

    public static class GiftListBean implements Serializable {
    }

    /**
     * One product line. Implementing MultiItemEntity from the com.chad.library adapter package
     * lets a multi-type adapter ask each item for its view type through getItemType.
     */
    public static class ProListBean implements Serializable, MultiItemEntity {
        private String id;
        private String type;
        private String thumb;
        private String name;
        private String amount;
        private String ori_price;
        private String ratio;
        private String prices;
        private String numbers;
        /**
         * holiday_amount is a single value, while holiday_list keeps amounts with begin and end
         * bounds; the class derives neither from the other.
         */
        private String holiday_amount;
        private String prepaid_amount;
        private List<HolidayListBean> holiday_list;
        private String is_active;
        private String inputtime;
        /**
         * Each element maps String keys to further lists of ProListBean, so a line can contain
         * nested lines to any depth. setMaps accepts any List and converts it to fit this
         * ArrayList type.
         */
        private ArrayList<Map<String,List<ProListBean>>> maps;
        private String isrefund;
        private String pet_list;
        private String userid;
        private ArrayList<BonusListBean> bonus_list;
        private String active_name;
        /**
         * Together with is_active, ciCardBeans is a mutable part of a line: callers attach card
         * entries to an existing line through setCiCardBeans.
         */
        private ArrayList<CiCardBean> ciCardBeans;
        private String pid;
        private String unit_name;
        private String isgift;
        private String barcode;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getThumb() {
            return thumb;
        }

        public String getName() {
            return name;
        }

        public String getAmount() {
            return amount;
        }

        public String getOri_price() {
            return ori_price;
        }

        public String getRatio() {
            return ratio;
        }

        public String getPrices() {
            return prices;
        }

        public String getNumbers() {
            return numbers;
        }

        public String getHoliday_amount() {
            return holiday_amount;
        }

        public String getPrepaid_amount() {
            return prepaid_amount;
        }

        public List<HolidayListBean> getHoliday_list() {
            return holiday_list;
        }

        public String getIs_active() {
            return is_active;
        }

        /**
         * Changing is_active also changes what getItemType returns, so an adapter has to rebind
         * the item before the new view type is shown.
         */
        public void setIs_active(String is_active) {
            this.is_active = is_active;
        }

        public String getInputtime() {
            return inputtime;
        }

        public ArrayList<Map<String,List<ProListBean>>> getMaps() {
            return maps;
        }

        public String getIsrefund() {
            return isrefund;
        }

        public String getPet_list() {
            return pet_list;
        }

        public String getUserid() {
            return userid;
        }

        public ArrayList<BonusListBean> getBonus_list() {
            return bonus_list;
        }

        public String getActive_name() {
            return active_name;
        }

        public ArrayList<CiCardBean> getCiCardBeans() {
            return ciCardBeans;
        }

        public void setCiCardBeans(ArrayList<CiCardBean> ciCardBeans) {
            this.ciCardBeans = ciCardBeans;
        }

        public String getPid() {
            return pid;
        }

        public String getUnit_name() {
            return unit_name;
        }

        public String getIsgift() {
            return isgift;
        }

        public String getBarcode() {
            return barcode;
        }

        /**
         * Maps is_active to a view type by exact string match. "3" gives 3, "4" gives 4, and "1"
         * or "2" both give 2. Anything else, including null, empty or " 3" with a space, gives 1.
         * Calling equals on the literal keeps a null is_active from throwing.
         */
        @Override
        public int getItemType() {
            if ("3".equals(is_active)) {
                return 3;
            }
            if ("4".equals(is_active)) {
                return 4;
            }
            // Two values share view type 2, so lines marked "1" and "2" get the same type, and
            // type 1 is only the fallback, never the result for "1".
            if ("1".equals(is_active) || "2".equals(is_active)) {
                return 2;
            }
            return 1;
        }

        /**
         * Null or ArrayList input is stored as the same reference without copying, so later
         * changes to the caller's list show here. Any other List is copied into a new ArrayList,
         * which detaches later adds and removes while the Map elements stay shared. The cast is
         * unchecked but matches the declared element type.
         */
        public void setMaps(List<Map<String, List<ProListBean>>> maps) {
            this.maps = maps == null || maps instanceof ArrayList ? (ArrayList<Map<String, List<ProListBean>>>) maps : new ArrayList<>(maps);
        }

        /**
         * Bonus entry tied to a manager by managerid and manager_name, with a price. Every field
         * has a setter, so entries can be built or edited after creation.
         */
        public static class BonusListBean implements Serializable {
            private String price;
            private String managerid;
            private String manager_name;

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getManagerid() {
                return managerid;
            }

            public void setManagerid(String managerid) {
                this.managerid = managerid;
            }

            public String getManager_name() {
                return manager_name;
            }

            public void setManager_name(String manager_name) {
                this.manager_name = manager_name;
            }
        }

        /**
         * Card usage entry with numbers, amount, sum, card id, consume id and name, all settable
         * Strings. The class does not relate numbers, amount and sum to each other.
         */
        public static class CiCardBean implements Serializable {
            private String numbers;
            private String amount;
            private String cardid;
            private String consumeid;
            private String sum;
            private String name;

            public String getNumbers() {
                return numbers;
            }

            public void setNumbers(String numbers) {
                this.numbers = numbers;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getCardid() {
                return cardid;
            }

            public void setCardid(String cardid) {
                this.cardid = cardid;
            }

            public String getConsumeid() {
                return consumeid;
            }

            public void setConsumeid(String consumeid) {
                this.consumeid = consumeid;
            }

            public String getSum() {
                return sum;
            }

            public void setSum(String sum) {
                this.sum = sum;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Holds an amount with begin and end bounds; the bounds are unparsed Strings, and nothing
         * checks that begin precedes end.
         */
        public static class HolidayListBean implements Serializable {
            private String begin;
            private String end;
            private String amount;

            public String getBegin() {
                return begin;
            }

            public String getEnd() {
                return end;
            }

            public String getAmount() {
                return amount;
            }
        }

        public static class PetList implements Serializable {
            private String pet_id;

            public String getPet_id() {
                return pet_id;
            }
        }
    }
}
