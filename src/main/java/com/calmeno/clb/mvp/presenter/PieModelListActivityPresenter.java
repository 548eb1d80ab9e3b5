/*
 * Fetches the model photos of one pet and passes the list to the view, with a loading indicator
 * shown while the request runs. The Model builds the request. It is subscribed on the IO
 * scheduler, delivered on the Android main thread and bound to the view's lifecycle, so the
 * subscription ends with the view. On failure the indicator is hidden and the error goes to the
 * injected RxErrorHandler. onDestroy drops the injected references, so a request has to start
 * before it runs.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.PieModelListActivityContract;
import com.calmeno.clb.mvp.model.entity.PetModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PieModelListActivityPresenter extends BasePresenter<PieModelListActivityContract.Model, PieModelListActivityContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PieModelListActivityPresenter(PieModelListActivityContract.Model model, PieModelListActivityContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        // Sets the inherited mModel and mRootView that the request method below uses.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Loads the model photos of one pet. The model's three arguments go out as act, token and petid
     * (see UserService.getPetModelList), so the act and the signed-in user's token are filled in here.
     */
    public void getPetModelList(int petId) {
        mRootView.showLoading();
        // The token is read from the UserManage singleton each time this runs, so a later sign-in
        // is used by the next call without rebuilding the presenter.
        mModel.getPetModelList("pet_model_list", UserManage.getInstance().getUser().getToken(), petId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<PetModel>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<PetModel> result) {
                        // The indicator is hidden before the list is shown, so the view gets the
                        // result with the spinner already gone.
                        mRootView.hideLoading();
                        mRootView.showPetModelList(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Hide the indicator first, then let ErrorHandleSubscriber pass the
                        // failure on. It was built with only the handler and has no reference to
                        // this view, so it cannot clear the spinner itself.
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown. A request method called after this would build its
        // subscriber with a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
