/*
 * Manages clerk levels for a list screen. It handles paged loading with pull-to-refresh and
 * load-more, plus add, edit, delete and CSN edits. The paged load derives its page number from the
 * rows already shown and mRollPage, and drives the refresh or load-more indicator through
 * doOnSubscribe and doAfterTerminate. The single-item requests show the loading indicator and
 * clear it on success or failure. They report a Boolean to the view, or for delete a Boolean with
 * a message. All errors go to the injected RxErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.ClerkLevelContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.ClerkLevel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ClerkLevelPresenter extends BasePresenter<ClerkLevelContract.Model, ClerkLevelContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Page size of the list requests; with the loaded row count it gives the next page.
     */
    private int mRollPage = 50;

    @Inject
    public ClerkLevelPresenter(ClerkLevelContract.Model model, ClerkLevelContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void addClerkLevel(String token, String name) {
        mRootView.showLoading();
        mModel.addClerkLevel(token, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.addClerkLevelResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Loads a page of clerk levels matching key; count is the number of rows already shown.
     */
    public void getClerkLevelList(boolean isPullToRefresh, String token, String key, int count) {
        // Pull-to-refresh always restarts from page 1, whatever count is.
        int page = 1;
        if (!isPullToRefresh) {
            // A count that is not a whole number of pages means the last page was short.
            if (count % mRollPage != 0) {
                mRootView.endLoadMore();
                return;
            }
            // Pages are 1-based: with mRollPage 50 and count 100 the next page is 100 / 50 + 1 =
            // 3, and count 0 gives page 1. A count of 120 leaves remainder 20 and stops at the
            // check above without any request.
            page = count / mRollPage + 1;
        }
        mModel.getClerkLevelList(token, key, page, mRollPage)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (isPullToRefresh) {
                        mRootView.showLoading();
                    } else {
                        mRootView.startLoadMore();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (isPullToRefresh) {
                        mRootView.hideLoading();
                    } else {
                        mRootView.endLoadMore();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<ClerkLevel>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<ClerkLevel> result) {
                        // Whether a page replaces or extends the shown rows is left to the view;
                        // only the rows are passed here.
                        mRootView.renderClerkLevelListResult(result);
                    }
                });
    }

    /**
     * Renames level id to name; the Boolean reply reaches the view through editClerkLevelResult.
     */
    public void editClerkLevel(String token, String id, String name) {
        mRootView.showLoading();
        mModel.editClerkLevel(token, id, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.editClerkLevelResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The reply is a raw BaseResponse rather than a Boolean, so success or failure is decided here
     * from its fields.
     */
    public void deleteClerkLevel(String token, int clerkid) {
        mRootView.showLoading();
        mModel.deleteClerkLevel(token, clerkid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse result) {
                        mRootView.hideLoading();
                        // The server answers Result "0" on success; otherwise its Message is shown.
                        if (TextUtils.equals(result.Result, "0")) {
                            mRootView.deleteClerkLevelResult(true, "删除成功");
                        } else {
                            // A null Result also fails TextUtils.equals and lands here, passing
                            // the server's Message on unchanged.
                            mRootView.deleteClerkLevelResult(false, result.Message);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The four CSN values are forwarded as Strings without checking; the Boolean reply goes to
     * editClerkLevelCSNResult.
     */
    public void editClerkLevelCSN(String token, String id, String csn, String csn_amount_type, String csn_amount_type_scale, String csn_cycle) {
        mRootView.showLoading();
        mModel.editClerkLevelCSN(token, id, csn, csn_amount_type, csn_amount_type_scale, csn_cycle)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.editClerkLevelCSNResult(result);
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
        // Drops the injected references after the base teardown; mRollPage keeps its value.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
