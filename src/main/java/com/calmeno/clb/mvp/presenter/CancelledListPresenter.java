/*
 * Drives the cancelled-order screen by deleting an order, cancelling a delivery bill, or fetching
 * a list, and reporting each outcome to the view. Every request is subscribed on the io scheduler
 * and delivers on the main thread. Each one is also bound to the view's lifecycle, so it is
 * dropped when the view goes away, and its errors go to the shared RxErrorHandler. Delete and
 * cancel report a success flag plus a message chosen from the response's Result code. The paged
 * list keeps the page size fixed at mRollPage and works out the page number from how many rows the
 * view already holds.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.CancelledListContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.Cancelled;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class CancelledListPresenter extends BasePresenter<CancelledListContract.Model, CancelledListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Page size for the paged list; it is also the divisor used to decide whether the previous
     * page came back full.
     */
    private int mRollPage=5;

    @Inject
    public CancelledListPresenter(CancelledListContract.Model model, CancelledListContract.View rootView,
                                  RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    /**
     * @describe 删除退单
     * @param token
     * @param BackBillNo
     * @return void
     */
    public void deleteCancelled(String token ,int BackBillNo) {
        mModel.deleteCancelled(token ,BackBillNo)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse response) {
                        // Only a Result of exactly "0" counts as success; any other value,
                        // including null, reports false with the server's Message.
                        // TextUtils.equals compares a null Result without throwing.
                        if(TextUtils.equals(response.Result, "0")){
                            mRootView.deleteCancelledResult(true, "删除成功");
                        }else {
                            mRootView.deleteCancelledResult(false , response.Message);
                        }

                    }
                });
    }

    /**
     * On success the view receives the bill number as text, not a message, so it can tell which
     * row was cancelled.
     */
    public void Cancelled(String token,final int deliveryBillNo ) {
        mModel.Cancelled(token,deliveryBillNo )
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse response) {
                        if(TextUtils.equals(response.Result, "0")){
                            mRootView.CancelledResult(true, String.valueOf(deliveryBillNo));
                        }else {
                            mRootView.CancelledResult(false , response.Message);
                        }

                    }
                });
    }

    /**
     * Unpaged variant: it passes the date range and paging arguments straight through and touches
     * no loading indicator.
     */
    public void getCancelledList(String token ,String BeginDate,String EndDate,int pageNo,int pageSize ){
        mModel.getCancelledList(token ,BeginDate,EndDate,pageNo,pageSize)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Cancelled>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Cancelled> cancelleds) {
                        mRootView.renderCancelledListResult(cancelleds);
                    }
                });
    }

    /**
     * SetOFF is the number of rows already shown. A refresh always asks for page 1 and ignores
     * SetOFF.
     */
    public void getCancelledList(boolean isRefresh, String token,String keyword,int SetOFF ){
        int pageNo = 1;
        if(isRefresh){
            pageNo = 1;
        }else {
            // A row count that does not divide evenly by the page size means the last page came
            // back short, so nothing more is fetched and the load-more indicator is closed without
            // a request. For example, SetOFF 7 with page size 5 stops here.
            if( (SetOFF%mRollPage) !=0 ){
                // 总数有误或者是没有数据了
                mRootView.endLoadMore() ;
                LogUtils.d("总数有误或者到底了！");
                return;
            }
            // For example, SetOFF 10 with page size 5 gives page 3, and SetOFF 0 gives page 1.
            pageNo = (SetOFF/mRollPage)+1;
        }
        mModel.getCancelledList(token,"",keyword ,(pageNo),mRollPage)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    if(isRefresh){
                        mRootView.showLoading();
                    }else {
                        mRootView.startLoadMore();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if(isRefresh){
                        mRootView.hideLoading();
                    }else {
                        mRootView.endLoadMore();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Cancelled>>(mErrorHandler) {

                    @Override
                    public void onNext(ArrayList<Cancelled> cancelleds) {
                        mRootView.renderCancelledListResult(cancelleds);
                    }
                });

    }

    /**
     * The base class teardown runs first, and only then are the injected references dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
