/*
 * Drives the special-sale product detail screen. Each public method starts one request through the
 * contract model, runs it on an I/O thread, brings the result back to the main thread and hands it
 * to a matching view callback. The product-detail, address-edit and add-to-cart requests show a
 * loading indicator and hide it on success and on failure alike. The delivery check, address list
 * and cart lookups run without an indicator and leave failures to the shared error handler alone.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.StoreSpecialSaleDetailContract;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class StoreSpecialSaleDetailPresenter extends BasePresenter<StoreSpecialSaleDetailContract.Model, StoreSpecialSaleDetailContract.View> {
    /**
     * Passed to each ErrorHandleSubscriber below, so any failed request reaches the app-wide
     * RxErrorHandler; it is cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public StoreSpecialSaleDetailPresenter(StoreSpecialSaleDetailContract.Model model, StoreSpecialSaleDetailContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Fetches one product's detail by id for showStoreBuyData, with the loading indicator covering
     * the whole request.
     */
    public void getNewcomerAreaGoodsdetail(String goodsId) {
        mRootView.showLoading();
        // subscribeOn puts the network call on the I/O pool and observeOn returns the result to
        // the main thread, where the view callbacks must run; bindToLifecycle ties the
        // subscription to the view so it ends with the screen.
        mModel.getNewcomerAreaGoodsdetail(goodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Goodsdetail>(mErrorHandler) {
                    @Override
                    public void onNext(Goodsdetail result) {
                        mRootView.hideLoading();
                        mRootView.showStoreBuyData(result);
                    }

                    // The base subscriber only forwards the error to the shared handler, so
                    // without this override the indicator opened at the start would stay on
                    // screen.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Checks delivery for one SKU and passes the returned JdextraBean to showJDdelivery. No
     * indicator is shown and onError is not overridden, so on failure the view gets no callback at
     * all.
     */
    public void getCheckJDdelivery(String skuId) {
        mModel.getCheckJDdelivery(skuId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Goodsdetail.JdextraBean>(mErrorHandler) {
                    @Override
                    public void onNext(Goodsdetail.JdextraBean result) {
                        mRootView.showJDdelivery(result);
                    }
                });
    }

    /**
     * Loads the address list for showAddressDatas without an indicator; on failure the view is not
     * called.
     */
    public void getAddressDatas() {
        mModel.getAddressDatas()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Address>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Address> result) {
                        mRootView.showAddressDatas(result);
                    }
                });
    }

    /**
     * Sends the edited address fields as given and passes the server's Boolean verdict to
     * showAddressStatu.
     */
    public void editAddress(HashMap<String, String> params) {
        mRootView.showLoading();
        mModel.editAddress(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.showAddressStatu(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Fetches the stock cart contents for showCartsp, silently, in the same way as
     * getAddressDatas.
     */
    public void getCartsp() {
        mModel.getCartsp()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StockStoreProduct>(mErrorHandler) {
                    @Override
                    public void onNext(StockStoreProduct result) {
                        mRootView.showCartsp(result);
                    }
                });
    }

    /**
     * Puts a special-sale product in the stock cart. The screens pass the product id and the count; the
     * model sends a ready NewMall form, so the form is built here ("cart": id, empty spec, numbers).
     */
    public void addSpecialPriceCart(String goodsId, String number) {
        // Needs a logged-in user, because the token and agent id are read from UserManage at call
        // time, before the indicator is shown or the request sent.
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "cart");
        params.put("token", UserManage.getInstance().getUser().token);
        params.put("agentid", UserManage.getInstance().getAgentId());
        params.put("id", goodsId);
        params.put("propertyid", "");
        params.put("numbers", number);
        mRootView.showLoading();
        mModel.addSpecialPriceCart(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        // The reply string goes to showSpecialPriceCart as it is; this presenter
                        // does not inspect it.
                        mRootView.showSpecialPriceCart(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Lets the base class tear down first, then drops this presenter's references to the injected
     * helpers.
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
