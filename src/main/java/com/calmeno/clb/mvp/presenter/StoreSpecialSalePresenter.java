/*
 * Backs the special-sale region screen with two requests: loading the region's listing and adding
 * a product to the stock cart. Both run on an I/O thread and return on the main thread, bound to
 * the view's lifecycle. Both show a loading indicator that is hidden on success and on failure
 * before the error goes to the shared RxErrorHandler. The add-to-cart form is built from the
 * current user's session, as on the detail screen.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.StoreSpecialSaleContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class StoreSpecialSalePresenter extends BasePresenter<StoreSpecialSaleContract.Model, StoreSpecialSaleContract.View> {
    /**
     * Handed to each ErrorHandleSubscriber so failures reach the shared handling; cleared in
     * onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public StoreSpecialSalePresenter(StoreSpecialSaleContract.Model model, StoreSpecialSaleContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The raw HashMap is forwarded to the model untouched, so the caller chooses every query
     * field; the reply reaches showSpecialSalesRegion as an unparsed String.
     */
    public void getSpecialSalesRegion(HashMap params) {
        mRootView.showLoading();
        mModel.getSpecialSalesRegion(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.hideLoading();
                        mRootView.showSpecialSalesRegion(result);
                    }

                    // Hides the indicator opened at the start, which the shared handler alone
                    // would leave visible.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Puts a special-sale product in the stock cart. The screens pass the product id and the count; the
     * model sends a ready NewMall form, so the form is built here ("cart": id, empty spec, numbers).
     */
    public void addSpecialPriceCart(String goodsId, String number) {
        // The token and agent id come from UserManage at call time, so this needs a logged-in
        // user; they are read before the indicator is shown.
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
                        // The reply string is passed on unread; this presenter draws no conclusion
                        // from it.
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
     * Base teardown runs first, then the injected helpers are released.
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
