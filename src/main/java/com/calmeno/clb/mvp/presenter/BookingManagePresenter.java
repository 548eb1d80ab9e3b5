/*
 * Drives the booking management screen. It lists booking types and work times, pages through
 * bookings per state tab, and accepts, cancels, finishes or deletes one booking. Each call runs on
 * an IO thread, answers on the main thread and is bound to the view's lifecycle. The list call
 * shows loading only on a first fetch and hides it in doFinally. The list and delete answers carry
 * back the state they were asked for, so the view can update the matching tab.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.BookingManageContract;
import com.calmeno.clb.mvp.model.entity.Booking;
import com.calmeno.clb.mvp.model.entity.BookingType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class BookingManagePresenter extends BasePresenter<BookingManageContract.Model, BookingManageContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Page size of the list requests; with the loaded row count it gives the next page.
     */
    private int mRollPage = 10;

    @Inject
    public BookingManagePresenter(BookingManageContract.Model model, BookingManageContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void getBookingTypeList(String token) {
        // Shown here and hidden in both onNext and onError, like every action call below.
        mRootView.showLoading();
        mModel.getBookingTypeList(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<BookingType>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<BookingType> result) {
                        mRootView.hideLoading();
                        mRootView.BookingTypeListResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    public void getWorkTime(String token) {
        // The work times come back as a list of strings and are handed to the view unchanged.
        mRootView.showLoading();
        mModel.getWorkTime(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<String>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<String> result) {
                        mRootView.hideLoading();
                        mRootView.getWorkTimeResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Loads one page of bookings for the tab named by state; count is the number of rows the tab
     * already shows. The answer goes back with state so the view can hand it to that tab.
     */
    public void getBookingList(boolean isFirstFetch, String token, String state, String time1, String time2, String type, String key, int count) {
        // The next page follows the rows already loaded; after a short page it is past the end.
        int page = isFirstFetch ? 1 : count / mRollPage + (count % mRollPage == 0 ? 1 : 2);
        // A load-more call leaves the indicator alone, so paging does not cover the list with a
        // spinner.
        if (isFirstFetch) {
            mRootView.showLoading();
        }
        // With mRollPage 10, a count of 20 gives 20/10+1 = page 3 (rows 21 to 30). A count of 25
        // gives 2+2 = page 4, because page 3 already came back short. A non-first call with count
        // 0 asks for page 1.
        mModel.getBookingList(token, state, time1, time2, type, key, page, mRollPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (isFirstFetch) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Booking>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Booking> result) {
                        // state is the argument captured from the call, so each page is routed to
                        // the tab that asked for it.
                        mRootView.getBookingListResult(result, state);
                    }
                });
    }

    public void acceptBooking(String token, int bookingId, String time, String remark) {
        mRootView.showLoading();
        // bookingId, time and remark go to the model unchanged.
        mModel.acceptBooking(token, bookingId, time, remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        // The Boolean reaches the view as is; an error goes to onError instead.
                        mRootView.acceptBookingResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    public void cancelBooking(String token, int bookingId, String remark) {
        mRootView.showLoading();
        // Same flow as accepting, without a time.
        mModel.cancelBooking(token, bookingId, remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.cancelBookingResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    public void finishedBooking(String token, int bookingId) {
        mRootView.showLoading();
        // Only the token and the booking id are sent.
        mModel.finishedBooking(token, bookingId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.finishedBookingResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    public void delBooking(String state, String token, int bookingId) {
        mRootView.showLoading();
        // state is not sent to the model. It is only kept for the callback, so the view knows
        // which tab loses the row.
        mModel.delBooking(token, bookingId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        // The captured state is passed back together with the result.
                        mRootView.delBookingResult(result, state);
                    }

                    @Override
                    public void onError(Throwable t) {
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
