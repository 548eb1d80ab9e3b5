/*
 * Drives the member management screen. Each public method passes the caller's input to the Model,
 * subscribes to the returned Rx stream, and hands the result back to the View through a named
 * callback. Failures go to the injected RxErrorHandler, and most streams are bound to the view's
 * lifecycle through RxLifecycleUtils. getUserList takes its paging position from the caller's
 * count of loaded items and the fixed page size. callPhone chains two permission requests, so the
 * view's success callback runs only after both are granted. onDestroy runs the base cleanup and
 * then drops the injected helpers.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.MembersContract;
import com.calmeno.clb.mvp.model.entity.AllConsumption;
import com.calmeno.clb.mvp.model.entity.Analysis;
import com.calmeno.clb.mvp.model.entity.Consumption;
import com.calmeno.clb.mvp.model.entity.Order;
import com.calmeno.clb.mvp.model.entity.Proportion;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.model.entity.UserLevel;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MembersPresenter extends BasePresenter<MembersContract.Model, MembersContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private DefaultAdapter mAdapter;
    //每页加载多少
    private int mRollPage = 5;


    /**
     * Dagger calls this with all dependencies; the base constructor keeps model and view, which
     * the methods below use as mModel and mRootView.
     */
    @Inject
    public MembersPresenter(MembersContract.Model model, MembersContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    /**
     * 删除用户
     *
     * @param userId
     * @param shopId
     */
    public void delUser(String userId, String shopId) {
        // The request is subscribed on the io scheduler and observed on the main thread, so onNext
        // can touch the view. Only onNext is overridden, which means a failure is left to the
        // error handler and delUserResult is not called.
        mModel.delUser(userId, shopId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean b) {
                        mRootView.delUserResult(b);
                    }
                });
    }

    /**
     * 电话权限
     *
     * @param title
     */
    public void callPhone(String title) {
        // Phone-state permission is requested first, and the call permission is requested only
        // from its success callback; title is passed through unchanged to the view once both are
        // granted.
        PermissionUtil.readPhonestate(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                PermissionUtil.callPhone(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        mRootView.onRequestPermissionSuccess(title);
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        mRootView.showMessage("Request permissons failure");
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        mRootView.showMessage("Request permissons failure WithAskNeverAgain");
                    }
                }, mRootView.getRxPermissions(), mErrorHandler);
            }


            @Override
            public void onRequestPermissionFailure(List<String> permissions) {

                mRootView.showMessage("Request permissons failure");
            }

            // When phone-state permission is permanently denied, nothing is shown and the call
            // permission is never requested, unlike the inner request, which reports both kinds of
            // failure.
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
            }
        }, mRootView.getRxPermissions(), mErrorHandler);

    }


    /**
     * 会员列表
     *
     * @param isRefresh true下拉刷新 ，false上拉加载
     * @param shopId
     */
    public synchronized void getUserList(boolean isRefresh, String shopId, String name, String phone, String sort, String level, String startTime, String endTime, String cardType, String status, int total) {
        // Pages are 1-based, and a refresh always asks for page 1, whatever total is.
        int p = 1;
        if (!isRefresh) {
            // Load-more assumes every earlier page came back full. If total is not a multiple of
            // mRollPage, the last page was short, so the list is treated as ended and only
            // endLoadMore is signalled. Example: with a page size of 5, a total of 12 gives 12 % 5
            // = 2 and stops here. A total of 10 gives p = 10 / 5 + 1 = 3. A total of 0 gives p =
            // 1.
            if (total % mRollPage != 0) {
                mRootView.endLoadMore(sort);
                LogUtils.d("总数有误或者到底了！");
                return;
            }
            p = total / mRollPage + 1;
        }
        LogUtils.d("p=" + p + "mRollPage=" + mRollPage);
        mModel.getUserList(shopId, name, phone, sort, level, startTime, endTime, cardType, status, p, mRollPage)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (isRefresh) {
                        mRootView.showLoading(sort);
                    } else {
                        mRootView.startLoadMore(sort);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (isRefresh) {
                        mRootView.hideLoading(sort);
                    } else {
                        mRootView.endLoadMore(sort);
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<UserInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(List<UserInfo> list) {
                        // sort is passed back with the page so the view can route the rows to the
                        // list that asked for them.
                        mRootView.renderUserListResult(list, sort);
                    }
                });

    }

    /**
     * 编辑会员
     *
     * @param userId
     * @param name
     * @param phone
     * @param sex
     * @param birthday
     * @param address
     * @param idCard
     * @param levelId
     * @param remark
     * @param tag
     * @param email
     */
    public void editUser(String userId, String name, String phone, String sex, String birthday, String address,
                         String idCard, String levelId, String remark, String tag, String email) {

        // No schedulers are applied here, so the thread depends on the Observable the Model
        // returns; the result is only logged and the view gets no callback.
        mModel.editUser(userId, name, phone, sex, birthday, address, idCard, levelId, remark, tag, email)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {

                    @Override
                    public void onNext(Boolean resultBean) {
                        LogUtils.d("编辑：" + resultBean);
                    }
                });
    }

    /**
     * 获取会员等级
     *
     * @param shopId
     */
    public void getUserLevel(String shopId) {

        // No schedulers are applied here either, so the thread onNext runs on depends on the
        // Observable the Model returns before the levels reach the view.
        mModel.getUserLevel(shopId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<UserLevel>>(mErrorHandler) {

                    @Override
                    public void onNext(ArrayList<UserLevel> resultBean) {
                        mRootView.getUserLevelResult(resultBean);
                    }
                });
    }

    /**
     * 获取会员历史记录
     *
     * @param userId
     * @param shopId
     * @param ctype
     * @param startDate
     * @param endDate
     * @param keyword
     */
    public void getUserRecord(String userId, String shopId, String ctype, String startDate, String endDate, String keyword) {

        mModel.getUserRecord(userId, shopId, ctype, startDate, endDate, keyword)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {

                    @Override
                    public void onNext(Object resultBean) {
                        // ctype must be non-null, since switching on a null String throws
                        // NullPointerException. ctype picks the cast for the Model's result: an
                        // empty string gives AllConsumption; product, service and foster give
                        // Consumption, with ctype passed along; productstat and servicestat give
                        // Order; consumeratio gives Proportion; consumecycle gives Analysis.
                        // Example: "service" casts to Consumption and calls the two-argument
                        // callback with "service". Any other value drops the result silently. A
                        // result of the wrong type throws ClassCastException inside onNext.
                        switch (ctype) {
                            case "":
                                mRootView.getUserRecordResult((AllConsumption) resultBean);
                                break;
                            case "product":
                            case "service":
                            case "foster":
                                mRootView.getUserRecordResult((Consumption) resultBean, ctype);
                                break;
                            case "productstat":
                            case "servicestat":
                                mRootView.getUserRecordResult((Order) resultBean, ctype);
                                break;
                            case "consumeratio":
                                mRootView.getUserRecordResult((Proportion) resultBean);
                                break;
                            case "consumecycle":
                                mRootView.getUserRecordResult((Analysis) resultBean);
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first; the references are cleared afterwards so the presenter
        // stops holding the application and helpers once its screen is gone.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
