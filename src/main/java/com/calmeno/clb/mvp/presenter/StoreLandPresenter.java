/*
 * Drives a store list screen. It clears or deletes a store, fetches a phone value or a code, and
 * pages through a store search 50 items at a time. Each method gets an Observable from the model,
 * runs it on the io scheduler and delivers on the main thread, unsubscribing when the view's
 * lifecycle ends. Failures reach the injected RxErrorHandler. getStoreList also works out the next
 * page from the count already loaded, adds a delayed retry, and shows or hides the refresh or
 * load-more indicator around the request.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.StoreLandContract;
import com.calmeno.clb.mvp.model.entity.Store;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class StoreLandPresenter extends BasePresenter<StoreLandContract.Model, StoreLandContract.View> {

    /**
     * The page size, sent as the limit in getStoreList and used to turn the number of items
     * already loaded into the next page number.
     */
    public static final int mRollPage = 50;

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public StoreLandPresenter(StoreLandContract.Model model, StoreLandContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * token, id and storeId go to the model, and the Boolean result is reported through
     * clearStoreResult. No loading state is touched.
     */
    public void clearStore(String token, int id, String storeId){
        mModel.clearStore(token,id,storeId).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler){



                    @Override
                    public void onNext(Boolean var) {
                        mRootView.clearStoreResult(var);
                    }
                });
    }

    /**
     * Same flow as clearStore, but the Boolean result is reported through deleteStoreResult.
     */
    public void deleteStore(String token, int id, String storeId){
        mModel.deleteStore(token,id,storeId).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler){



                    @Override
                    public void onNext(Boolean var) {
                        mRootView.deleteStoreResult(var);
                    }
                });
    }

    /**
     * token is not sent to the model. The closure keeps it, and it is handed back to the view
     * together with type when the reply arrives.
     */
    public void getPhone(String token, String Id, int type){
        mRootView.showLoading();
        mModel.getPhone( Id,type).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler){

                    @Override
                    public void onError(Throwable t) {
                        // hideLoading runs before super.onError forwards the failure to
                        // mErrorHandler.
                        mRootView.hideLoading();
                        super.onError(t);
                    }

                    // hideLoading is not called on success, so the loading state shown above must be
                    // cleared by the view.
                    @Override
                    public void onNext(String var) {

                        mRootView.getPhoneResult(var,token,type);
                    }
                });
    }

    /**
     * userId and index go to the model, and the String reply goes to getCodeResult. No loading
     * state is shown for this call.
     */
    public void getCode(String userId, int index){
        mModel.getCode( userId,index).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler){

                    @Override
                    public void onNext(String var) {
                        mRootView.getCodeResult(var);
                    }
                });
    }

    /**
     * A pull-to-refresh always requests page 1. Otherwise total is the number of items already
     * loaded and sets the next page. synchronized covers only setting up the subscription, not the
     * result that arrives later.
     */
    public synchronized void getStoreList(boolean pullToRefresh, String content,int total) {
        int lastPage;
        if (pullToRefresh){
            lastPage = 1;
        } else {
            // A total that is not a whole number of pages is treated as the end of the list.
            // Load-more is stopped and no request is made; for example, a total of 120 stops here.
            if (total%mRollPage != 0){
                mRootView.endLoadMore();
                LogUtils.d("总数有误或者到底了！");
                //出错了，就说明到底了，不能再加载了
                //也有可能是传入的数字不是整数
                return;
            }
            // Only multiples of mRollPage reach this line, so the remainder term adds 0. A total
            // of 100 gives page 1 + 2 = 3, and a total of 0 gives page 1.
            lastPage = 1 + (total / mRollPage) + (total % mRollPage == 0 ? 0 : 1);

        }

        // retryWhen sits before doOnSubscribe, so a resubscription after a failure repeats only
        // the model request and not the indicator call. RetryWithDelay(1, 2) allows one retry
        // after a two-second delay.
        mModel.getStoreList(content,lastPage,mRollPage)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1,2))
                .doOnSubscribe(disposable -> {
                    // The subscribeOn(mainThread) placed right after this block makes these view
                    // calls run on the main thread, while the request itself stays on io.
                    if (pullToRefresh) mRootView.showLoading();//显示下拉刷新的进度条
                    else mRootView.startLoadMore();//显示上拉加载更多的进度条
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    // This runs after the list or the error has reached the subscriber, so the
                    // indicator chosen at subscribe time is hidden in both cases. It does not run
                    // when the lifecycle binding disposes the stream.
                    if (pullToRefresh) mRootView.hideLoading();//隐藏下拉刷新的进度条
                    else mRootView.endLoadMore();//隐藏上拉加载更多的进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Store>>(mErrorHandler){

                    @Override
                    public void onNext(ArrayList<Store> var) {
                        mRootView.renderStoreListResult(var);
                    }
                });

    }

    @Override
    public void onDestroy() {
        // After the base teardown, the four injected helpers are set to null so that the presenter
        // stops referencing them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
