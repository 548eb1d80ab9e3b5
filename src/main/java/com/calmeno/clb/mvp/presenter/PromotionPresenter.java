/*
 * Loads one page of promotions from the model and shows it in the view on the main thread. The
 * model is queried by a code and a filter holding either a product name or a bar code. The request
 * runs on io and is tied to the view's lifecycle. Failures are shown to the view as a message
 * instead of going through the shared error handler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.PromotionContract;
import com.calmeno.clb.mvp.model.entity.Promotion;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PromotionPresenter extends BasePresenter<PromotionContract.Model, PromotionContract.View> {
	private RxErrorHandler mErrorHandler;
	private Application mApplication;
	private ImageLoader mImageLoader;
	private AppManager mAppManager;

	@Inject
	public PromotionPresenter(PromotionContract.Model model, PromotionContract.View rootView
			, RxErrorHandler handler
			, Application application
			, ImageLoader imageLoader
			, AppManager appManager) {
		super(model, rootView);
		this.mErrorHandler = handler;
		this.mApplication = application;
		this.mImageLoader = imageLoader;
		this.mAppManager = appManager;
	}

	/**
	 * Page index and size are forwarded exactly as given; no next-page calculation or end-of-data
	 * check is made here.
	 */
	public void getData(String code,String prdNameOrBarCode,int pageIndex,int pageSize) {
		mModel.getData(code,prdNameOrBarCode,pageIndex,pageSize).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<ArrayList<Promotion>>(mErrorHandler) {
					@Override
					public void onNext(ArrayList<Promotion> data) {
						mRootView.showData(data);
					}

					// Overriding onError without calling super means the RxErrorHandler given to
					// ErrorHandleSubscriber does not see this failure. The view receives the
					// throwable's message, which can be null.
					@Override
					public void onError(Throwable t) {
						mRootView.showMessage(t.getMessage());
					}
				});
	}

	@Override
	public void onDestroy() {
		// Releases the stored collaborators after the base teardown so a destroyed presenter keeps
		// no references to them.
		super.onDestroy();
		this.mErrorHandler = null;
		this.mAppManager = null;
		this.mImageLoader = null;
		this.mApplication = null;
	}
}
