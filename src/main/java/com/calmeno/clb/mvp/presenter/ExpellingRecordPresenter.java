/*
 * Drives a screen that lists, adds and deletes a pet's deworming or vaccine records. Each call
 * reads the signed-in user's token from UserManage and passes it with a fixed act string to the
 * model. The request runs on the io scheduler and delivers on the main thread, bound to the view's
 * lifecycle. Add and delete wrap the request in the view's loading indicator and report a Boolean
 * outcome. The list call reports its page of records without touching the indicator. The injected
 * helpers are held only until onDestroy.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ExpellingRecordContract;
import com.calmeno.clb.mvp.model.entity.Vaccine;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ExpellingRecordPresenter extends BasePresenter<ExpellingRecordContract.Model, ExpellingRecordContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Acts of the three record requests. The screen sends none of its own and the model's
     * fixed-field calls take the act as their first argument.
     */
    private static final String ACT_LIST = "vaccine_lists";
    private static final String ACT_ADD = "add_vaccine_record";
    private static final String ACT_DELETE = "del_vaccine_record";

    @Inject
    public ExpellingRecordPresenter(ExpellingRecordContract.Model model, ExpellingRecordContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Loads the pet's deworming or vaccine records (type tells which) one page at a time.
     */
    public void getExpellingDatas(int petId, int type, int page, int pageSize) {
        // Needs a signed-in user, because the token is read from UserManage's current user at the
        // moment of the call rather than stored; page and pageSize pass through unchanged, so the
        // paging base is whatever the model uses.
        mModel.getDataExpelling(ACT_LIST, UserManage.getInstance().getUser().getToken(), petId, type, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Vaccine>>(mErrorHandler) {
                    // Only onNext is overridden here, so errors go straight through the base
                    // subscriber to mErrorHandler.
                    @Override
                    public void onNext(ArrayList<Vaccine> result) {
                        mRootView.showDataExpelling(result);
                    }
                });
    }

    /**
     * Adds a record for the member's pet; the ids arrive as the decimal strings of the pet entry.
     */
    public void addRecord(String userId, String petId, String name, String time, int remindDays, int type) {
        mRootView.showLoading();
        // Both ids are parsed before the request is built, so "12" becomes 12, while a non-decimal
        // string throws NumberFormatException here and no request is sent; the model takes
        // remindDays before time, the reverse of this method's parameter order.
        mModel.addRecord(ACT_ADD, UserManage.getInstance().getUser().getToken(), Integer.parseInt(userId), Integer.parseInt(petId), name, remindDays, time, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.showAddStatus(result);
                    }

                    // Clearing the indicator before super.onError keeps it from staying visible
                    // when the request fails; the base subscriber still hands the error to
                    // mErrorHandler.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * recordId is passed as is; the view learns the outcome only through showDeleteStatus, with
     * the Boolean the model returns.
     */
    public void deleteRecord(int recordId) {
        mRootView.showLoading();
        mModel.deleteRecord(ACT_DELETE, UserManage.getInstance().getUser().getToken(), recordId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.showDeleteStatus(result);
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
        // super.onDestroy runs the base teardown before the helpers are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
