/*
 * Presenter for an order detail screen that passes four requests from its view to the injected
 * model: product lookup, order commit, unified-order creation and logistics lookup. Each result
 * goes back to a matching view method. Every request uses the same chain: the model call runs on
 * the io scheduler, results arrive on the Android main thread, the subscription is tied to the
 * view lifecycle, and errors go to the shared RxErrorHandler through ErrorHandleSubscriber. The
 * injected collaborators are kept in fields and cleared in onDestroy.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.MyOrderDetailContract;
import com.calmeno.clb.mvp.model.entity.MyOrderDetail;
import com.calmeno.clb.mvp.model.entity.OrderResult;
import com.calmeno.clb.mvp.model.entity.UnifiedOrder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MyOrderDetailPresenter extends BasePresenter<MyOrderDetailContract.Model, MyOrderDetailContract.View> {
   /**
    * Handed to every ErrorHandleSubscriber below, so request failures reach the app-wide error
    * handler; it is null once onDestroy has run.
    */
   private RxErrorHandler mErrorHandler;
   private Application mApplication;
   private ImageLoader mImageLoader;
   private AppManager mAppManager;

   @Inject
   public MyOrderDetailPresenter(MyOrderDetailContract.Model model, MyOrderDetailContract.View rootView
           , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
      super(model, rootView);
      this.mErrorHandler = handler;
      this.mApplication = application;
      this.mImageLoader = imageLoader;
      this.mAppManager = appManager;
   }

   /**
    * Shows the loading state, then asks the model for products matching the name and category id;
    * when the MyOrderDetail arrives, loading is hidden first and the detail then goes to
    * ProductListResult.
    */
   public void getProductList(String productName, int categoryId) {
      mRootView.showLoading();
      // RxJava honours the subscribeOn nearest the source, so the model request runs on the io
      // scheduler; observeOn then moves onNext to the main thread, where the view calls are made.
      mModel.getProductList(productName, categoryId).subscribeOn(Schedulers.io())
              .subscribeOn(AndroidSchedulers.mainThread())
              .observeOn(AndroidSchedulers.mainThread())
              .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
              .subscribe(new ErrorHandleSubscriber<MyOrderDetail>(mErrorHandler) {

                 @Override
                 public void onNext(MyOrderDetail order) {
                    mRootView.hideLoading();
                    mRootView.ProductListResult(order);
                 }
              });
   }

     /**
      * A failed commit is not retried, as each try would send the payment request again; the
      * error goes straight to the subscriber.
      */
     public void commitOrder(String customerAddrId,int productId, int num) {
            mRootView.showLoading();
           // Sends the address id, product id and quantity to the model with the same thread and
           // lifecycle chain as getProductList, plus a retryWhen step placed after the io
           // subscribeOn.
           mModel.commitOrder(customerAddrId,productId,num).subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(0, 2))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<OrderResult>(mErrorHandler) {

                       @Override
                       public void onNext(OrderResult order) {
                          mRootView.hideLoading();
                          mRootView.commitOrderResult(order);
                       }
                    });
     }

    /**
     * Requests a unified order for the given trade number, total fee (passed on as a string,
     * unconverted) and product name; unlike the other callbacks, onNext hands the UnifiedOrder to
     * the view before hiding loading.
     */
    public void getUnifiedOrder(String outTradeNo, String totalFee,String productName) {
            mRootView.showLoading();
         mModel.getUnifiedOrder(outTradeNo, totalFee, productName).subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<UnifiedOrder>(mErrorHandler) {

                       @Override
                       public void onNext(UnifiedOrder order) {
                          mRootView.getUnifiedOrderResult(order);
                          mRootView.hideLoading();
                       }
                    });

    }


   /**
    * Sends a raw HashMap of request parameters to the model and passes the returned string to
    * showLogistics; no loading state is shown here, though hideLoading still runs after each
    * result.
    */
   public void getLogistics(HashMap map) {
      // With no model there is nothing to call, so the method returns without a request and
      // without any view callback.
      if(mModel==null){
         return;
      }
      mModel.getLogistics(map).subscribeOn(Schedulers.io())
              .subscribeOn(AndroidSchedulers.mainThread())
              .observeOn(AndroidSchedulers.mainThread())
              .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
              .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {

                 @Override
                 public void onNext(String order) {

                    mRootView.showLogistics(order);
                    mRootView.hideLoading();
                 }
              });
   }

   @Override
   public void onDestroy() {
      // The base class tears down first, and then this presenter drops its own references to the
      // injected objects.
      super.onDestroy();
      this.mErrorHandler = null;
      this.mAppManager = null;
      this.mImageLoader = null;
      this.mApplication = null;

   }
}
