/*
 * Serves the member-card template screen. It loads user lists by template, categories, template
 * info, service types and card lists, and it saves a template or a card transfer. All seven calls
 * share one flow: show loading, run the model's Observable on an IO thread, observe on the main
 * thread bound to the view's lifecycle, hide loading, then pass the reply to a view method. The
 * five reads hand the view a raw String; saveMemberTemplate and setCardTransfer hand it a Boolean.
 * On failure, loading is hidden first and the error goes on to the injected RxErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.AddMemberCardTemplateContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AddMemberCardTemplatePresenter extends BasePresenter<AddMemberCardTemplateContract.Model, AddMemberCardTemplateContract.View> {
    /**
     * Read when each request subscribes; clearing it later does not reach subscribers already
     * created.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Created by Dagger once per activity component; it does no work beyond storing its
     * dependencies.
     */
    @Inject
    public AddMemberCardTemplatePresenter(AddMemberCardTemplateContract.Model model, AddMemberCardTemplateContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Passes the raw String to showUserListByModelData without parsing it.
     */
    public void getUserListByModelId(HashMap hashMap) {
        mRootView.showLoading();
        // subscribeOn puts the request on the IO scheduler and observeOn returns emissions to the
        // main thread. The lifecycle binding stops delivery once the view is destroyed.
        mModel.getUserListByModelId(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    // This runs on the main thread because of observeOn, so the view can be
                    // updated directly.
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showUserListByModelData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The category list String goes to showCategoryListData.
     */
    public void getCategoryList(HashMap hashMap) {
        mRootView.showLoading();
        mModel.getCategoryList(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showCategoryListData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Template info arrives as a String for showCardModelInfoData.
     */
    public void geCardModelInfo(HashMap hashMap) {
        mRootView.showLoading();
        mModel.geCardModelInfo(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showCardModelInfoData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The only call here typed to HashMap<String, String>; the rest accept a raw HashMap, so any
     * key and value types compile there.
     */
    public void getServiceTypelist(HashMap<String, String> hashMap) {
        mRootView.showLoading();
        mModel.getServiceTypelist(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showServiceTypelistData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The save result arrives as a Boolean; RxJava 2 emits no null items, so it is true or false.
     */
    public void saveMemberTemplate(HashMap hashMap) {
        mRootView.showLoading();
        mModel.saveMemberTemplate(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    // A false result is still delivered through onNext; only a failed stream
                    // reaches onError.
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.showSaveMemberTemplateState(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The card list String goes to showCardListData.
     */
    public void getCardList(HashMap hashMap) {
        mRootView.showLoading();
        mModel.getCardList(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showCardListData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The transfer outcome Boolean is reported through setCardTransferResult rather than a show
     * method.
     */
    public void setCardTransfer(HashMap hashMap) {
        mRootView.showLoading();
        mModel.setCardTransfer(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.setCardTransferResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The base cleanup runs before the injected references are set to null.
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
