/*
 * Backs the book add/edit screen. getBooks loads book data, addBooks creates a book and editBooks
 * updates one, and each hands its single result to a view callback on the main thread. Requests
 * run on the io scheduler, every subscription is bound to the view's lifecycle, and errors go to
 * the shared RxErrorHandler. Only addBooks shows a loading dialog and hides it again on success or
 * failure. The three request methods are synchronized, but the lock covers only building and
 * subscribing the chain, not the request itself.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.AddEditBooksContract;
import com.calmeno.clb.mvp.model.entity.Books;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Desc: 图书添加/编辑页面presenter
 **/
@ActivityScope
public class AddEditBooksPresenter extends BasePresenter<AddEditBooksContract.Model, AddEditBooksContract.View> {

    /**
     * Passed to every subscriber below, so failures from any of the three requests are handled in
     * one place.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Built by injection; the model and view go to the base class, and the rest are kept until
     * onDestroy.
     */
    @Inject
    public AddEditBooksPresenter(AddEditBooksContract.Model model, AddEditBooksContract.View view, RxErrorHandler rxErrorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, view);
        this.mErrorHandler = rxErrorHandler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 获取图书的接口
     */
    public synchronized void getBooks(String keyword, int status) {
        // The subscribeOn nearest the source wins, so the lookup runs on io. There is no dialog
        // and no onError override, so a failed lookup never reaches getBooksResult. keyword and
        // status are passed on unchanged.
        mModel.getBooks(keyword, status)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Books>(mErrorHandler) {
                    @Override
                    public void onNext(Books books) {
                        mRootView.getBooksResult(books);
                    }
                });
    }

    /**
     * 添加新图书的接口
     */
    public synchronized void addBooks(String name, int type, String author, String publisher, int total, String price, String desc) {
        // Hidden in onNext and in onError, so the loading dialog does not stay up after a failure.
        mRootView.showLoading();
        mModel.addBooks(name, type, author, publisher, total, price, desc)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean b) {
                        // The view handles addBooksResult while the dialog is still showing, and
                        // the dialog closes right after.
                        mRootView.addBooksResult(b);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * 编辑图书的接口
     */
    public synchronized void editBooks(String bookId, int total, int borrowed, String bookName, String authur, int type, String price, String desc) {
        // Unlike addBooks, no dialog is shown, and a failure never reaches editBooksResult. The
        // eight values, price as a String as in addBooks, go to the model in the order received.
        mModel.editBooks(bookId, total, borrowed, bookName, authur, type, price, desc)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean b) {
                        mRootView.editBooksResult(b);
                    }
                });
    }

    /**
     * Runs the base cleanup first, then clears the four helpers kept by the constructor.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
