/*
 * Dagger Factory that builds a SalesReportPresenter in two steps. The constructor receives only
 * the model and view, and then four member-injection calls set the error handler, Application,
 * image loader and app manager fields. Each get() creates a new instance and pulls a value from
 * every provider, while newSalesReportPresenter performs only the first step.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.SalesReportContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalesReportPresenter_Factory implements Factory<SalesReportPresenter> {
  private final Provider<SalesReportContract.Model> modelProvider;

  private final Provider<SalesReportContract.View> rootViewProvider;

  // The four providers with the m prefix feed field injection, not the constructor.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SalesReportPresenter_Factory(Provider<SalesReportContract.Model> modelProvider,
      Provider<SalesReportContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SalesReportPresenter get() {
    // At this point the four injected fields are still null. The injector calls below must run
    // before the instance is used.
    SalesReportPresenter instance = new SalesReportPresenter(modelProvider.get(), rootViewProvider.get());
    SalesReportPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SalesReportPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SalesReportPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SalesReportPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The instance is returned only after all four fields are set.
    return instance;
  }

  // Static factory that forwards the six providers to the constructor unchanged.
  public static SalesReportPresenter_Factory create(
      Provider<SalesReportContract.Model> modelProvider,
      Provider<SalesReportContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new SalesReportPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Builds a presenter from only the model and view. No member injection happens here, so the four
  // injected fields stay null.
  public static SalesReportPresenter newSalesReportPresenter(SalesReportContract.Model model,
      SalesReportContract.View rootView) {
    return new SalesReportPresenter(model, rootView);
  }
}
