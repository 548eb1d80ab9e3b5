/*
 * Fetches a page of pet records for a member of a shop and gives the list to the screen behind
 * MemberVaccineRecordContract.View. getMemberAllConsumeData forwards shop, member and page to the
 * model. The request runs on an IO thread, delivers on the main thread, and is bound to the view's
 * lifecycle. Errors are left to the injected RxErrorHandler, and the view receives nothing on
 * failure. onDestroy releases the injected references after the base class cleanup.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.MemberVaccineRecordContract;
import com.calmeno.clb.mvp.model.entity.PetInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MemberVaccineRecordPresenter extends BasePresenter<MemberVaccineRecordContract.Model, MemberVaccineRecordContract.View> {
    /**
     * Passed to the subscriber on each request; set to null in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MemberVaccineRecordPresenter(MemberVaccineRecordContract.Model model, MemberVaccineRecordContract.View rootView, RxErrorHandler handler, Application application,
                                        ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The three arguments go straight to the model. The whole ArrayList of PetInfo for that page
     * reaches the view in a single showData call.
     */
    public void getMemberAllConsumeData(String shop_id, String member_id, int page) {
        mModel.getData(shop_id, member_id, page)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<PetInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<PetInfo> data) {
                        mRootView.showData(data);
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
