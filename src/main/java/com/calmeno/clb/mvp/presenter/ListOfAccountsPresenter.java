/*
 * Fetches projects and book lists for a fragment and deletes an entry, turning each model
 * Observable into view callbacks. Every request runs on an IO thread, delivers on the main thread
 * and is bound to the view's lifecycle so no callback reaches a destroyed view. Only delete shows
 * and hides a loading indicator; the two book-list methods instead report failure through their
 * own view callbacks before the shared RxErrorHandler reports the error.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ListOfAccountsContract;
import com.calmeno.clb.mvp.model.entity.BooksList;
import com.calmeno.clb.mvp.model.entity.Project2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class ListOfAccountsPresenter extends BasePresenter<ListOfAccountsContract.Model, ListOfAccountsContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Injected with the fragment-scoped model and view, which the base class keeps as mModel and
     * mRootView.
     */
    @Inject
    public ListOfAccountsPresenter(ListOfAccountsContract.Model model, ListOfAccountsContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Runs without a loading indicator and without its own onError, so a failure reaches only the
     * error handler and the view gets no callback.
     */
    public void getAllProjects() {
        mModel.getAllProject()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<Project2>>(mErrorHandler) {
                    @Override
                    public void onNext(List<Project2> result) {
                        mRootView.onGetAllProjectSuccess(result);
                    }
                });
    }

    /**
     * The token is read from the UserManage singleton at call time, and the second model argument
     * is always an empty string here.
     */
    public void delete(int id) {
        mRootView.showLoading();
        mModel.delete(UserManage.getInstance().getUser().getToken(), "", id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        // A false reply hides the indicator but calls nothing else on the view, so
                        // only a true reply reaches onDeleteSuccess.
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

    /**
     * Takes the same nine arguments as getBooksList and forwards them in the same order, but calls
     * the model's loadBooksList and reports to onLoadSuccess or onLoadFailed.
     */
    public void loadBooksList(String storeToken, String storeID, int pageNum, int pageCount, String keywords, String keywords2, String keywords3, int type, int sign) {
        mModel.loadBooksList(storeToken, storeID, pageNum, pageCount, keywords, keywords2, keywords3, type, sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BooksList>(mErrorHandler) {
                    @Override
                    public void onNext(BooksList result) {
                        mRootView.onLoadSuccess(result);
                    }

                    // onLoadFailed runs before super.onError, so the view learns of the failure
                    // before the error handler reports it.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.onLoadFailed();
                        super.onError(t);
                    }
                });
    }

    /**
     * Same arguments and flow as loadBooksList, but through the model's getBooksList, with results
     * going to onRefreshSuccess and failures to onRefreshFailed.
     */
    public void getBooksList(String storeToken, String storeID, int pageNum, int pageCount, String keywords, String keywords2, String keywords3, int type, int sign) {
        mModel.getBooksList(storeToken, storeID, pageNum, pageCount, keywords, keywords2, keywords3, type, sign)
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
                        mRootView.onRefreshFailed();
                        super.onError(t);
                    }
                });
    }

    /**
     * Base cleanup runs first, then the four injected references are set to null so the fragment's
     * presenter stops holding them.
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
