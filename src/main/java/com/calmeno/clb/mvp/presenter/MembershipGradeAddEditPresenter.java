/*
 * Backs the screen that adds or edits a member group. It loads one group's details, creates a
 * group, or updates a group through the Model, and sends each result back to the View. Each
 * request is subscribed on the io scheduler, observed on the main thread, and bound to the view's
 * lifecycle. Only the add request shows a loading indicator, and it hides the indicator on both
 * success and error. onDestroy runs the base cleanup and then drops the injected helpers.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.MembershipGradeAddEditContract;
import com.calmeno.clb.mvp.model.entity.MemberGroup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MembershipGradeAddEditPresenter extends BasePresenter<MembershipGradeAddEditContract.Model, MembershipGradeAddEditContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger supplies every argument; the base constructor keeps model and view as mModel and
     * mRootView.
     */
    @Inject
    public MembershipGradeAddEditPresenter(MembershipGradeAddEditContract.Model model, MembershipGradeAddEditContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    /**
     * 获取会员组详情
     *
     * @param shopId
     * @param groupId
     */
    public synchronized void getMemberGroup(String shopId, String groupId) {

        // synchronized covers only building and subscribing the stream; the request itself
        // finishes later on other threads, after the lock is released. Only onNext is overridden,
        // so a failed load goes to the error handler and the view gets no getMemberGroupResult
        // call.
        mModel.getMemberGroup(shopId, groupId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MemberGroup>(mErrorHandler) {
                    @Override
                    public void onNext(MemberGroup memberGroup) {
                        mRootView.getMemberGroupResult(memberGroup);
                    }
                });
    }

    /**
     * 添加会员组
     *
     * @param shopId
     * @param groupName
     * @param groupCode
     * @param discount
     * @param minAmount
     * @param maxAmount
     * @param remark
     * @param status
     * @param icon
     */
    public synchronized void addMemberGroup(String shopId, String groupName, String groupCode, String discount,
                                            String minAmount, String maxAmount, String remark, String status, String icon) {

        // The indicator is shown on the calling thread before subscribing, so this method should
        // be called from the main thread.
        mRootView.showLoading();
        mModel.addMemberGroup(shopId, groupName, groupCode, discount, minAmount, maxAmount, remark, status, icon)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean b) {
                        // The result is delivered before the indicator is hidden, so the view
                        // handles the outcome while loading is still shown.
                        mRootView.addMemberGroupResult(b);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the failure to the error handler first; hideLoading
                        // then closes the indicator opened before the request, which would
                        // otherwise stay visible.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }


    /**
     * 编辑会员组
     *
     * @param groupId
     * @param shopId
     * @param groupName
     * @param groupCode
     * @param discount
     * @param minAmount
     * @param maxAmount
     * @param remark
     * @param status
     * @param icon
     */
    public synchronized void editMemberGroup(String groupId, String shopId, String groupName, String groupCode, String discount,
                                             String minAmount, String maxAmount, String remark, String status, String icon) {
        // Unlike the add request, no loading indicator is shown. A failure reaches only the error
        // handler, and editMemberGroupResult is not called.
        mModel.editMemberGroup(groupId, shopId, groupName, groupCode, discount, minAmount, maxAmount, remark, status, icon)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {

                    @Override
                    public void onNext(Boolean b) {

                        mRootView.editMemberGroupResult(b);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, and the four injected references are then cleared so they
        // are not held after the screen is destroyed.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
