/*
 * Loads pages of book rows through the model and keeps them in one list that the screen's adapter
 * reads directly. getBooks hands out that list; getBooksList then changes it in place on the main
 * thread and tells the view through refresh or load-more callbacks, so the view redraws without
 * being passed the data. Which callbacks fire depends only on pageIndex, with zero or below
 * treated as a refresh.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.ChargeAccountActivity3Contract;
import com.calmeno.clb.mvp.model.entity.Books2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ChargeAccountActivity3Presenter extends BasePresenter<ChargeAccountActivity3Contract.Model, ChargeAccountActivity3Contract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Rows shown by the screen's adapter; a first page replaces them and later pages are added.
     */
    private List<Books2.Book.ListBean> mBooks = new ArrayList<>();

    @Inject
    public ChargeAccountActivity3Presenter(ChargeAccountActivity3Contract.Model model, ChargeAccountActivity3Contract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The list the screen's adapter shows; the same instance for the presenter's whole life.
     */
    public List<Books2.Book.ListBean> getBooks() {
        return mBooks;
    }

    /**
     * All nine filters go to the model unchanged; unlike the other presenters no loading indicator
     * is shown, and the refresh and load callbacks take its place.
     */
    public void getBooksList(String key, String bookName, int type, int status, String projectName, String beginTime, String endTime, int pageIndex, int pageSize) {
        mModel.getBooksList(key, bookName, type, status, projectName, beginTime, endTime, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Books2.Book>(mErrorHandler) {
                    @Override
                    public void onNext(Books2.Book result) {
                        // The screen asks for page 0 on a refresh and counts up from there on load-more.
                        if (pageIndex <= 0) {
                            // Clearing in place, rather than assigning a new list, keeps the
                            // adapter holding the same instance that getBooks returned.
                            mBooks.clear();
                        }
                        // A null result or list still counts as success: a refresh then leaves the
                        // list empty and a load-more leaves it unchanged. Example: page 0 with 20
                        // rows gives 20 rows, then page 1 with 20 more gives 40.
                        if (result != null && result.getList() != null) {
                            mBooks.addAll(result.getList());
                        }
                        if (pageIndex <= 0) {
                            mRootView.onRefreshSuccess();
                        } else {
                            mRootView.onLoadSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The list is not touched on failure, so rows from earlier pages stay
                        // visible; the view only learns which kind of request failed.
                        if (pageIndex <= 0) {
                            mRootView.onRefreshFailed();
                        } else {
                            mRootView.onLoadFailed();
                        }
                        super.onError(t);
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
