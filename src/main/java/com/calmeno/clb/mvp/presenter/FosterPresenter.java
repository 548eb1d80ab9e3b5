/*
 * Loads the foster list page by page and undoes a foster entry, sending results to the view.
 * GetFosterList picks the page from the refresh flag and the caller's item count. It shows a
 * loading or load-more indicator when the request is subscribed and hides it once the stream ends.
 * Requests run on the io scheduler, deliver on the main thread and are bound to the view's
 * lifecycle, and errors go to the injected error handler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.FosterContract;
import com.calmeno.clb.mvp.model.entity.FosterInfo;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class FosterPresenter extends BasePresenter<FosterContract.Model, FosterContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public FosterPresenter(FosterContract.Model model, FosterContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    //每页展示多少条数据
    private int mRollPage = 5;

    /**
     * 撤销寄养
     */
    public void UndoFoster(String fosterId, int position) {
        // There is no onError override here, so a failed undo goes to mErrorHandler and the view
        // gets no result call.
        mModel.UndoFoster(fosterId, position).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean bool) {
                        mRootView.renderFosterUndoResult(bool);
                    }

                });
    }

    /**
     * 获取寄养列表
     *
     * @param state     true：下拉刷新 false：上拉加载
     * @param total      总条数
     */
    public synchronized void GetFosterList(boolean state,String shopId, String keyword, String categoryId,
                                           String sort, String status, int total) {

        // A refresh always asks for page 1, while loading more derives the next page from total at
        // five items per page. With total 10 the remainder is 0, so page 3 is requested. With
        // total 12 the remainder is 2, meaning the last page was short, so the load-more indicator
        // is closed and no request is made. A total of 0 on load-more requests page 1.
        int new_pageNo = 1;
        if (!state) {
            int a = total % mRollPage;

            if (a == 0) {
                new_pageNo = (total / mRollPage) + 1;
            } else {
                mRootView.endLoadMore();
                LogUtils.d("总数有误或者到底了！");
                return;
            }
        }
        // doOnSubscribe sits above the main-thread subscribeOn, so the indicator callbacks run on
        // the main thread while the model call itself is subscribed on io.
        mModel.GetFosterList(shopId, keyword, categoryId, sort, status, new_pageNo, mRollPage)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(
                        disposable -> {
                            //订阅开启时显示loading

                            if (state) {//state为true是下拉刷新
                                mRootView.showLoading();
                            } else {//state为false是上拉加载更多
                                mRootView.startLoadMore();
                            }

                        }
                )
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(
                        () -> {
                            //隐藏加载框
                            if (state) {//state为true是下拉刷新
                                // doAfterTerminate runs on the main thread after onComplete or
                                // onError; it does not run if the lifecycle binding disposes the
                                // stream first.
                                mRootView.hideLoading();
                            } else {//state为false是加载更多
                                mRootView.endLoadMore();
                            }
                        }
                )
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<FosterInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<FosterInfo> ad) {
                        mRootView.renderFosterResult(ad);

                    }

                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
