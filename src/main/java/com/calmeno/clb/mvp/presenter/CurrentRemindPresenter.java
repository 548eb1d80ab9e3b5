/*
 * Drives a reminder screen. It loads one page of CurrentRemind entries and runs five other
 * actions: sendMessage, sendWeChat, delect, addRemin and editRemin. Each action is a model call
 * whose Boolean result goes to its own view callback. Every request uses the same pipeline: the
 * work runs on the io scheduler, results are observed on the Android main thread, and the
 * subscription is disposed with the view's lifecycle. Each of the six subscribers overrides
 * onError to show the exception message through the view. No state is kept between calls except
 * the injected model and view, so requests can overlap and their results arrive in completion
 * order.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.CurrentRemindContract;
import com.calmeno.clb.mvp.model.entity.CurrentRemind;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CurrentRemindPresenter extends BasePresenter<CurrentRemindContract.Model, CurrentRemindContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    @Inject
    public CurrentRemindPresenter(CurrentRemindContract.Model model, CurrentRemindContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * All filters are passed to the model unchanged. days is an int, while the time range arrives
     * as startTime and endTime strings, so any formatting is the caller's job. The view receives
     * the whole page in a single showData call.
     */
    public void getData(String memberId, String storeId, String type, int days, String startTime, String endTime, String cardNo, int pageNum, int pageSize) {

        mModel.getData(memberId, storeId, type, days, startTime, endTime, cardNo, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.<ArrayList<CurrentRemind>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<CurrentRemind>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<CurrentRemind> list) {
                        mRootView.showData(list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    /**
     * The model's Boolean is passed unchanged to showMessageState. A false value still arrives
     * through onNext, so only a thrown error reaches onError and showMessage.
     */
    public void sendMessage(String id) {

        mModel.sendMessage(id)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.<Boolean>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean b) {
                        mRootView.showMessageState(b);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    /**
     * Uses the same pipeline as sendMessage but reports through showWeChatState, so the view
     * receives the two send outcomes through separate callbacks.
     */
    public void sendWeChat(String id) {

        mModel.sendWeChat(id)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.<Boolean>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean b) {
                        mRootView.showWeChatState(b);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    /**
     * Deletes by id through the model's delect. The result goes to showDelectState. Nothing here
     * reloads the list, so any refresh after a deletion must be started by the view.
     */
    public void delect(String id) {

        mModel.delect(id)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.<Boolean>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean b) {
                        mRootView.showDelectState(b);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    /**
     * The map is handed to the model as it is, so the keys it must contain are defined by the
     * model. The outcome is reported through showAadReminState.
     */
    public void addRemin(HashMap<String, String> map) {

        mModel.addRemin(map)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.<Boolean>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean b) {
                        mRootView.showAadReminState(b);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    /**
     * Mirrors addRemin, but calls the model's editRemin and reports through showEditReminState, so
     * add and edit results reach the view separately.
     */
    public void editRemin(HashMap<String, String> map) {

        mModel.editRemin(map)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.<Boolean>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean b) {
                        mRootView.showEditReminState(b);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the four injected fields are nulled. Requests still
        // in flight are disposed through the lifecycle binding rather than here.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
