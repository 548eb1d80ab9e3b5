/*
 * Loads one booking, adds a booking and edits a booking through the model. Each result goes to its
 * own view callback. Every call shows the loading indicator, runs on an IO thread and answers on
 * the main thread. Each is bound to the view's lifecycle and hides the indicator on success or
 * error. Failures go on to the shared RxErrorHandler after the indicator is hidden.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.BookingAddEditContract;
import com.calmeno.clb.mvp.model.entity.Booking;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class BookingAddEditPresenter extends BasePresenter<BookingAddEditContract.Model, BookingAddEditContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public BookingAddEditPresenter(BookingAddEditContract.Model model, BookingAddEditContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void getBooking(String api_sk, int id) {
        mRootView.showLoading();
        // api_sk and id go straight to the model. The Booking that comes back is handed to
        // getBookingResult without any check.
        mModel.getBooking(api_sk, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Booking>(mErrorHandler) {
                    @Override
                    public void onNext(Booking result) {
                        mRootView.hideLoading();
                        mRootView.getBookingResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    public void addBooking(String shopId, String name, String mobile, String date, String time, String businessTypeId, int serviceStatus, String userId, String telphone, String bookingId, String ownerPhone, String invitee, String remark) {
        mRootView.showLoading();
        // All thirteen arguments are passed to the model in the same order they arrive, so the
        // caller must keep that order. serviceStatus is the only int.
        mModel.addBooking(shopId, name, mobile, date, time, businessTypeId, serviceStatus, userId, telphone, bookingId, ownerPhone, invitee, remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        // The Boolean is passed on as is, so the view decides what false means. A
                        // failed request never reaches this callback.
                        mRootView.addBookingResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    public void editBooking(String api_sk, int id, String guest_name, String tel, String date_arrive, String date_leave, String room_type, int num, String room_no, String price, String deposit_pay, String remark, String doc_code, String doc_name) {
        mRootView.showLoading();
        // Fourteen arguments go through in order. id and num are ints, and price and deposit_pay
        // travel as strings.
        mModel.editBooking(api_sk, id, guest_name, tel, date_arrive, date_leave, room_type, num, room_no, price, deposit_pay, remark, doc_code, doc_name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        // As with adding, a false answer still arrives here and reaches
                        // editBookingResult. Only an error takes the onError path.
                        mRootView.editBookingResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Hiding before super.onError makes sure any error shown by the handler
                        // does not sit behind a spinner.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
