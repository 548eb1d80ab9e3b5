/*
 * Declares the contract for booking management. The Model loads booking types, bookings and work
 * times, and it changes a booking's status; the View receives each result. Several View callbacks
 * take an op String alongside their data.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Booking;
import com.calmeno.clb.mvp.model.entity.BookingType;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface BookingManageContract {

    /**
     * Extends OutboundContract.BaseView rather than the BaseView declared in this contract.
     */
    interface View extends OutboundContract.BaseView {


        void BookingTypeListResult(ArrayList<BookingType> data);

        void getBookingListResult(ArrayList<Booking> data,String op);

        void acceptBookingResult( boolean data);

        void getWorkTimeResult(ArrayList<String> data);

        void cancelBookingResult(boolean data);

        void finishedBookingResult( boolean data);

        void delBookingResult(boolean data,String op);

    }

    interface BaseView extends IView{

        void showLoading(String op);

        void hideLoading(String op);

        void startLoadMore(String op);

        void endLoadMore(String op);

    }

    interface Model extends IModel{

        Observable<ArrayList<BookingType>> getBookingTypeList(String id);

        Observable<ArrayList<Booking>> getBookingList(
                String userId,
                String shopId,
                String date,
                String status,
                String finish,
                String mobile,
                int businessTypeId,
                int serviceStatus);

        /**
         * acceptBooking, cancelBooking, finishedBooking and delBooking each take a bookingId and
         * an int status. Only acceptBooking also takes a reason, and only acceptBooking and
         * cancelBooking take a userId.
         */
        Observable<Boolean> acceptBooking(String bookingId, int status, String reason, String userId);

        Observable<Boolean> cancelBooking(String bookingId, int status, String userId);

        Observable<Boolean> finishedBooking(String bookingId, int status);

        Observable<Boolean> delBooking(String bookingId, int status);

        Observable<ArrayList<String>> getWorkTime(String id);
    }
}
