/*
 * Loads a list of sales amounts for a date range and hands it to the member transaction analysis
 * view. getData shows the loader and queries the model with the two date strings, running the
 * request on the io scheduler and delivering results on the main thread. When the list arrives,
 * the loader is hidden and the list is shown. A failure hides the loader through doOnError before
 * the error handler sees it. The stream is bound to the view's lifecycle, and onDestroy clears the
 * injected helpers.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.model.entity.SalesAmount;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MemberTransactionAnalyzeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MemberTransactionAnalyzePresenter
    extends BasePresenter<
        MemberTransactionAnalyzeContract.Model, MemberTransactionAnalyzeContract.View> {
  /**
   * Given to each subscriber getData builds; set to null by onDestroy.
   */
  private RxErrorHandler mErrorHandler;
  private Application mApplication;
  private ImageLoader mImageLoader;
  private AppManager mAppManager;

  @Inject
  public MemberTransactionAnalyzePresenter(
      MemberTransactionAnalyzeContract.Model model,
      MemberTransactionAnalyzeContract.View rootView,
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
   * startDate and endDate are passed to the model unchanged, with no format or order check here.
   * An empty list still reaches showData.
   */
  public void getData(String startDate, String endDate) {
    mRootView.showLoading();
    mModel
        .getData(startDate, endDate)
        .subscribeOn(Schedulers.io())
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError(t -> mRootView.hideLoading())
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(
            new ErrorHandleSubscriber<ArrayList<SalesAmount>>(mErrorHandler) {
              @Override
              public void onNext(ArrayList<SalesAmount> arrayList) {
                // Hiding first means the view has left its loading state before it draws the list.
                mRootView.hideLoading();
                mRootView.showData(arrayList);
              }
            });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Run after super.onDestroy; getData must not follow this, since the subscriber would be built
    // with a null handler.
    this.mErrorHandler = null;
    this.mAppManager = null;
    this.mImageLoader = null;
    this.mApplication = null;
  }
}
