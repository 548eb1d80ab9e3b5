/*
 * Drives a product list screen. It asks the model to change a product's state, fetch paged product
 * lists and fetch supplier lists, and hands each result to the view on the main thread. Every
 * request runs on the io scheduler and is bound to the view's lifecycle through RxLifecycleUtils.
 * Failures go through ErrorHandleSubscriber to the shared RxErrorHandler. For paged product
 * loading the caller passes how many items it already holds, and the next page number is derived
 * from that count.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.ProductSetListContract;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.Supplier;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ProductSetListPresenter extends BasePresenter<ProductSetListContract.Model, ProductSetListContract.View> {
	private RxErrorHandler mErrorHandler;
	private Application mApplication;
	private ImageLoader mImageLoader;
	private AppManager mAppManager;
	/**
	 * Page size sent with each product list request. It is also the divisor that turns the count
	 * of held items into the next page number.
	 */
	private int mRollPage = 5;

	@Inject
	public ProductSetListPresenter(ProductSetListContract.Model model, ProductSetListContract.View rootView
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
	 * Sends the state change and passes the model's Boolean to changeProductResult on the main
	 * thread. A failure never reaches the view here; only the error handler sees it.
	 */
	public void changeProduct(String id ,int state , String message){
		mModel.changeProduct(id,state, message).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
					@Override
					public void onNext(Boolean data) {
						mRootView.changeProductResult(data);
					}
				});
	}


	public void getProductList(boolean isRefresh,String keyword,int publish,int certificationStatus,String type ,int total) {
		// A refresh always asks for page 1. Load-more derives the page from total: with total 10
		// and page size 5 the page is 10/5+1 = 3. With total 12 there is a remainder, so the
		// view's load-more is ended and no request is made.
		int p=1;
		if (!isRefresh) {

			//总数不是每页条数的整数倍,说明已经没有更多数据
			if (total%mRollPage!=0) {
				mRootView.endLoadMore();
				LogUtils.d("总数有误或者到底了！");
				return;
			} else {
				p = total/mRollPage+1;
			}
		}
		// RetryWithDelay(1, 2) resubscribes once, after a two-second delay, before an error
		// reaches the subscriber.
		mModel.getProductList(keyword,publish,certificationStatus,type,p,mRollPage).subscribeOn(Schedulers.io())
				.retryWhen(new RetryWithDelay(1, 2))
				.doOnSubscribe(disposable -> {
					// The subscribeOn(mainThread) placed after this step makes the loading or
					// load-more indicator start on the main thread when the request is subscribed.
					if (isRefresh) mRootView.showLoading();
					else mRootView.startLoadMore();
				}).subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.doAfterTerminate(() -> {
					// Runs after either completion or error, so the indicator that was started for
					// this kind of load is cleared in both cases.
					if (isRefresh) mRootView.hideLoading();
					else mRootView.endLoadMore();
				})
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<ArrayList<Product>>(mErrorHandler) {
					@Override
					public void onNext(ArrayList<Product> result) {
						mRootView.renderProductListResult(result);
					}
				});
	}

	/**
	 * Fetches suppliers with the page number and size the caller supplies; unlike getProductList,
	 * no page is derived here.
	 */
	public void getSupplierList(String code,String webCode,int p,int number) {
		mModel.getSupplierList(code, webCode, p, number).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<ArrayList<Supplier>>(mErrorHandler) {
					@Override
					public void onNext(ArrayList<Supplier> data) {
						mRootView.SupplierResult(data);
					}
				});
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		// Drops these references after the base teardown so the destroyed presenter no longer
		// holds the handler, application, image loader or app manager.
		this.mErrorHandler = null;
		this.mAppManager = null;
		this.mImageLoader = null;
		this.mApplication = null;
	}
}
