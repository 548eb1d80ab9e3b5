/*
 * Drives the home screen by asking the model for banner, recharge, reminder, statistics, notice
 * and logout data and forwarding each result to its own view callback. Most request methods chain
 * subscribeOn(io) and observeOn(main) themselves. getJinRiTongJi, indexStat and logout subscribe
 * to the model's observable as it comes, so their threads are set by the model. Every request is
 * bound to the view's lifecycle and sends errors to mErrorHandler. callPhone chains two runtime
 * permission requests before telling the view it may call. onDestroy clears the injected helpers,
 * so no request method should run after it.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.HomeContract;
import com.calmeno.clb.mvp.model.entity.AppNotice;
import com.calmeno.clb.mvp.model.entity.Checkrecharge;
import com.calmeno.clb.mvp.model.entity.HomeBanner;
import com.calmeno.clb.mvp.model.entity.IndexStat;
import com.calmeno.clb.mvp.model.entity.JinRiTongJi;
import com.calmeno.clb.mvp.model.entity.Notrecharge;
import com.calmeno.clb.mvp.model.entity.Recharge;
import com.calmeno.clb.mvp.model.entity.Remind;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    /**
     * mErrorHandler is given to every subscriber below and to both permission requests in
     * callPhone. onDestroy clears all four helpers.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The Authorization string goes to the model unchanged. A list, even an empty one, reaches
     * showHomeBannerData, but a failure reaches only mErrorHandler.
     */
    public void getHomeBannerData(String Authorization){
        mModel.getHomeBannerData(Authorization).subscribeOn(Schedulers.io())
        /**
         * 只有第一个subscribeOn有效
         */
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
                /**
                 * 绑定生命周期
                 */
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<ArrayList<HomeBanner>>(mErrorHandler) {
            @Override
            public void onNext(ArrayList<HomeBanner> response) {
                mRootView.showHomeBannerData(response);
            }
        });
    }

    /**
     * Uses the same pipeline as the banner request, but the model emits a single Recharge object
     * instead of a list.
     */
    public void getRecharge(String Authorization){
        mModel.getRecharge(Authorization).subscribeOn(Schedulers.io())
                /**
                 * 只有第一个subscribeOn有效
                 */
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                /**
                 * 绑定生命周期
                 */
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Recharge>(mErrorHandler) {
                    @Override
                    public void onNext(Recharge response) {
                        mRootView.showRechargeData(response);
                    }
                });
    }

    /**
     * Takes no Authorization argument, so the model is called with nothing from the caller.
     * Otherwise it is the same io-then-main pipeline.
     */
    public void getNotrecharge(){
        mModel.getNotrecharge().subscribeOn(Schedulers.io())
                /**
                 * 只有第一个subscribeOn有效
                 */
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                /**
                 * 绑定生命周期
                 */
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Notrecharge>(mErrorHandler) {
                    @Override
                    public void onNext(Notrecharge response) {
                        mRootView.showNotrechargeData(response);
                    }
                });
    }

    /**
     * Built the same way as getNotrecharge, with no caller input. The result goes to
     * showCheckrechargeData.
     */
    public void getCheckrecharge(){
        mModel.getCheckrecharge().subscribeOn(Schedulers.io())
                /**
                 * 只有第一个subscribeOn有效
                 */
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                /**
                 * 绑定生命周期
                 */
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Checkrecharge>(mErrorHandler) {
                    @Override
                    public void onNext(Checkrecharge response) {
                        mRootView.showCheckrechargeData(response);
                    }
                });
    }

    /**
     * Has the same scheduler chain as the commented methods, without the notes. The single Remind
     * goes to renderRemind.
     */
    public void getRemind(String Authorization){
        mModel.getRemind(Authorization).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Remind>(mErrorHandler) {
                    @Override
                    public void onNext(Remind response) {
                        mRootView.renderRemind(response);
                    }
                });
    }

    public void getJinRiTongJi(String Authorization){
        // There is no subscribeOn or observeOn here, so onNext runs on whatever thread the model's
        // observable emits on. getTongJiResult reaches the main thread only if the model arranges
        // that.
        mModel.JinRiTongJi(Authorization)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JinRiTongJi>(mErrorHandler) {
                    @Override
                    public void onNext(JinRiTongJi tongJi) {
                        mRootView.getTongJiResult(tongJi);
                    }
                });
    }

    /**
     * Follows the same pattern as getJinRiTongJi: the token is passed through, threading is left
     * to the model's observable, and the result goes to indexStatResult.
     */
    public void indexStat(String token){
        mModel.indexStat(token)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<IndexStat>(mErrorHandler) {
                    @Override
                    public void onNext(IndexStat stat) {
                        mRootView.indexStatResult(stat);
                    }
                });
    }

    /**
     * The model's Boolean is passed to logoutResult as it is, so the view gets both true and
     * false. An error reaches only mErrorHandler.
     */
    public void logout(String token){
        mModel.logout(token)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.logoutResult(result);
                    }
                });
    }


    @Override
    public void onDestroy() {
        // Base teardown runs first, then the helpers are cleared. Any request method or callPhone
        // called afterwards would hand a null error handler to its subscriber or permission
        // request.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Asks for the phone-state permission first, and asks for the call permission only inside that
     * request's success callback, so the two prompts come one after the other. Only when both are
     * granted does the view get onRequestPermissionSuccess with the title unchanged. A denial at
     * either step shows a message instead, with a different message when the user chose not to be
     * asked again.
     */
    public void callPhone(String title) {
        PermissionUtil.readPhonestate(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // The inner request uses the same RxPermissions from the view and the same error
                // handler as the outer one.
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
                        mRootView.showMessage("Request permissons failure AskNeverAgain");
                    }
                }, mRootView.getRxPermissions(), mErrorHandler);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showMessage("Request permissons failure");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showMessage("Request permissons failure AskNeverAgain");
            }
        }, mRootView.getRxPermissions(), mErrorHandler);
    }

    /**
     * Takes no token, has the same io-then-main pipeline, and passes the AppNotice to
     * showAppNotice.
     */
    public void getAppNotice(){
        mModel.getAppNotice().subscribeOn(Schedulers.io())
                /**
                 * 只有第一个subscribeOn有效
                 */
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                /**
                 * 绑定生命周期
                 */
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AppNotice>(mErrorHandler) {
                    @Override
                    public void onNext(AppNotice appNotice) {
                        mRootView.showAppNotice(appNotice);
                    }
                });
    }
}
