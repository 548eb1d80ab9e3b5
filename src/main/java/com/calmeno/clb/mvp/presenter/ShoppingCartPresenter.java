/*
 * Presenter for the shopping cart that turns view actions on addresses, cart items and orders into
 * model requests and reports the results back to the view. Every request follows the same chain:
 * call the model, run the source on the io scheduler, deliver on the main thread, tie the stream
 * to the view's lifecycle, and subscribe through ErrorHandleSubscriber so failures reach the
 * shared RxErrorHandler. The methods differ in whether they show or hide the loading indicator and
 * whether they check a result code.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.ShoppingCartContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.CartBean;
import com.calmeno.clb.mvp.model.entity.OrderResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ShoppingCartPresenter extends BasePresenter<ShoppingCartContract.Model, ShoppingCartContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private int mRollPage = 10;
    @Inject
    public ShoppingCartPresenter(ShoppingCartContract.Model model, ShoppingCartContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        mErrorHandler = handler;
        mApplication = application;
        mImageLoader = imageLoader;
        mAppManager = appManager;
    }

    /**
     * Fetches the address list and hands it to the view unchanged; no loading indicator is shown
     * or hidden here, and failures go only to the shared error handler.
     */
    public void getAddressList(String userId,String token) {
        mModel.getAddressList(userId,token)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.<ArrayList<Address>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Address>>(mErrorHandler) {
                    @Override
                    public void onNext(final ArrayList<Address> addresses) {
                        mRootView.AddressListResult(addresses);
                    }
                });
    }
    /**
     * Renders the cart items and then hides the loading indicator, but never shows it itself; with
     * no onError override, a failure runs only the shared handler and leaves the indicator as it
     * was.
     */
    public void getCartProductList(String userId) {
        mModel.getCartProductList(userId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.<ArrayList<CartBean>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<CartBean>>(mErrorHandler) {
                    @Override
                    public void onNext(final ArrayList<CartBean> cartBeans) {
                        mRootView.renderProductListResult(cartBeans);
                        mRootView.hideLoading();
                    }
                });
    }
    /**
     * Shows the indicator before the request and hides it on both success and failure; onError
     * calls super after hiding so the shared handler still reports the error.
     */
    public void getCartConfirmList(final String userId, String cartId){
        mRootView.showLoading();
        mModel.getCartConfirmList(userId,cartId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.<ArrayList<CartBean>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<CartBean>>(mErrorHandler) {
                    @Override
                    public void onNext(final ArrayList<CartBean> cartBeans) {
                        mRootView.renderProductConfirmResult(cartBeans);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }
    /**
     * A result code of "0" counts as success and the view receives true with a fixed message. Any
     * other code, including null, since TextUtils.equals then returns false, gives false with the
     * server's Message. Example: Result "0" gives (true, fixed text); Result "2" gives (false,
     * result.Message).
     */
    public void deleteCartProduct(final String userId,final int type,final String cartId,final String productIds){
        mRootView.showLoading();
        mModel.deleteCartProduct(userId,type,cartId,productIds)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.<ReceiveData.BaseResponse>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(final ReceiveData.BaseResponse result) {
                        // Hiding before the branch clears the indicator whichever way the result
                        // goes.
                        mRootView.hideLoading();
                        if (TextUtils.equals(result.Result,"0")) {
                            mRootView.deleteProductResult(true,"删除成功");
                        } else {
                            mRootView.deleteProductResult(false,result.Message);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }
    /**
     * On a "0" result this reports success with a fixed message and does not hide the indicator;
     * on any other code it reports the server Message and hides it. With no onError override, a
     * failed request reaches only the shared handler.
     */
    public void ChangeCartNumber(String userId,int cartId,int number){
        mRootView.showLoading();
        mModel.ChangeCartNumber(userId,cartId,number)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.<ReceiveData.BaseResponse>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(final ReceiveData.BaseResponse result) {
                        if (TextUtils.equals(result.Result,"0")) {
                            mRootView.ChangeCartNumberResult(true,"操作成功");
                        } else {
                            mRootView.ChangeCartNumberResult(false,result.Message);
                            mRootView.hideLoading();
                        }

                    }
                });
    }
    /**
     * Same flow as ChangeCartNumber for an attribute change: hideLoading runs only on a non-"0"
     * result, and request failures go only to the shared handler.
     */
    public void ChangeAttributes(String userId,int cartId,int newAttributeId){
        mRootView.showLoading();
        mModel.ChangeAttributes(userId,cartId,newAttributeId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.<ReceiveData.BaseResponse>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(final ReceiveData.BaseResponse result) {
                        if (TextUtils.equals(result.Result,"0")) {
                            mRootView.ChangeAttributesResult(true,"操作成功");
                        } else {
                            mRootView.ChangeAttributesResult(false,result.Message);
                            mRootView.hideLoading();
                        }

                    }
                });
    }
    /**
     * The eight string fields pass through unchanged, and the whole OrderResult goes to the view
     * without any result-code check. The indicator is hidden after success and, through the
     * onError override, after failure too.
     */
    public void commitOrder(String userId,String cartId,String addressId,String invoiceId,String payDesc
            ,String payType,String shopCarType,String productName){
        mRootView.showLoading();
        mModel.commitOrder(userId,cartId,addressId,invoiceId,payDesc
                ,payType,shopCarType,productName)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.<OrderResult>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OrderResult>(mErrorHandler) {
                    @Override
                    public void onNext(final OrderResult result) {
                        mRootView.renderCommitOrderResult(result);
                        mRootView.hideLoading();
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
        // Base teardown runs first, then the four injected helpers are nulled so the destroyed
        // presenter holds no reference to them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
