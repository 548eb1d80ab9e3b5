/*
 * Models a two-level category tree: the outer object holds a list of CategorysBean, each with a
 * category_id, name, int rank and a list of ChildrenBean holding the same three values. Both list
 * getters return the stored lists directly, and either list may be null when nothing was filled.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.List;

public class ElemeGoodsTypeBean {
    private List<CategorysBean> categorys;

    public List<CategorysBean> getCategorys() {
        return categorys;
    }

    public static class CategorysBean {
        private String category_id;
        private String name;
        private int rank;
        private List<ChildrenBean> children;

        public String getCategory_id() {
            return category_id;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        /**
         * ChildrenBean allows renaming but leaves category_id and rank read-only; rank is 0 when
         * unset.
         */
        public static class ChildrenBean {
            private String name;
            private String category_id;
            private int rank;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCategory_id() {
                return category_id;
            }

            public int getRank() {
                return rank;
            }
        }
    }
}
