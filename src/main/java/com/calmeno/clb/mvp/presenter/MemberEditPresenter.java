/*
 * Carries the member editing screens' calls: load a member, edit or delete the member, and add,
 * edit, delete or list the member's pets. Every request method follows the same pattern: show the
 * loading indicator, run the model call on an IO thread, observe on the main thread while bound to
 * the view's lifecycle, then hide the indicator and pass the result to one matching view callback.
 * Failures also hide the indicator first and then go to the shared RxErrorHandler. The only state
 * is the four injected references, which onDestroy releases.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.MemberEditContract;
import com.calmeno.clb.mvp.model.entity.PetInfo;
import com.calmeno.clb.mvp.model.entity.UserInfo;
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
 * Presenter of CashierFragment, MemberAddActivity, MemberEditActivity: hands its requests to
 * MemberEditModel and the answers to the view.
 */
@ActivityScope
public class MemberEditPresenter extends BasePresenter<MemberEditContract.Model, MemberEditContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger builds this instance with activity scope, so all its arguments come from that graph.
     * The constructor just stores them.
     */
    @Inject
    public MemberEditPresenter(MemberEditContract.Model model, MemberEditContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Both ids are passed to the model as strings. The UserInfo reply goes to renderUserResult
     * after the indicator is hidden.
     */
    public void getUser(String uid, String oid) {
        mRootView.showLoading();
        mModel.getUser(uid, oid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UserInfo>(mErrorHandler) {
                    // Data and errors take separate callbacks, so each one hides the indicator
                    // itself.
                    @Override
                    public void onNext(UserInfo result) {
                        mRootView.hideLoading();
                        mRootView.renderUserResult(result);
                    }

                    // Hide first, then hand the throwable to the superclass so RxErrorHandler can
                    // report it.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The ten pet fields are passed to the model in exactly this order. Here type is an int and
     * breed is its own string. Reordering arguments would silently send the wrong values, since
     * several neighbours share a type.
     */
    public void AddPet(String uid, int type, String name, String breed, int gender, int age, String birthday, String weight, String coat, String remark) {
        mRootView.showLoading();
        mModel.AddPet(uid, type, name, breed, gender, age, birthday, weight, coat, remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    // The view only learns whether the add succeeded. No refreshed pet list is
                    // fetched here.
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
     * The pet is identified by the member uid and the numeric pet id. The Boolean reply is passed
     * through as is.
     */
    public void DeletePet(String uid, int pid) {
        mRootView.showLoading();
        mModel.DeletePet(uid, pid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.DeletePetResult(result);
                    }

                    // Hide the indicator before delegating, so the view is not left stuck in a
                    // loading state on failure.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Unlike AddPet, this takes pid to pick the pet and passes type as a string, with no breed
     * argument. The order must match the model's EditPet exactly.
     */
    public void EditPet(String uid, int pid, String name, String type, int gender, int age, String birthday, String weight, String coat, String remark) {
        mRootView.showLoading();
        mModel.EditPet(uid, pid, name, type, gender, age, birthday, weight, coat, remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    // EditPetResult receives only the Boolean outcome. The caller reloads data if
                    // it needs the updated pet.
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.EditPetResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * All eleven member fields are strings and go to the model in this order. Swapping two of them
     * would compile and send wrong data.
     */
    public void EditUser(String uid, String name, String sex, String phone, String birthday, String address, String email, String wx, String cards, String job, String remark) {
        mRootView.showLoading();
        mModel.EditUser(uid, name, sex, phone, birthday, address, email, wx, cards, job, remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    // The view gets the model's Boolean outcome through EditUserResult, after the
                    // indicator is hidden.
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.EditUserResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Here oid is an int, whereas getUser takes it as a string. The list of PetInfo is handed to
     * the view as it is, even when it is empty.
     */
    public void GetPetList(String uid, int oid) {
        mRootView.showLoading();
        mModel.GetPetList(uid, oid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<PetInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<PetInfo> result) {
                        mRootView.hideLoading();
                        mRootView.PetListResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The two ids go to the model in the order oid, uod. This is the reverse of getUser's uid, oid
     * order, so take care when calling it.
     */
    public void delUser(String oid, String uod) {
        mRootView.showLoading();
        mModel.delUser(oid, uod)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    // The view gets the model's Boolean outcome through delUserResult, with the
                    // indicator already hidden.
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.delUserResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The base class's onDestroy runs first. The injected references are then nulled, and no
     * request method should run after this point.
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
