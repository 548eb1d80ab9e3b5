/*
 * Presenter for a fragment with store settings. It loads the store classes and store details,
 * saves the settings and uploads picked pictures as multipart parts. Each call runs on an IO
 * thread, reports on the main thread, ends when the view is destroyed and sends failures to the
 * shared RxErrorHandler. Every call except the class list also shows a loading indicator and hides
 * it on success and failure.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.TabMeituanStoreSettingContract;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;
import com.calmeno.clb.mvp.model.entity.StoreClassBean;
import com.calmeno.clb.mvp.model.entity.StoreDetaiBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@FragmentScope
public class TabMeituanStoreSettingPresenter extends BasePresenter<TabMeituanStoreSettingContract.Model, TabMeituanStoreSettingContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger supplies every argument; the view is the fragment implementing the contract.
     */
    @Inject
    public TabMeituanStoreSettingPresenter(TabMeituanStoreSettingContract.Model model, TabMeituanStoreSettingContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * No indicator is shown; the list goes to getStoreClassDataResult, and a failure leaves the
     * view untouched.
     */
    public void getStoreClassData() {
        mModel.getStoreClassData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<StoreClassBean>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<StoreClassBean> result) {
                        mRootView.getStoreClassDataResult(result);
                    }
                });
    }

    /**
     * The list reply goes to getStoreDetailDataResult after the indicator is hidden.
     */
    public void getStoreDetailData(HashMap<String, String> params) {
        mRootView.showLoading();
        mModel.getStoreDetailData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<StoreDetaiBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<StoreDetaiBean> result) {
                        mRootView.hideLoading();
                        mRootView.getStoreDetailDataResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Saves the store settings (the model's requestStoreCommit).
     */
    public void requestStoreCommitData(HashMap<String, String> params) {
        // The Boolean reply goes to getStoreCommitResult; on failure only the indicator is cleared
        // and the error is reported.
        mRootView.showLoading();
        mModel.requestStoreCommit(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.getStoreCommitResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Uploads the picked pictures, one file part per entry, named by its key (the model's uploadFiles).
     */
    public void uploadFile(Map<String, File> files) {
        // An empty map gives no parts, and the upload is still sent with the indicator shown.
        Map<String, RequestBody> parts = new HashMap<>();
        for (Map.Entry<String, File> entry : files.entrySet()) {
            File file = entry.getValue();
            // Each part body is built from the file itself and sent as multipart/form-data.
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The key carries the file name after the part name: key "logo" and file "a.jpg"
            // become logo";filename="a.jpg, so where the key is written into a quoted part name
            // the part also gets a filename.
            parts.put(entry.getKey() + "\";filename=\"" + file.getName(), body);
        }
        // The indicator is shown only after the parts are built, so a failure while building them
        // leaves no indicator on screen.
        mRootView.showLoading();
        mModel.uploadFiles(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NewUploadFileState>(mErrorHandler) {
                    @Override
                    public void onNext(NewUploadFileState result) {
                        mRootView.hideLoading();
                        // The upload state reply goes to showUploadFiles after the indicator is
                        // hidden.
                        mRootView.showUploadFiles(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Only the injected references are dropped; super releases the model and view.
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
