/*
 * Lists and deletes member card templates for an activity-scoped view. Each public method shows
 * the loading indicator, runs the model's call on an IO thread and returns the result to the view
 * on the main thread, bound to the view's lifecycle. Unlike most presenters here, the error
 * handler and app objects are injected into fields after construction instead of through the
 * constructor. onDestroy clears those fields after the base teardown.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.MemberCiCardTemplateContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of MemberCiCardSeleteTemplateActivity, MemberCiCardTemplateActivity: hands its
 * requests to MemberCiCardTemplateModel and the answers to the view.
 */
@ActivityScope
public class MemberCiCardTemplatePresenter extends BasePresenter<MemberCiCardTemplateContract.Model, MemberCiCardTemplateContract.View> {
    /**
     * Dagger sets these annotated fields after the constructor returns. They are still null inside
     * the constructor and are set before any method below can be called.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Only the model and view come in through the constructor; the other dependencies arrive as
     * fields.
     */
    @Inject
    public MemberCiCardTemplatePresenter(MemberCiCardTemplateContract.Model model, MemberCiCardTemplateContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The map goes to the model unchanged, and the view receives the raw string reply through
     * showMenberModelData.
     */
    public void getMenberModelList(HashMap<String, String> map) {
        mRootView.showLoading();
        mModel.getMenberModelList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    // The indicator is hidden before the data is shown, so the view renders with
                    // loading already off.
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showMenberModelData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The Boolean reply is passed as it is to showdeleteMenberCardState. This presenter does not
     * refresh the list afterwards, so the view must do that if it wants to.
     */
    public void deleteMenberCardModel(HashMap<String, String> map) {
        mRootView.showLoading();
        mModel.deleteMenberCardModel(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.showdeleteMenberCardState(result);
                    }

                    // Hide the indicator, then let the superclass hand the failure to the injected
                    // RxErrorHandler.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Runs after the base class's teardown. The injected fields stay null from here on, and the
     * presenter is not meant to be reused.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
