/*
 * Wraps activity details in one level: the outer object holds only activity_info, which in turn
 * holds the rule text, a gift list and a count.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class AwardData {
    private ActivityInfoBean activity_info;

    public ActivityInfoBean getActivity_info() {
        return activity_info;
    }

    public static class ActivityInfoBean {
        private String rule;
        private List<GiftBean> gift;
        /**
         * numbers is an int, so it reads 0 when unset, and that cannot be told apart from a real
         * zero.
         */
        private int numbers;

        public String getRule() {
            return rule;
        }

        public List<GiftBean> getGift() {
            return gift;
        }

        public int getNumbers() {
            return numbers;
        }

        public static class GiftBean {
            private String id;
            private String name;
            private String thumb;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getThumb() {
                return thumb;
            }
        }
    }
}
