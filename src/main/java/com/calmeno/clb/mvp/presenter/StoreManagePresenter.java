/*
 * Backs the shop management screens. It serves two paged shop lists, a phone-and-code step for
 * clearing or deleting a shop, and switching shops. The list methods turn the number of rows
 * already shown into a page number and skip the request when the last page came back short. They
 * drive either showLoading/hideLoading for a refresh or startLoadMore/endLoadMore for a load-more,
 * through doOnSubscribe and doAfterTerminate. The other methods show the indicator and run the
 * call on an IO thread. They hide the indicator in onNext or onError before the view callback or
 * the error handler runs.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.StoreManageContract;
import com.calmeno.clb.mvp.model.entity.Store;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class StoreManagePresenter extends BasePresenter<StoreManageContract.Model, StoreManageContract.View> {
    /**
     * Shared by every subscriber here to report failures; cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Rows per page of the paged lists; the load-more offset is divided by it.
     */
    private static final int ROLL_PAGE = 10;

    @Inject
    public StoreManagePresenter(StoreManageContract.Model model, StoreManageContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Loads the shops: a refresh loads page 1, a load-more the page after the rows shown.
     */
    public void getStoreList(String act, boolean pullToRefresh, String token, int loaded) {
        // Pages are 1-based; a refresh always starts from page 1 whatever loaded holds.
        int page;
        if (pullToRefresh) {
            page = 1;
        } else {
            // A short last page means there is nothing more to load.
            if (loaded % ROLL_PAGE != 0) {
                // Closes the load-more state without a request; for example, loaded = 25 leaves 25
                // % 10 = 5, so the list is treated as complete.
                mRootView.endLoadMore();
                return;
            }
            // Asks for the page after the full pages shown: loaded = 20 gives 20 / 10 + 1 = 3, and
            // loaded = 0 gives page 1. When the rows shown are an exact multiple of ten, one more
            // request is always made.
            page = loaded / ROLL_PAGE + 1;
        }
        mModel.getStoreList(act, token, page, ROLL_PAGE)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh) {
                        mRootView.showLoading();
                    } else {
                        mRootView.startLoadMore();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (pullToRefresh) {
                        mRootView.hideLoading();
                    } else {
                        mRootView.endLoadMore();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Store>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Store> result) {
                        mRootView.renderStoreListResult(result);
                    }
                });
    }

    /**
     * Loads the shops the user can switch to, paged like getStoreList.
     */
    public void getChangeStoreList(String act, boolean pullToRefresh, String token, int loaded) {
        int page;
        if (pullToRefresh) {
            page = 1;
        } else {
            // A short last page means there is nothing more to load.
            if (loaded % ROLL_PAGE != 0) {
                mRootView.endLoadMore();
                return;
            }
            page = loaded / ROLL_PAGE + 1;
        }
        mModel.getChangeStoreList(act, token, page, ROLL_PAGE)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh) {
                        mRootView.showLoading();
                    } else {
                        mRootView.startLoadMore();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (pullToRefresh) {
                        mRootView.hideLoading();
                    } else {
                        mRootView.endLoadMore();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Store>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Store> result) {
                        mRootView.renderChangeStoreListResult(result);
                    }
                });
    }

    /**
     * Asks for the phone of the shop's super manager; the screen gets it with the action (clear or
     * delete) and the shop, to open the matching confirm dialog.
     */
    public void getPhone(String action, String token, int shopId) {
        mRootView.showLoading();
        mModel.getPhone(token, shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        // action and shopId are captured from this call, so each answer is paired
                        // with the action and shop it was requested for, even if two calls
                        // overlap.
                        mRootView.getPhoneResult(result, action, shopId);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Requests a code for the given shop; the server's String answer goes unchanged to
     * getCodeResult.
     */
    public void getCode(String token, int shopId) {
        mRootView.showLoading();
        mModel.getCode(token, shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.getCodeResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Sends the code the user entered together with the shop id; the server's Boolean answer goes
     * to clearStoreResult.
     */
    public void clearStore(String token, int shopId, String code) {
        mRootView.showLoading();
        mModel.clearStore(token, shopId, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.clearStoreResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Same request shape as clearStore, but on the delete endpoint, with the answer going to
     * deleteStoreResult.
     */
    public void deleteStore(String token, int shopId, String code) {
        mRootView.showLoading();
        mModel.deleteStore(token, shopId, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.deleteStoreResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Switches to another shop; the server needs only the shop id, the phone the screen passes is not sent.
     */
    public void changeShop(String token, int shopId, String phone) {
        mRootView.showLoading();
        mModel.changeShop(token, shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Store>(mErrorHandler) {
                    @Override
                    public void onNext(Store result) {
                        mRootView.hideLoading();
                        // The view receives the Store object returned by the server, not a copy
                        // built from the arguments.
                        mRootView.changeShopResult(result);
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
        // Clears the injected references after the base teardown; request methods must not run
        // after this, because their subscribers need mErrorHandler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
