/*
 * Fetches ticket information for a fragment-scoped screen and passes it to the view as a string.
 * Its helpers arrive by field injection after construction. getBaseTicketsInfo shows loading,
 * sends the map to the model, and delivers the result or error on the main thread under the view's
 * lifecycle. onDestroy clears the injected fields.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.basePrintInfoFragmentContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class basePrintInfoFragmentPresenter extends BasePresenter<basePrintInfoFragmentContract.Model,basePrintInfoFragmentContract.View> {

    /**
     * Dagger fills these fields after the constructor returns, so they are null inside it. Dagger
     * cannot inject private fields, which is why they are package-visible.
     */
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    public basePrintInfoFragmentPresenter(basePrintInfoFragmentContract.Model model, basePrintInfoFragmentContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Needs mErrorHandler to be injected and onDestroy not yet called. The raw HashMap reaches the
     * model unchanged.
     */
    public void getBaseTicketsInfo(HashMap map) {
        mRootView.showLoading();
        // The io scheduler, nearest the source, wins over the later subscribeOn. observeOn returns
        // both callbacks to the main thread before they touch the view.
        mModel.getBaseTicketsInfo(map)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    // The view receives the string before loading is hidden. On error, the
                    // shared handler runs and loading is hidden.
                    @Override
                    public void onNext(String s) {
                        mRootView.showBaseTicketsInfo(s);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }
}
