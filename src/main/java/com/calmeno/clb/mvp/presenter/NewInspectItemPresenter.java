/*
 * Turns the inspection-item screen's list, edit and delete actions into model requests and routes
 * each answer to one view callback. Every action method runs the same chain: show loading, call
 * the model, do the work on the io scheduler, observe on the main thread, bind to the view's
 * lifecycle, then hide loading and either call the success callback or pass the throwable to the
 * shared RxErrorHandler. The model keeps the paging state, and getPageInfo reads it back from the
 * concrete model class.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.NewInspectItemContract;
import com.calmeno.clb.mvp.model.NewInspectItemModel;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.WashProjectList;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of NewInspectItemActivity: hands its requests to NewInspectItemModel and the answers
 * to the view.
 */
@ActivityScope
public class NewInspectItemPresenter extends BasePresenter<NewInspectItemContract.Model, NewInspectItemContract.View> {
    /**
     * Passed into each ErrorHandleSubscriber when a request starts; a running subscriber keeps
     * that reference, so clearing this field in onDestroy does not affect it.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public NewInspectItemPresenter(NewInspectItemContract.Model model, NewInspectItemContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Loads the next page of inspection items.
     */
    public void washProjectList(HashMap<String, String> params) {
        mRootView.showLoading();
        // subscribeOn moves the model's upstream work to the io scheduler, observeOn brings
        // callbacks back to the main thread where the view may be touched, and the lifecycle
        // binding disposes the subscription when the view ends so no callback reaches a finished
        // screen.
        mModel.washProjectList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<WashProjectList>>(mErrorHandler) {
                    @Override
                    public void onNext(List<WashProjectList> result) {
                        mRootView.hideLoading();
                        // Only this callback differs from refreshWashProjectList: both send the
                        // caller's params to the same model call, so the params decide which page
                        // comes back.
                        mRootView.onLoadSuccess(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // Loading is hidden before ErrorHandleSubscriber forwards the throwable to
                        // the RxErrorHandler; no list callback fires on failure.
                        super.onError(t);
                    }
                });
    }

    /**
     * Reloads the first page of inspection items.
     */
    public void refreshWashProjectList(HashMap<String, String> params) {
        mRootView.showLoading();
        mModel.washProjectList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<WashProjectList>>(mErrorHandler) {
                    @Override
                    public void onNext(List<WashProjectList> result) {
                        mRootView.hideLoading();
                        // The view's refresh callback, not onLoadSuccess, receives the list, which
                        // lets the view tell a reload from a next page.
                        mRootView.onRefreshSuccess(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Saves one edited item.
     */
    public void editWashProject(HashMap<String, String> params) {
        mRootView.showLoading();
        mModel.editWashProject(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onNext(Object result) {
                        mRootView.hideLoading();
                        // The response value is ignored; its arrival alone reports a successful
                        // save.
                        mRootView.onEditSuccess();
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Saves the whole edited list (same request as one item, different answer on screen).
     */
    public void editWashListProject(HashMap<String, String> params) {
        mRootView.showLoading();
        mModel.editWashProject(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onNext(Object result) {
                        mRootView.hideLoading();
                        // Same model method as editWashProject; which success callback fires
                        // depends only on which presenter method was called.
                        mRootView.onEditListSuccess();
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Sends the delete with the given params; success reaches the view through onDelSuccess with
     * no data, and failure goes to the RxErrorHandler after loading is hidden.
     */
    public void delWashProject(HashMap<String, String> params) {
        mRootView.showLoading();
        mModel.delWashProject(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onNext(Object result) {
                        mRootView.hideLoading();
                        mRootView.onDelSuccess();
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Paging info of the last list the model loaded; the model keeps it in its public page_info.
     */
    public ReceiveData.PageInfo getPageInfo() {
        // instanceof keeps the cast from failing when mModel is another Contract.Model
        // implementation, and it is false for null, so either case returns null instead of
        // throwing.
        if (mModel instanceof NewInspectItemModel) {
            // Reads the model's field at call time, so the result is whatever the model holds at
            // that moment.
            return ((NewInspectItemModel) mModel).page_info;
        }
        return null;
    }

    @Override
    public void onDestroy() {
        // BasePresenter's teardown runs first; the injected references are then dropped so the
        // presenter keeps none of them alive after its screen ends.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
