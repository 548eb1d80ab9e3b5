/*
 * The outer class has no fields; its nested Book holds a list of ListBean entries with name, type,
 * amount and books_time strings. Every level is Serializable, so a Book can be serialized together
 * with its list.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class Books2 implements Serializable {

    public static class Book implements Serializable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String name;
            private String type;
            /**
             * amount is text, so any sum over the entries needs each value parsed first.
             */
            private String amount;
            private String books_time;

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }

            public String getAmount() {
                return amount;
            }

            public String getBooks_time() {
                return books_time;
            }
        }
    }
}
