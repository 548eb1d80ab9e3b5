/*
 * Connects the add-or-edit wash report screen to its model: each public method shows the loading
 * dialog, runs one model request on the io scheduler, and hands the answer to one view callback on
 * the main thread. Every stream is bound to the view's lifecycle through RxLifecycleUtils, so it
 * is dropped when the screen ends. Failures hide the dialog and are then reported through the
 * injected RxErrorHandler. The methods share no state apart from the injected fields, so they may
 * be called in any order and may overlap. uploadFile builds multipart bodies before its request,
 * and onDestroy clears the injected references.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.NrAddReportContract;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;
import com.calmeno.clb.mvp.model.entity.NursingReportDetail;
import com.calmeno.clb.mvp.model.entity.PetBean;
import com.calmeno.clb.mvp.model.entity.PetBreedBean;
import com.calmeno.clb.mvp.model.entity.WashProjectList;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter of NrAddReportActivity: hands its requests to NrAddReportModel and the answers to the
 * view.
 */
@ActivityScope
public class NrAddReportPresenter extends BasePresenter<NrAddReportContract.Model, NrAddReportContract.View> {
    /**
     * Each request's ErrorHandleSubscriber is given this handler. onDestroy sets it to null, so
     * requests are only meant to start while the presenter is alive.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger supplies every argument within the activity scope. super keeps the model and view as
     * mModel and mRootView, which every request method below uses.
     */
    @Inject
    public NrAddReportPresenter(NrAddReportContract.Model model, NrAddReportContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The map is copied into a new HashMap before it reaches the model, so later changes to the
     * caller's map do not reach the request. The result value is ignored, and onAddSuccess gets no
     * data.
     */
    public void addWash(Map<String, String> map) {
        mRootView.showLoading();
        mModel.addWash(new HashMap<>(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onNext(Object result) {
                        mRootView.hideLoading();
                        mRootView.onAddSuccess();
                    }

                    // The dialog is hidden first, and then super.onError passes the throwable to
                    // mErrorHandler. The other request methods in these presenters repeat this
                    // step.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The raw HashMap goes to the model without a copy. The String result is passed to
     * showManagerList unparsed, so any decoding happens in the view.
     */
    public void getManagerList(HashMap map) {
        mRootView.showLoading();
        mModel.getManagerList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showManagerList(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Works the same way as getManagerList, with the unparsed String going to showMemberList
     * instead.
     */
    public void getMemberList(HashMap map) {
        mRootView.showLoading();
        mModel.getMemberList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showMemberList(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Fetches one report's detail and hands it to onLoadEditDataSuccess. The details screen's
     * presenter sends its answer to onLoadSuccess instead.
     */
    public void loadDataToNrD(HashMap<String, String> map) {
        mRootView.showLoading();
        mModel.loadDataToNrD(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NursingReportDetail>(mErrorHandler) {
                    @Override
                    public void onNext(NursingReportDetail result) {
                        mRootView.hideLoading();
                        mRootView.onLoadEditDataSuccess(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Delivers the breed list to onLoadPetBreedListSuccess exactly as the model returns it, with
     * no filtering or sorting.
     */
    public void petBreedList(HashMap<String, String> map) {
        mRootView.showLoading();
        mModel.petBreedList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<PetBreedBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<PetBreedBean> result) {
                        mRootView.hideLoading();
                        mRootView.onLoadPetBreedListSuccess(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Delivers the pet list to onLoadPetListSuccess exactly as the model returns it.
     */
    public void petList(HashMap<String, String> map) {
        mRootView.showLoading();
        mModel.petList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<PetBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<PetBean> result) {
                        mRootView.hideLoading();
                        mRootView.onLoadPetListSuccess(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Calls the same model request as washProjectList, mModel.washProjectList. Only the view
     * callback differs: this one uses onRefreshSuccess and that one uses onLoadSuccess, so the
     * view decides what a refresh does with the list.
     */
    public void refreshWashProjectList(HashMap<String, String> map) {
        mRootView.showLoading();
        mModel.washProjectList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<WashProjectList>>(mErrorHandler) {
                    @Override
                    public void onNext(List<WashProjectList> result) {
                        mRootView.hideLoading();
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
     * The part bodies are built synchronously on the calling thread before the dialog shows. With
     * an empty map, the request is still sent, with no parts.
     */
    public void uploadFile(Map<String, File> files) {
        // Each file becomes one multipart part; the key carries the part name and the file name
        // (as the other upload presenters build it).
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        // Iterates over the keys and looks each file up again. Every entry becomes exactly one
        // part, and every part gets the content type multipart/form-data.
        for (String key : files.keySet()) {
            File file = files.get(key);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // Suppose the key is img and the file is a.jpg. The map key then becomes img";
            // filename="a.jpg, which closes the quoted name of a form-data header and adds a
            // filename to it.
            requestBodyMap.put(key + "\"; filename=\"" + file.getName(), requestBody);
        }
        mRootView.showLoading();
        mModel.uploadFiles(requestBodyMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NewUploadFileState>(mErrorHandler) {
                    @Override
                    public void onNext(NewUploadFileState result) {
                        mRootView.hideLoading();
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
     * Delivers the project list to onLoadSuccess. refreshWashProjectList uses the same request and
     * sends its result to onRefreshSuccess.
     */
    public void washProjectList(HashMap<String, String> map) {
        mRootView.showLoading();
        mModel.washProjectList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<WashProjectList>>(mErrorHandler) {
                    @Override
                    public void onNext(List<WashProjectList> result) {
                        mRootView.hideLoading();
                        mRootView.onLoadSuccess(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The base class is torn down first, and then the four injected references are cleared so the
     * presenter keeps none of them after the activity is gone.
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
