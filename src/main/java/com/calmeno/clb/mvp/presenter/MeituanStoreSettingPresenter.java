/*
 * Backs the store-settings screen: it fetches store categories and store details, submits the
 * settings and uploads picked files. Every method follows one pattern: show loading, run a model
 * observable on the IO scheduler, deliver on the main thread bound to the view's lifecycle, and
 * hide loading on both outcomes. Each result goes to a matching view callback, and errors are left
 * to the shared RxErrorHandler. Only uploadFile does work before its request, turning the file map
 * into named multipart bodies.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.MeituanStoreSettingContract;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;
import com.calmeno.clb.mvp.model.entity.StoreClassBean;
import com.calmeno.clb.mvp.model.entity.StoreDetaiBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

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

/**
 * Presenter of MeituanStoreSettingActivity: hands its requests to MeituanStoreSettingModel and the
 * answers to the view.
 */
@ActivityScope
public class MeituanStoreSettingPresenter extends BasePresenter<MeituanStoreSettingContract.Model, MeituanStoreSettingContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MeituanStoreSettingPresenter(MeituanStoreSettingContract.Model model, MeituanStoreSettingContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void getStoreClassData() {
        mRootView.showLoading();
        // The method takes no arguments, so the category list depends only on the model; the
        // ArrayList is passed to the view as received.
        mModel.getStoreClassData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<StoreClassBean>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<StoreClassBean> result) {
                        mRootView.hideLoading();
                        mRootView.getStoreClassDataResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    public void getStoreDetailData(HashMap<String, String> request) {
        mRootView.showLoading();
        // request is handed to the model unchanged; the presenter does not read it.
        mModel.getStoreDetailData(request)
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

    public void requestStoreCommitData(HashMap<String, String> map) {
        mRootView.showLoading();
        mModel.requestStoreCommit(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        // The model's Boolean is passed on as is. No "0" check is made here,
                        // because the success decision is already made before the value arrives.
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
     * Uploads the picked files as one multipart request; each part is named after its map key and
     * carries the file's own name.
     */
    public void uploadFile(Map<String, File> files) {
        // The parts are built on the calling thread before showLoading. An empty files map still
        // sends a request, just with no parts.
        Map<String, RequestBody> parts = new HashMap<>();
        for (Map.Entry<String, File> entry : files.entrySet()) {
            File file = entry.getValue();
            // Each part is typed multipart/form-data. OkHttp reads the file only when it writes
            // the body, so a missing file fails during the request rather than here.
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The key carries quote marks so that, once wrapped in quotes as a part name, it reads
            // name="logo";filename="a.jpg" for key logo and file a.jpg, which adds a filename to
            // the part header. The part keys stay distinct as long as the map keys are.
            parts.put(entry.getKey() + "\";filename=\"" + file.getName(), body);
        }
        mRootView.showLoading();
        mModel.uploadFiles(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NewUploadFileState>(mErrorHandler) {
                    @Override
                    public void onNext(NewUploadFileState result) {
                        mRootView.hideLoading();
                        // The upload state goes to the view as received; nothing here links it
                        // back to the map keys.
                        mRootView.showUploadFiles(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are released after super.onDestroy, so the presenter keeps none of them once the
        // screen is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
