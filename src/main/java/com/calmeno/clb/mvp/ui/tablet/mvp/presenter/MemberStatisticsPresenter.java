/*
 * Drives the statistics screen across threads. The model's stream is subscribed on the io
 * scheduler, and its result or error is observed on the main thread, where the view is updated.
 * The stream is tied to the view's lifecycle. The view and model are kept by BasePresenter, while
 * the other four dependencies are injected here and held until onDestroy clears them. getData
 * belongs between construction and onDestroy, because the subscriber it builds receives the error
 * handler field.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.model.entity.MemberStatisticsData;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MemberStatisticsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Fetches one statistics record from the model and hands it to the view. The view is shown a
 * loader first, and the loader is hidden when data arrives or the request fails.
 */
@ActivityScope
public class MemberStatisticsPresenter
    extends BasePresenter<MemberStatisticsContract.Model, MemberStatisticsContract.View> {
  /**
   * Handed to the ErrorHandleSubscriber that each getData call creates; null once onDestroy has
   * run.
   */
  private RxErrorHandler mErrorHandler;
  private Application mApplication;
  private ImageLoader mImageLoader;
  private AppManager mAppManager;

  @Inject
  public MemberStatisticsPresenter(
      MemberStatisticsContract.Model model,
      MemberStatisticsContract.View rootView,
      RxErrorHandler handler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    super(model, rootView);
    this.mErrorHandler = handler;
    this.mApplication = application;
    this.mImageLoader = imageLoader;
    this.mAppManager = appManager;
  }

  /**
   * onNext hides the loading indicator, and so does a failed request.
   */
  public void getData() {
    // Shown before the subscription starts, so the loader is already visible even if the request
    // fails at once.
    mRootView.showLoading();
    mModel
        .getData()
        .subscribeOn(Schedulers.io())
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError(t -> mRootView.hideLoading())
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(
            new ErrorHandleSubscriber<MemberStatisticsData>(mErrorHandler) {
              @Override
              public void onNext(MemberStatisticsData amount) {
                mRootView.hideLoading();
                mRootView.showData(amount);
              }
            });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Cleared after the base teardown so the presenter stops holding these objects; a getData call
    // after this point would hand a null handler to the subscriber.
    this.mErrorHandler = null;
    this.mAppManager = null;
    this.mImageLoader = null;
    this.mApplication = null;
  }
}
