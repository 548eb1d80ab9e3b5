/*
 * Backs the add-member-card screen with five server calls: member pet list, manager list, member
 * print save, card refund detail and member save. Every call follows one pattern: show loading,
 * run the model's Observable on an IO thread, deliver on the main thread bound to the view's
 * lifecycle, hide loading, then hand the result to a matching view method. Four calls pass the
 * response as a raw String for the view to parse; savaMember passes a Boolean. On errors, loading
 * is hidden and the error then goes to the injected RxErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.AddMemberCardContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AddMemberCardPresenter extends BasePresenter<AddMemberCardContract.Model, AddMemberCardContract.View> {
    /**
     * Captured by each subscriber when its request starts.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AddMemberCardPresenter(AddMemberCardContract.Model model, AddMemberCardContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The result String is given unparsed to showMemberPetListData.
     */
    public void getMenberPetList(HashMap hashMap) {
        mRootView.showLoading();
        mModel.getMenberPetList(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    // hideLoading comes first, so the indicator is gone before the view renders
                    // the list.
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showMemberPetListData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Same flow as getMenberPetList; the String goes to showManagerLis.
     */
    public void getManagerList(HashMap hashMap) {
        mRootView.showLoading();
        mModel.getManagerList(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showManagerLis(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Sends the map and hands the raw String reply to showMemberPrint.
     */
    public void savaMemberPrint(HashMap hashMap) {
        mRootView.showLoading();
        mModel.savaMemberPrint(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showMemberPrint(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Fetches the refund detail as a String for showCardRefundDetail.
     */
    public void getCardRefundDetail(HashMap hashMap) {
        mRootView.showLoading();
        mModel.getCardRefundDetail(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showCardRefundDetail(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The only call in this presenter whose result is a Boolean, which is passed to
     * showSavaMember.
     */
    public void savaMember(HashMap hashMap) {
        mRootView.showLoading();
        mModel.savaMember(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    // RxJava 2 forbids null items, so result is never null here, though it may be
                    // false.
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.showSavaMember(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * super.onDestroy runs first, then the injected references are dropped. A request started
     * afterwards would give its subscriber a null handler.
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
