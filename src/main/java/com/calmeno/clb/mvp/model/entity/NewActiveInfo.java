/*
 * Describes one activity: its name, per-person and overall limits, a minimum and an added amount,
 * begin and end times, a note, and two lists. consume_pro lists ConsumeProBean products with name,
 * sell price, type and id. gift lists GiftBean items with spec, member and sell prices, count,
 * type, two ids and a show flag. All values are read-only Strings, so limits, amounts and times
 * need parsing by the caller.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class NewActiveInfo {
    private List<ConsumeProBean> consume_pro;
    private List<GiftBean> gift;
    private String name;
    /**
     * persion_limit is spelled as it stands; if fields are filled by name, renaming it breaks that
     * match.
     */
    private String persion_limit;
    private String active_limit;
    private String min_amount;
    private String add_amount;
    private String begin_time;
    private String end_time;
    private String note;

    public List<ConsumeProBean> getConsume_pro() {
        return consume_pro;
    }

    public List<GiftBean> getGift() {
        return gift;
    }

    public String getName() {
        return name;
    }

    public String getPersion_limit() {
        return persion_limit;
    }

    public String getActive_limit() {
        return active_limit;
    }

    public String getMin_amount() {
        return min_amount;
    }

    public String getAdd_amount() {
        return add_amount;
    }

    public String getBegin_time() {
        return begin_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getNote() {
        return note;
    }

    public static class ConsumeProBean {
        private String name;
        private String sell_price;
        private String type;
        private String id;

        public String getName() {
            return name;
        }

        public String getSell_price() {
            return sell_price;
        }

        public String getType() {
            return type;
        }

        public String getId() {
            return id;
        }
    }

    public static class GiftBean {
        private String name;
        private String spec;
        /**
         * member_price and sell_price are separate text prices, and the class picks neither, so
         * which one applies is up to the caller.
         */
        private String member_price;
        private String sell_price;
        private String numbers;
        private String type;
        /**
         * pid and gid are two distinct ids kept side by side, and nothing here relates them.
         */
        private String pid;
        private String gid;
        /**
         * is_show is a String flag, not a boolean, so tests must compare text values.
         */
        private String is_show;

        public String getName() {
            return name;
        }

        public String getSpec() {
            return spec;
        }

        public String getMember_price() {
            return member_price;
        }

        public String getSell_price() {
            return sell_price;
        }

        public String getNumbers() {
            return numbers;
        }

        public String getType() {
            return type;
        }

        public String getPid() {
            return pid;
        }

        public String getGid() {
            return gid;
        }

        public String getIs_show() {
            return is_show;
        }
    }
}
