/*
 * Handles the member-pet selection screen: listing a member's pets, deleting one and submitting
 * data, each driven by a HashMap the caller builds. Every call shows loading, runs the model
 * request on the IO scheduler, switches to the main thread, hides loading on success or error, and
 * passes the result to its own view callback. The list arrives as a String, the other two replies
 * as Boolean. Its four framework dependencies are filled by field injection, not through the
 * constructor.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.PetSelectContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PetSelectPresenter extends BasePresenter<PetSelectContract.Model, PetSelectContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PetSelectPresenter(PetSelectContract.Model model, PetSelectContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Map entries are sent exactly as the caller built them; the pet list comes back as a String
     * for showMemberPetListData.
     */
    public void getMenberPetList(HashMap map) {
        mRootView.showLoading();
        mModel.getMenberPetList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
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
     * Only the Boolean outcome goes to showDeleteMenberPetState; no list reload starts here, so
     * any refresh is up to the view.
     */
    public void deleteMenberPet(HashMap map) {
        mRootView.showLoading();
        mModel.deleteMenberPet(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.showDeleteMenberPetState(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Uses the same loading and error pattern as the two calls above; the Boolean reply goes to
     * submitDataResult.
     */
    public void submitData(HashMap map) {
        mRootView.showLoading();
        mModel.submitData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.submitDataResult(result);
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
        // After the base teardown, the field-injected references are cleared the same way as
        // constructor-set ones.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
