/*
 * Backs the screen for adding a member. saveMenberData sends the form data and hands the server's
 * String reply to showMenberDataState. getMemberCode fetches a MemberCodeEntity and passes it to
 * getMemberCodeResult. Both run the model call on an IO thread, deliver results on the main
 * thread, and stop with the view's lifecycle. Both also hide the loading indicator on success or
 * failure before any error reaches the shared RxErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.AddNewMenbersContract;
import com.calmeno.clb.mvp.model.entity.MemberCodeEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AddNewMenbersPresenter extends BasePresenter<AddNewMenbersContract.Model, AddNewMenbersContract.View> {
    /**
     * Used by each request's subscriber when it is created, and set to null in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AddNewMenbersPresenter(AddNewMenbersContract.Model model, AddNewMenbersContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Takes a raw HashMap, so the entries are not type-checked, and the map is passed to the model
     * as given, without a copy.
     */
    public void saveMenberData(HashMap saveData) {
        mRootView.showLoading();
        mModel.saveMenberData(saveData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showMenberDataState(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Unlike saveMenberData, the map is typed String to Object, and the result arrives as a
     * MemberCodeEntity rather than a String.
     */
    public void getMemberCode(HashMap<String, Object> idData) {
        mRootView.showLoading();
        mModel.getMemberCode(idData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MemberCodeEntity>(mErrorHandler) {
                    @Override
                    public void onNext(MemberCodeEntity result) {
                        mRootView.hideLoading();
                        mRootView.getMemberCodeResult(result);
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
        // The base class runs its own teardown first, and then the helpers are released so the
        // presenter holds no references to them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
