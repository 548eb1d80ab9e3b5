/*
 * Backs a booking form with lookups for configuration, work time, manager lists, members, service
 * types, pet breeds and pets, plus a request that saves the booking. Every request runs on the io
 * scheduler, comes back on the Android main thread and is bound to the view's lifecycle, and its
 * result goes to one view callback. getConfig, getManagerList and getServiceTypelist run without
 * the loading indicator and do not override onError, so their failures go straight to the shared
 * RxErrorHandler. The other methods show the indicator and clear it on either outcome. addInfo
 * reports success only for the result "0".
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.RsAddContract;
import com.calmeno.clb.mvp.model.entity.PetBean;
import com.calmeno.clb.mvp.model.entity.PetBreedBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class RsAddPresenter extends BasePresenter<RsAddContract.Model, RsAddContract.View> {
    /**
     * Wrapped by each ErrorHandleSubscriber. For the three lookups without an indicator, this
     * handler is the only place a failure surfaces.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public RsAddPresenter(RsAddContract.Model model, RsAddContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The raw HashMap goes to the model as given, and the String result reaches showConfig
     * unparsed. No indicator is shown, so there is nothing to hide on success or failure.
     */
    public void getConfig(HashMap params) {
        mModel.getConfig(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.showConfig(result);
                    }
                });
    }

    /**
     * Shows the indicator and then passes the work-time String to onDetailToWorkTimeSuccess once
     * the model emits it.
     */
    public void getDetailToWorkTime(HashMap<String, String> params) {
        mRootView.showLoading();
        mModel.getDetailToWorkTime(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.onDetailToWorkTimeSuccess(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Unlike managerList, this lookup shows no indicator. Both methods feed showManagerList, so if
     * both are pending the view gets two calls in the order the responses arrive.
     */
    public void getManagerList(HashMap params) {
        mModel.getManagerList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.showManagerList(result);
                    }
                });
    }

    /**
     * Loads the clerks free on the chosen day and time; they fill the same list as getManagerList.
     */
    public void managerList(HashMap<String, String> params) {
        // The indicator is raised here, which is why both callbacks below must call hideLoading.
        mRootView.showLoading();
        mModel.managerList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showManagerList(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Fetches the member list as an unparsed String for showMemberList, with the indicator shown
     * for the length of the request.
     */
    public void getMemberList(HashMap params) {
        mRootView.showLoading();
        mModel.getMemberList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showMemberList(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Service types load without an indicator. On failure only the error handler is told, and the
     * view receives no callback.
     */
    public void getServiceTypelist(HashMap<String, String> params) {
        mModel.getServiceTypelist(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.showServiceTypelistData(result);
                    }
                });
    }

    public void petBreedList(HashMap<String, String> params) {
        mRootView.showLoading();
        mModel.petBreedList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<PetBreedBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<PetBreedBean> result) {
                        mRootView.hideLoading();
                        mRootView.onLoadPetBreedListSuccess(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Pets are delivered the same way, as a List<PetBean> handed to onLoadPetListSuccess.
     */
    public void petList(HashMap<String, String> params) {
        mRootView.showLoading();
        mModel.petList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<PetBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<PetBean> result) {
                        mRootView.hideLoading();
                        mRootView.onLoadPetListSuccess(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Saves the booking; the model answers "0" when the server took it and "" otherwise, and only
     * the former is reported as success.
     */
    public void addInfo(HashMap<String, String> params) {
        mRootView.showLoading();
        mModel.addInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        // Calling equals on the literal tolerates a null result. For example, "0"
                        // calls onAddSuccess("0"), while "1" or null only hides the indicator and
                        // the view hears nothing more.
                        if ("0".equals(result)) {
                            mRootView.onAddSuccess(result);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed save hides the indicator here, and the user-facing report is
                        // left to the global handler.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the references injected through the constructor
        // are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
