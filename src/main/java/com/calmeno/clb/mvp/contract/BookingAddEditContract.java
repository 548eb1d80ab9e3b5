/*
 * Declares the View and Model pair for loading, adding and editing a booking. Each Model call
 * emits a Booking or a Boolean, which the matching View callback receives.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Booking;

import io.reactivex.Observable;

public interface BookingAddEditContract {

    interface View extends IView{
        void getBookingResult(Booking data);

        void addBookingResult( boolean data);

        void editBookingResult( boolean data);

    }

    interface  Model extends IModel{

        Observable<Booking> getBooking(String id, int bookDay);

        /**
         * Takes each booking field as a separate positional argument, and most of them are
         * Strings. Callers must keep the declared order, because swapping two String arguments
         * still compiles.
         */
        Observable<Boolean> addBooking(
                String shopId,
                String name,
                String mobile,
                String date,
                String time,
                String businessTypeId,
                int serviceStatus,
                String userId,
                String telphone,
                String bookingId,
                String ownerPhone,
                String invitee,
                String remark);


        /**
         * Takes the same parameters as addBooking, plus an int id after shopId; the remaining
         * arguments keep addBooking's order.
         */
        Observable<Boolean> editBooking(
                String shopId,
                int id,
                String name,
                String mobile,
                String date,
                String time,
                String businessTypeId,
                int serviceStatus,
                String userId,
                String telphone,
                String bookingId,
                String ownerPhone,
                String invitee,
                String remark);
    }
}
