/*
 * Forwards the member-add screen's three requests (add a pet, load the user levels, add a member)
 * to the model and returns each answer to the view. Each request shows the loading indicator,
 * subscribes on the IO scheduler, observes on the main thread and binds the stream to the view's
 * lifecycle. Each success or failure hides the indicator before anything else happens. Errors then
 * go on to the injected RxErrorHandler. The presenter itself does no checking or reshaping of
 * values.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.MemberAddContract;
import com.calmeno.clb.mvp.model.entity.UserAdd;
import com.calmeno.clb.mvp.model.entity.UserLevel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of MemberAddActivity: hands its requests to MemberAddModel and the answers to the
 * view.
 */
@ActivityScope
public class MemberAddPresenter extends BasePresenter<MemberAddContract.Model, MemberAddContract.View> {
    /**
     * Handler shared by all three subscribers; it is cleared in onDestroy, after which no request
     * should be made.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MemberAddPresenter(MemberAddContract.Model model, MemberAddContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * All ten pet fields go to the model in the same order and unchanged; the Boolean the server
     * returns is passed to addPetResult without being inspected.
     */
    public void AddPet(String uid, int type, String name, String breed, int sex, int age, String birthday, String weight, String color, String other) {
        mRootView.showLoading();
        mModel.AddPet(uid, type, name, breed, sex, age, birthday, weight, color, other)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.addPetResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The single string argument is handed to the model as is, and the level list reaches the view
     * without filtering or sorting.
     */
    public void getUserLevel(String s) {
        mRootView.showLoading();
        mModel.getUserLevel(s)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<UserLevel>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<UserLevel> result) {
                        mRootView.hideLoading();
                        mRootView.getUserLevelResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Adds a member, with a first pet when its name and breed are given. The model sends its
     * arguments in the order of the Member "add" form (token, truename, groupid, paypass, sex,
     * phone, birthday, address, note, nickname, petsex, petbirthday, breedname); that form has no
     * reminder field, so remind is not sent.
     */
    public void addUser(String token, String name, String groupId, String payPass, String sex, String phone, String birthday, String remind, String address, String note, String petName, String petSex, String petBirthday, String petBreed) {
        mRootView.showLoading();
        // The pet fields are forwarded exactly as given, empty or not; any test for whether a pet
        // is added is left to the model or the caller.
        mModel.addUser(token, name, groupId, payPass, sex, phone, birthday, address, note, petName, petSex, petBirthday, petBreed)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UserAdd>(mErrorHandler) {
                    @Override
                    public void onNext(UserAdd result) {
                        mRootView.hideLoading();
                        // The whole UserAdd object goes to the view, which reads whatever outcome
                        // fields it needs.
                        mRootView.addUserResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // Closing the indicator first keeps the screen usable when the request
                        // fails; super then reports the error through the handler.
                        super.onError(t);
                    }
                });
    }

    /**
     * Clears the injected helpers once the base teardown has run.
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
