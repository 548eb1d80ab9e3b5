/*
 * Loads three paged purchase statistics lists for the view. One result is a JHTJList; the other
 * two are lists of NameValue, each filtered by period, region and further criteria. Every call
 * carries a cType that is passed to each view callback, so loading state and results are reported
 * per cType. All three methods share one flow: derive the page from the number of items already
 * held, start the right indicator on subscription, fetch on io with retries, render on the main
 * thread, and clear the indicator after termination. Errors go to RxErrorHandler through
 * ErrorHandleSubscriber.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.PurchaseContract;
import com.calmeno.clb.mvp.model.entity.JHTJList;
import com.calmeno.clb.mvp.model.entity.NameValue;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class PurchasePresenter extends BasePresenter<PurchaseContract.Model, PurchaseContract.View> {
	private RxErrorHandler mErrorHandler;
	private Application mApplication;
	private ImageLoader mImageLoader;
	private AppManager mAppManager;
	/**
	 * Page size shared by all three lists. The load-more check assumes every page before the last
	 * holds exactly this many items.
	 */
	private int mRollPage = 5;

	@Inject
	public PurchasePresenter(PurchaseContract.Model model, PurchaseContract.View rootView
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
	 * The synchronized modifier only covers building and subscribing the chain on the calling
	 * thread. The network work and the view callbacks happen later, outside the lock.
	 */
	public synchronized void getJHTJList(boolean isRefresh, String period, String cType,
	                                     String region, String supplier, String product, String status, int total) {

		// Example with page size 5: a refresh asks for page 1. A load-more with total 15 asks for
		// page 15/5+1 = 4. With total 7 the remainder is 2, so load-more is ended for this cType
		// and nothing is fetched.
		int p = 1;
		if (!isRefresh) {
			//总数不是每页条数的整数倍,说明已经没有更多数据
			if (total % mRollPage != 0) {
				mRootView.endLoadMore(cType);
				LogUtils.d("总数有误或者到底了！");
				return;
			} else {
				p = total / mRollPage + 1;
			}
		}
		// The request is resubscribed once, after a two-second delay, before an error is reported.
		mModel.getJHTJList(period, cType, region, supplier, product, status, p, mRollPage).subscribeOn(Schedulers.io())
				.retryWhen(new RetryWithDelay(1, 2))
				.doOnSubscribe(disposable -> {
					// The following subscribeOn(mainThread) puts this indicator start on the main
					// thread; cType tells the view which list is loading.
					if (isRefresh) mRootView.showLoading(cType);
					else mRootView.startLoadMore(cType);
				}).subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.doAfterTerminate(() -> {
					// Runs after either completion or error, so the indicator started for this
					// cType is cleared either way.
					if (isRefresh) mRootView.hideLoading(cType);
					else mRootView.endLoadMore(cType);
				})
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<JHTJList>(mErrorHandler) {
					@Override
					public void onNext(JHTJList result) {
						mRootView.renderJHTJRWResult(result, cType);
					}
				});

	}

	/**
	 * Same paging and indicator flow as getJHTJList, but the result is a list of NameValue and
	 * goes to renderNameValueResult.
	 */
	public synchronized void getGYSJHList(boolean isRefresh, String period, String cType,
	                                      String region, String supplier, String product, String status, int total) {

		int p = 1;
		if (!isRefresh) {

			//总数不是每页条数的整数倍,说明已经没有更多数据
			if (total % mRollPage != 0) {
				mRootView.endLoadMore(cType);
				LogUtils.d("总数有误或者到底了！");
				return;
			} else {
				p = total / mRollPage + 1;
			}
		}
		// Up to three retries with a two-second delay, against one retry in getJHTJList, so a
		// persistent failure reaches the error handler later.
		mModel.getGYSJHList(period, cType, region, supplier, product, status, p, mRollPage).subscribeOn(Schedulers.io())
				.retryWhen(new RetryWithDelay(3, 2))
				.doOnSubscribe(disposable -> {
					if (isRefresh) mRootView.showLoading(cType);
					else mRootView.startLoadMore(cType);
				}).subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.doAfterTerminate(() -> {
					if (isRefresh) mRootView.hideLoading(cType);
					else mRootView.endLoadMore(cType);
				})
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<ArrayList<NameValue>>(mErrorHandler) {
					@Override
					public void onNext(ArrayList<NameValue> result) {
						mRootView.renderNameValueResult(result, cType);
					}
				});

	}

	/**
	 * Uses the bus and gys filters in place of supplier, product and status. The result goes to
	 * renderCPJHFXNameValueResult with the same cType.
	 */
	public synchronized void getCPJHFX(boolean isRefresh, String period, String cType,
	                                   String region,
	                                   String bus, String gys, int total) {

		int p = 1;
		if (!isRefresh) {

			//总数不是每页条数的整数倍,说明已经没有更多数据
			if (total % mRollPage != 0) {
				mRootView.endLoadMore(cType);
				LogUtils.d("总数有误或者到底了！");
				return;
			} else {
				p = total / mRollPage + 1;
			}
		}

		// Same retry policy as getGYSJHList: three attempts after the first, each delayed two
		// seconds.
		mModel.getCPJHFX(period,cType,region,bus,gys,p,mRollPage).subscribeOn(Schedulers.io())
				.retryWhen(new RetryWithDelay(3, 2))
				.doOnSubscribe(disposable -> {
					if (isRefresh) mRootView.showLoading(cType);
					else mRootView.startLoadMore(cType);
				}).subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.doAfterTerminate(() -> {
					if (isRefresh) mRootView.hideLoading(cType);
					else mRootView.endLoadMore(cType);
				})
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<ArrayList<NameValue>>(mErrorHandler) {
					@Override
					public void onNext(ArrayList<NameValue> result) {
						mRootView.renderCPJHFXNameValueResult(result, cType);
					}
				});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releases the collaborators after the base teardown. In-flight requests are already tied
		// to the view's lifecycle, not to these fields.
		this.mErrorHandler = null;
		this.mAppManager = null;
		this.mImageLoader = null;
		this.mApplication = null;
	}
}
