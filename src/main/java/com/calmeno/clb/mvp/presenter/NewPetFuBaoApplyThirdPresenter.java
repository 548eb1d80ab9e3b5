/*
 * Drives three server calls for one form step: an address lookup, a submission of a parameter map,
 * and a single-photo upload. Each call raises loading, wraps the matching model call with the same
 * scheduler and lifecycle operators, then hides loading and passes on either the result or the
 * error. The upload first turns its key-to-file map into multipart bodies through toFileParts, and
 * it echoes the caller's key back so the view can tell which photo the result is for. Injected
 * helpers stay set until onDestroy clears them.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.NewPetFuBaoApplyThirdContract;
import com.calmeno.clb.mvp.model.entity.Address1;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;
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
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter of the NewPetFuBaoApplyThird screen: each of its requests goes to the model on the io
 * scheduler and the result comes back to the view on the main thread, bound to the view's
 * lifecycle.
 */
@ActivityScope
public class NewPetFuBaoApplyThirdPresenter extends BasePresenter<NewPetFuBaoApplyThirdContract.Model, NewPetFuBaoApplyThirdContract.View> {
    /**
     * Shared by all three subscribers; every onError hides loading before passing the throwable
     * here.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Created by the injector per activity scope, with model and rootView held by the base class.
     */
    @Inject
    public NewPetFuBaoApplyThirdPresenter(NewPetFuBaoApplyThirdContract.Model model, NewPetFuBaoApplyThirdContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Passes its three arguments to the model unchanged and delivers the ArrayList of Address1 to
     * showAddressResult.
     */
    public void getAddress(String parentID, String orderBy, String appToken) {
        mRootView.showLoading();
        mModel.getAddress(parentID, orderBy, appToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Address1> data) {
                        mRootView.hideLoading();
                        mRootView.showAddressResult(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * paramsMap is a raw HashMap handed to the model as is, so no key or value is checked here.
     * The reply reaches showCommit as a String.
     */
    public void getCommit(HashMap paramsMap) {
        mRootView.showLoading();
        mModel.getCommit(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String data) {
                        mRootView.hideLoading();
                        mRootView.showCommit(data);
                    }

                    // Loading is cleared first, then the base class routes the error to the shared
                    // handler.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Uploads one document photo; fileName (the key of the single entry, e.g. "file1") comes back
     * with the result so the view knows which document the stored path belongs to.
     */
    public void uploadFile(HashMap<String, File> files, final String fileName) {
        // The parts are built synchronously, before subscribeOn takes effect. A null File in the
        // map therefore throws from this call itself rather than reaching the error handler.
        mRootView.showLoading();
        mModel.uploadFiles(toFileParts(files))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NewUploadFileState>(mErrorHandler) {
                    // Each call captures its own final fileName, so overlapping uploads each
                    // report the right key even if they finish out of order.
                    @Override
                    public void onNext(NewUploadFileState data) {
                        mRootView.hideLoading();
                        mRootView.showUploadFiles(data, fileName);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * One multipart file part per entry, named after its key with the file name added to the
     * part's disposition; built before the request starts, so the caller may reuse its map.
     */
    private static Map<String, RequestBody> toFileParts(Map<String, File> files) {
        // A new map on each call. An empty input gives an empty map, which is still passed to the
        // model.
        Map<String, RequestBody> parts = new HashMap<>();
        for (Map.Entry<String, File> entry : files.entrySet()) {
            File file = entry.getValue();
            // For example, key "file1" with a file named "a.jpg" gives the name
            // file1";filename="a.jpg. When that name is written inside name="...", its quotes
            // close the name and add a filename value. The body reads the file only when it is
            // written, so the file must still exist then.
            parts.put(entry.getKey() + "\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        }
        return parts;
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first; afterwards a new request would build its subscriber with a
        // null handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
