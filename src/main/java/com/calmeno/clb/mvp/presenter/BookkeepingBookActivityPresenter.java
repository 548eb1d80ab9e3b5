/*
 * Serves the bookkeeping book screen. It fetches all projects and deletes one entry, and it pulls
 * the books list either as a load-more or as a refresh. The two list methods take the same
 * arguments but call different model methods and report to separate success and failure callbacks.
 * Only delete shows the loading indicator. Every request runs on an IO thread, answers on the main
 * thread and is bound to the view's lifecycle.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.BookkeepingBookActivityContract;
import com.calmeno.clb.mvp.model.entity.BooksList;
import com.calmeno.clb.mvp.model.entity.Project2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class BookkeepingBookActivityPresenter extends BasePresenter<BookkeepingBookActivityContract.Model, BookkeepingBookActivityContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public BookkeepingBookActivityPresenter(BookkeepingBookActivityContract.Model model, BookkeepingBookActivityContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void getAllProjects() {
        // No indicator and no onError override. A failure only reaches RxErrorHandler, and the
        // view hears nothing.
        mModel.getAllProject()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<Project2>>(mErrorHandler) {
                    @Override
                    public void onNext(List<Project2> result) {
                        // The list is handed straight to the view; this presenter keeps no copy.
                        mRootView.onGetAllProjectSuccess(result);
                    }
                });
    }

    public void delete(int id) {
        mRootView.showLoading();
        // The token is read from the UserManage singleton when the call is made, not passed in by
        // the caller. The second argument is always the empty string.
        mModel.delete(UserManage.getInstance().getUser().getToken(), "", id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        // onDeleteSuccess fires only for true. A false answer just hides the
                        // indicator, and the view gets no failure callback.
                        if (result) {
                            mRootView.onDeleteSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    public void loadBooksList(String token, String keywords, int url_partner, int is_manage, String start_date, String end_date, String money_type, int page, int rollpage) {
        // All nine arguments go to the model in order. page and rollpage come from the caller,
        // because no paging state is kept here.
        mModel.loadBooksList(token, keywords, url_partner, is_manage, start_date, end_date, money_type, page, rollpage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BooksList>(mErrorHandler) {
                    @Override
                    public void onNext(BooksList result) {
                        mRootView.onLoadSuccess(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // onLoadFailed tells the view before the throwable goes on to the error
                        // handler.
                        mRootView.onLoadFailed();
                        super.onError(t);
                    }
                });
    }

    public void getBooksList(String token, String keywords, int url_partner, int is_manage, String start_date, String end_date, String money_type, int page, int rollpage) {
        // Same arguments as loadBooksList, but it uses the model's getBooksList. Its answers go to
        // the refresh callbacks, so the view can treat a fresh list apart from an added page.
        mModel.getBooksList(token, keywords, url_partner, is_manage, start_date, end_date, money_type, page, rollpage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BooksList>(mErrorHandler) {
                    @Override
                    public void onNext(BooksList result) {
                        mRootView.onRefreshSuccess(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failure reaches onRefreshFailed and is then passed to the error
                        // handler.
                        mRootView.onRefreshFailed();
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the helper references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
