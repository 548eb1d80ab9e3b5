/*
 * Drives the cashier screen: each public method sends one request through the model and routes the
 * answer to one matching view callback. Every request follows the same steps: show loading, run
 * the model call on the IO scheduler, observe on the main thread, and bind to the view's
 * lifecycle. Loading is then hidden in onNext or onError, before the result reaches the view or
 * the error reaches the RxErrorHandler. No state is kept between calls, so they may be made in any
 * order. Most results come back as CurrentConsume or ConsumePackage objects from the model.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.CashierContract;
import com.calmeno.clb.mvp.model.entity.Cashier;
import com.calmeno.clb.mvp.model.entity.ConsumePackage;
import com.calmeno.clb.mvp.model.entity.CurrentConsume;
import com.calmeno.clb.mvp.model.entity.ProductScanner;
import com.calmeno.clb.mvp.model.entity.UserInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CashierPresenter extends BasePresenter<CashierContract.Model, CashierContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger supplies all six arguments for one instance per activity scope. The model and view
     * are held by the base class as mModel and mRootView.
     */
    @Inject
    public CashierPresenter(CashierContract.Model model, CashierContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Fetches the cashier list for the token and delivers it to getCashierListResult. The token is
     * passed through unchecked, as in every method here.
     */
    public void getCashierList(String token) {
        // showLoading is called once per request. If two requests overlap, the first to finish
        // calls hideLoading while the other is still in flight; what the view then shows depends
        // on its own showLoading and hideLoading.
        mRootView.showLoading();
        mModel.getCashierList(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Cashier>>(mErrorHandler) {
                    // hideLoading runs only from onNext and onError, so a stream that completes
                    // without a value leaves the loading state as it was.
                    @Override
                    public void onNext(ArrayList<Cashier> result) {
                        mRootView.hideLoading();
                        mRootView.getCashierListResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Asks the model to delete an entry from the unconsumed list by id and passes the returned
     * Boolean to delUnConsumeListResult. The view decides how to react to false.
     */
    public void delUnConsumeList(String token, String id) {
        mRootView.showLoading();
        mModel.delUnConsumeList(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.delUnConsumeListResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Increase, Reduce and Delete take the same token and int and each return a CurrentConsume.
     * Each result goes to its own view callback, so the view can tell which action finished.
     */
    public void IncreaseSelectProduct(String token, int consume) {
        mRootView.showLoading();
        mModel.IncreaseSelectProduct(token, consume)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CurrentConsume>(mErrorHandler) {
                    @Override
                    public void onNext(CurrentConsume result) {
                        mRootView.hideLoading();
                        mRootView.IncreaseSelectProductResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Same flow as IncreaseSelectProduct, with the model's reduce call and
     * ReduceSelectProductResult as the receiver.
     */
    public void ReduceSelectProduct(String token, int consume) {
        mRootView.showLoading();
        mModel.ReduceSelectProduct(token, consume)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CurrentConsume>(mErrorHandler) {
                    @Override
                    public void onNext(CurrentConsume result) {
                        mRootView.hideLoading();
                        mRootView.ReduceSelectProductResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Same flow again for removal. The CurrentConsume returned by the model reaches
     * DeleteSelectProductResult.
     */
    public void DeleteSelectProduct(String token, int consume) {
        mRootView.showLoading();
        mModel.DeleteSelectProduct(token, consume)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CurrentConsume>(mErrorHandler) {
                    @Override
                    public void onNext(CurrentConsume result) {
                        mRootView.hideLoading();
                        mRootView.DeleteSelectProductResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * The two overloads differ only in whether price is an int or a String. Java picks one by the
     * argument's static type: changeNumber(t, 5, 12) uses this one and changeNumber(t, 5, "12")
     * uses the next. Both report through changeNumberResult.
     */
    public void changeNumber(String token, int id, int price) {
        mRootView.showLoading();
        mModel.changeNumber(token, id, price)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CurrentConsume>(mErrorHandler) {
                    @Override
                    public void onNext(CurrentConsume result) {
                        mRootView.hideLoading();
                        mRootView.changeNumberResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * String form of the price. Its contents go to the model as given, with no parsing or format
     * check here.
     */
    public void changeNumber(String token, int id, String price) {
        mRootView.showLoading();
        mModel.changeNumber(token, id, price)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CurrentConsume>(mErrorHandler) {
                    @Override
                    public void onNext(CurrentConsume result) {
                        mRootView.hideLoading();
                        mRootView.changeNumberResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Requests a string from the model's GetCancelled call and passes it unchanged to
     * GetCancelledResult.
     */
    public void GetCancelled(String token) {
        mRootView.showLoading();
        mModel.GetCancelled(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        // The string is not parsed here; its meaning is left to the view.
                        mRootView.hideLoading();
                        mRootView.GetCancelledResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Loads the unconsumed list as one ConsumePackage and gives it to getUnConsumeListResult.
     */
    public void getUnConsumeList(String token) {
        mRootView.showLoading();
        mModel.getUnConsumeList(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ConsumePackage>(mErrorHandler) {
                    @Override
                    public void onNext(ConsumePackage result) {
                        mRootView.hideLoading();
                        mRootView.getUnConsumeListResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Fetches the selected products for a user id as a ConsumePackage. The same type is returned
     * by AddSelectProduct, AddSelectService and the four-argument GetBarcodeIn, each to its own
     * callback.
     */
    public void GetSelectProduct(String token, String uid) {
        mRootView.showLoading();
        mModel.GetSelectProduct(token, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ConsumePackage>(mErrorHandler) {
                    @Override
                    public void onNext(ConsumePackage result) {
                        mRootView.hideLoading();
                        mRootView.GetSelectProductResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Sends the user id, order key and cancelled number, all as strings, and reports the model's
     * Boolean through DoCancelledResult. No value is validated before sending.
     */
    public void DoCancelled(String token, String uid, String orderKey, String cancelledNum) {
        mRootView.showLoading();
        mModel.DoCancelled(token, uid, orderKey, cancelledNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        // A false value still arrives through onNext; only a failed stream goes to
                        // onError.
                        mRootView.hideLoading();
                        mRootView.DoCancelledResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Looks a user up by mobile number. The UserInfo goes to GetUserResult, the same callback
     * GetUserById uses, so the view cannot tell from the callback alone which lookup answered.
     */
    public void GetUser(String token, String mobile) {
        mRootView.showLoading();
        mModel.GetUser(token, mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UserInfo>(mErrorHandler) {
                    @Override
                    public void onNext(UserInfo result) {
                        // Loading is hidden before the user data is handed on, matching every
                        // other success path.
                        mRootView.hideLoading();
                        mRootView.GetUserResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Adds an item to the user's selection by id and returns the updated ConsumePackage to
     * AddSelectProductResult.
     */
    public void AddSelectProduct(String token, String uid, String id) {
        mRootView.showLoading();
        mModel.AddSelectProduct(token, uid, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ConsumePackage>(mErrorHandler) {
                    @Override
                    public void onNext(ConsumePackage result) {
                        mRootView.hideLoading();
                        mRootView.AddSelectProductResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * This five-argument overload takes a shop id and a type and returns a ProductScanner to
     * showGetBarcodeIn. The four-argument overload returns a ConsumePackage to GetBarcodeInResult,
     * so the argument count decides both the result type and the callback.
     */
    public void GetBarcodeIn(String token, String uid, String shopId, String barcode, String type) {
        mRootView.showLoading();
        mModel.GetBarcodeIn(token, uid, shopId, barcode, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ProductScanner>(mErrorHandler) {
                    @Override
                    public void onNext(ProductScanner result) {
                        // The scanner result is delivered as is; the presenter does no lookup or
                        // conversion of the barcode.
                        mRootView.hideLoading();
                        mRootView.showGetBarcodeIn(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Clears the user's whole selection and passes the model's Boolean to
     * ClearSelectProductResult.
     */
    public void ClearSelectProduct(String token, String uid) {
        mRootView.showLoading();
        mModel.ClearSelectProduct(token, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.ClearSelectProductResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Service counterpart of AddSelectProduct, with the same arguments and result type, reporting
     * through AddSelectServiceResult.
     */
    public void AddSelectService(String token, String uid, String id) {
        mRootView.showLoading();
        mModel.AddSelectService(token, uid, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ConsumePackage>(mErrorHandler) {
                    @Override
                    public void onNext(ConsumePackage result) {
                        mRootView.hideLoading();
                        mRootView.AddSelectServiceResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Sends a barcode with a user id and sid and returns the resulting ConsumePackage to
     * GetBarcodeInResult. See the five-argument overload for the other result shape.
     */
    public void GetBarcodeIn(String token, String uid, String sid, String barcode) {
        mRootView.showLoading();
        mModel.GetBarcodeIn(token, uid, sid, barcode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ConsumePackage>(mErrorHandler) {
                    @Override
                    public void onNext(ConsumePackage result) {
                        mRootView.hideLoading();
                        mRootView.GetBarcodeInResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Looks the user up by id rather than mobile number and reports through GetUserResult, which
     * it shares with GetUser.
     */
    public void GetUserById(String token, String uid) {
        mRootView.showLoading();
        mModel.GetUserById(token, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UserInfo>(mErrorHandler) {
                    @Override
                    public void onNext(UserInfo result) {
                        mRootView.hideLoading();
                        mRootView.GetUserResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Base cleanup runs first, then the four injected helpers are cleared. A request made after
     * this would build its subscriber with a null mErrorHandler.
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
