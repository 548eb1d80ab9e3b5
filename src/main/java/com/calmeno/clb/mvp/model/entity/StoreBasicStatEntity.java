/*
 * Models a statistics payload: six counters arrive as nested objects holding this_day and last_day
 * ints, and four more are plain ints, matching the sample in the comment block. Each nested object
 * has its own static class. All six share the same two fields and accessors but are distinct
 * types, so one cannot be passed where another is expected. A figure is read by chaining, such as
 * getCashier_num().getThis_day(), which throws NullPointerException when that nested object was
 * never assigned.
 */
package com.calmeno.clb.mvp.model.entity;

public class StoreBasicStatEntity {

    /**
     * cashier_num : {"this_day":0,"last_day":0}
     * xcx_order : {"this_day":0,"last_day":0}
     * store_member : {"this_day":0,"last_day":0}
     * xcx_member : {"this_day":0,"last_day":0}
     * remind_num : {"this_day":0,"last_day":0}
     * appointment_num : {"this_day":0,"last_day":0}
     * xcx_pay_order : 1
     * xcx_send_order : 0
     * xcx_refund_order : 0
     * appointment_handle_num : 2
     */

    private CashierNumBean cashier_num;
    private XcxOrderBean xcx_order;
    private StoreMemberBean store_member;
    private XcxMemberBean xcx_member;
    private RemindNumBean remind_num;
    private AppointmentNumBean appointment_num;
    /**
     * The four plain counters start at 0, so an unset counter and a real count of zero look the
     * same to callers.
     */
    private int xcx_pay_order;
    private int xcx_send_order;
    private int xcx_refund_order;
    private int appointment_handle_num;

    public CashierNumBean getCashier_num() {
        return cashier_num;
    }

    public void setCashier_num(CashierNumBean cashier_num) {
        this.cashier_num = cashier_num;
    }

    public XcxOrderBean getXcx_order() {
        return xcx_order;
    }

    public void setXcx_order(XcxOrderBean xcx_order) {
        this.xcx_order = xcx_order;
    }

    public StoreMemberBean getStore_member() {
        return store_member;
    }

    public void setStore_member(StoreMemberBean store_member) {
        this.store_member = store_member;
    }

    public XcxMemberBean getXcx_member() {
        return xcx_member;
    }

    public void setXcx_member(XcxMemberBean xcx_member) {
        this.xcx_member = xcx_member;
    }

    public RemindNumBean getRemind_num() {
        return remind_num;
    }

    public void setRemind_num(RemindNumBean remind_num) {
        this.remind_num = remind_num;
    }

    public AppointmentNumBean getAppointment_num() {
        return appointment_num;
    }

    public void setAppointment_num(AppointmentNumBean appointment_num) {
        this.appointment_num = appointment_num;
    }

    public int getXcx_pay_order() {
        return xcx_pay_order;
    }

    public void setXcx_pay_order(int xcx_pay_order) {
        this.xcx_pay_order = xcx_pay_order;
    }

    public int getXcx_send_order() {
        return xcx_send_order;
    }

    public void setXcx_send_order(int xcx_send_order) {
        this.xcx_send_order = xcx_send_order;
    }

    public int getXcx_refund_order() {
        return xcx_refund_order;
    }

    public void setXcx_refund_order(int xcx_refund_order) {
        this.xcx_refund_order = xcx_refund_order;
    }

    public int getAppointment_handle_num() {
        return appointment_handle_num;
    }

    public void setAppointment_handle_num(int appointment_handle_num) {
        this.appointment_handle_num = appointment_handle_num;
    }

    /**
     * Declared static, so an instance needs no enclosing StoreBasicStatEntity and can be built on
     * its own with new CashierNumBean().
     */
    public static class CashierNumBean {
        /**
         * this_day : 0
         * last_day : 0
         */

        private int this_day;
        private int last_day;

        /**
         * Comparing this_day with last_day gives the day-over-day change: 5 against 2 is +3. A
         * last_day of 0 leaves a percentage change undefined, so check for zero before dividing.
         */
        public int getThis_day() {
            return this_day;
        }

        public void setThis_day(int this_day) {
            this.this_day = this_day;
        }

        public int getLast_day() {
            return last_day;
        }

        public void setLast_day(int last_day) {
            this.last_day = last_day;
        }
    }

    /**
     * Same two-int shape as CashierNumBean but a separate class; a field added to one of the six
     * nested classes does not appear in the others.
     */
    public static class XcxOrderBean {
        /**
         * this_day : 0
         * last_day : 0
         */

        private int this_day;
        private int last_day;

        public int getThis_day() {
            return this_day;
        }

        public void setThis_day(int this_day) {
            this.this_day = this_day;
        }

        public int getLast_day() {
            return last_day;
        }

        public void setLast_day(int last_day) {
            this.last_day = last_day;
        }
    }

    /**
     * Same this_day and last_day layout as the other nested classes, read through
     * getStore_member().
     */
    public static class StoreMemberBean {
        /**
         * this_day : 0
         * last_day : 0
         */

        private int this_day;
        private int last_day;

        public int getThis_day() {
            return this_day;
        }

        public void setThis_day(int this_day) {
            this.this_day = this_day;
        }

        public int getLast_day() {
            return last_day;
        }

        public void setLast_day(int last_day) {
            this.last_day = last_day;
        }
    }

    /**
     * Same layout again, reached through getXcx_member(); its values are independent of
     * StoreMemberBean's.
     */
    public static class XcxMemberBean {
        /**
         * this_day : 0
         * last_day : 0
         */

        private int this_day;
        private int last_day;

        public int getThis_day() {
            return this_day;
        }

        public void setThis_day(int this_day) {
            this.this_day = this_day;
        }

        public int getLast_day() {
            return last_day;
        }

        public void setLast_day(int last_day) {
            this.last_day = last_day;
        }
    }

    /**
     * Same layout, reached through getRemind_num(); that getter returns null unless a
     * RemindNumBean has been assigned.
     */
    public static class RemindNumBean {
        /**
         * this_day : 0
         * last_day : 0
         */

        private int this_day;
        private int last_day;

        public int getThis_day() {
            return this_day;
        }

        public void setThis_day(int this_day) {
            this.this_day = this_day;
        }

        public int getLast_day() {
            return last_day;
        }

        public void setLast_day(int last_day) {
            this.last_day = last_day;
        }
    }

    /**
     * Same layout, reached through getAppointment_num(); appointment_handle_num above is a
     * separate plain int, not part of this object.
     */
    public static class AppointmentNumBean {
        /**
         * this_day : 0
         * last_day : 0
         */

        private int this_day;
        private int last_day;

        public int getThis_day() {
            return this_day;
        }

        public void setThis_day(int this_day) {
            this.this_day = this_day;
        }

        public int getLast_day() {
            return last_day;
        }

        public void setLast_day(int last_day) {
            this.last_day = last_day;
        }
    }
}
