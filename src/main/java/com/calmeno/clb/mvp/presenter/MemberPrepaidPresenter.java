/*
 * Loads a member list page by page for a keyword, either starting again from the first page or
 * fetching the next page after what the view already shows. requestUsers turns the count of loaded
 * rows into a page number and fetches that page from the model on a background thread, retrying on
 * failure. Around the request it shows either the full loading indicator or the load-more
 * indicator, depending on refresh mode. Results go to renderUserListResult on the main thread, and
 * errors go to the shared RxErrorHandler.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.UserContract;
import com.calmeno.clb.mvp.model.entity.HYKCZ;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MemberPrepaidPresenter extends BasePresenter<UserContract.Model, UserContract.View> {

    private Application mApplication;
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    /**
     * Used both to work out the page number and as the page size sent to the model; pages count
     * from 1.
     */
    private int mRollPage = 2;//一页获取多少人，默认2个
    @Inject
    public MemberPrepaidPresenter(UserContract.Model model, UserContract.View rootView, RxErrorHandler errorHandler
            , AppManager appManager, Application application) {
        super(model, rootView);
        this.mApplication = application;
        this.mErrorHandler = errorHandler;
        this.mAppManager = appManager;

    }

    /**
     * 请求获取用户列表数据
     *
     * @param keyword     关键字
     * @param isRefresh   是否刷新
     * @param loadedCount 已加载的用户条目总数，这个一般决定当前是第几个页
     */
    public void requestUsers(String keyword, final boolean isRefresh, int loadedCount) {
        //起始数据的位置，设置不同的起始数据位置
        int sinceID = 1;//默认从第1页开始
        // With a page size of 2, a refresh always asks for page 1 whatever loadedCount is. Loading
        // more after 4 rows asks for page 3 (4 / 2 + 1), and after 0 rows it asks for page 1.
        // After 5 rows the remainder is 1, so load-more ends and no request is sent.
        if (!isRefresh) {//不是刷新
            if (loadedCount % mRollPage != 0) {//如果获取的总数不是单页的倍数，有可能出错，或者到底了
                mRootView.endLoadMore();
                LogUtils.d("总数有误或者到底了！");
                return;
            } else {
                sinceID = loadedCount / mRollPage + 1;
            }
        }

        // retryWhen sits upstream of doOnSubscribe and doAfterTerminate, so a retry resubscribes
        // only to getUsers. The indicator is therefore shown once, and hidden once after the last
        // attempt.
        mModel.getUsers(keyword, sinceID, mRollPage)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {//请求网络开始,在Observable刚开始执行的时候调用
                    //显示进度条
                    if (isRefresh) mRootView.showLoading();
                    else mRootView.startLoadMore();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {//发送Complete或Error时，在事件流完全结束后调用
                    //进度条消失
                    if (isRefresh) mRootView.hideLoading();
                    else mRootView.endLoadMore();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HYKCZ>(mErrorHandler) {

                    @Override
                    public void onNext(HYKCZ users) {
                        mRootView.renderUserListResult(users);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
