/*
 * Holds the fields of a server response envelope, with paging and amount-summary blocks nested as
 * their own classes. BaseResponse is the type the models map over. YSRegisterModel reads the
 * capitalized Result, Data and Message, while basePrintInfoFragmentModel reads the lowercase
 * result and data.
 */
package com.calmeno.clb.mvp.model.api;

import java.io.Serializable;

public class ReceiveData<T> implements Serializable {
    /**
     * Status code that YSRegisterModel compares with Api.RequestSuccess and "99999".
     */
    public String Result;
    /**
     * Base64 text that YSRegisterModel decodes; the literal "null" counts as empty there.
     */
    public String Data;
    public String Message;
    public String Desc;
    public String result = "";
    public String msg;
    /**
     * Base64 text decoded by basePrintInfoFragmentModel, with the same empty and "null" handling.
     */
    public String data;
    public PageInfo page_info;
    public  ExtendField  extend_field;

    /**
     * The envelope the service answers with; the fields come in two spellings because different
     * endpoints name them differently.
     */
    public static class BaseResponse extends ReceiveData<String> implements Serializable {

        /**
         * Presetting both status fields to "" means a new instance holds no null there, which the
         * models' Result.equals and result.equals calls depend on.
         */
        public BaseResponse() {
            Result = "";
            result = "";
        }

        @Override
        public String toString() {
            // page_info prints through PageInfo.toString, but extend_field uses Object's default
            // toString because ExtendField defines none.
            return "BaseResponse{" +
                    "Result='" + Result + '\'' +
                    ", Data='" + Data + '\'' +
                    ", Message='" + Message + '\'' +
                    ", Desc='" + Desc + '\'' +
                    ", result='" + result + '\'' +
                    ", msg='" + msg + '\'' +
                    ", data='" + data + '\'' +
                    ", page_info=" + page_info +
                    ", extend_field='" + extend_field + '\'' +
                    '}';
        }
    }

    /**
     * counts is a String and manager_count an Object, so their shape is left to whatever fills
     * them; the page numbers are ints that start at 0.
     */
    public static  class PageInfo implements Serializable{
       private String counts;
       private Object manager_count;
       private int totalPages;
       private int currentPage;

        public Object getManager_count() {
            return manager_count;
        }

        public void setManager_count(Object manager_count) {
            this.manager_count = manager_count;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public String getCounts() {
            return counts;
        }

        public void setCounts(String counts) {
            this.counts = counts;
        }

        @Override
        public String toString() {
            return "PageInfo{" +
                    "manager_count=" + manager_count +
                    ", totalPages=" + totalPages +
                    ", currentPage=" + currentPage +
                    ", counts='" + counts + '\'' +
                    '}';
        }
    }

    public static  class ExtendField implements Serializable{

        private String join_amount;
        private String decrease_amount;
        private String profit;
        private String total;

        public String getDecrease_amount() {
            return decrease_amount;
        }

        public void setDecrease_amount(String decrease_amount) {
            this.decrease_amount = decrease_amount;
        }

        public String getJoin_amount() {
            return join_amount;
        }

        public void setJoin_amount(String join_amount) {
            this.join_amount = join_amount;
        }

        public String getProfit() {
            return profit;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }


}
