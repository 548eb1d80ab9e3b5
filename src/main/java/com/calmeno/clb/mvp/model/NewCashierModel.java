/*
 * Sends cashier product actions to UserService and turns each Base64-encoded JSON reply into an
 * entity. Adding selected products and moving products to a member yield a ConsumePackage,
 * fetching the cash order count yields Sales, and clearing a product yields a Boolean. Each
 * request passes a fixed action string as its first argument. Gson and Application arrive through
 * the constructor, and the mapping functions read mGson only when a reply arrives, so
 * subscriptions must end before onDestroy clears it.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewCashierContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.ConsumePackage;
import com.calmeno.clb.mvp.model.entity.Sales;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class NewCashierModel extends BaseModel implements NewCashierContract.Model {

    /**
     * Read by the three parsing map functions, set in the constructor and nulled in onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    @Override
    public Observable<ConsumePackage> AddSelectProduct(String consume_items, String hall_id, String uid, String extension_uid,String employee_number, String remark, String version) {
        // Sends the action "confirm_more_product" followed by the arguments in the order the
        // method receives them.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .AddSelectProduct("confirm_more_product", consume_items, hall_id, uid, extension_uid,employee_number,remark, version)
                .map(new Function<ReceiveData.BaseResponse, ConsumePackage>() {
                    @Override
                    public ConsumePackage apply(ReceiveData.BaseResponse entity) throws Exception {
                        // A ConsumePackage is parsed only when result is "0" and data is neither
                        // empty nor the literal text null. Every other reply becomes an empty
                        // ConsumePackage instead of an error, so a failed request looks like an
                        // empty package to the caller.
                        if (entity.Result.equals("0") && !TextUtils.isEmpty(entity.Data)&&!entity.Data.equals("null")) {
                            // Data is Base64-encoded JSON
                            String products = new String(Base64.decode(entity.Data, Base64.DEFAULT));
                            LogUtils.d("AddSelectProduct："+products);
                            // The TypeToken gives the same type as ConsumePackage.class because
                            // the class is not generic.
                            ConsumePackage consumePackage = mGson.fromJson(products, new TypeToken<ConsumePackage>() {
                            }.getType());
                            return consumePackage;
                        } else {
                            return new ConsumePackage();
                        }

                    }
                });
    }

    /**
     * Emits true only for result "0". Any other code emits false, and the reply data is not read.
     */
    @Override
    public Observable<Boolean> ClearSelectProduct(String consume_items_key,String summary_id) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .ClearSelectProduct("remove_consume", consume_items_key,summary_id)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse entity) throws Exception {
                        if (entity.Result.equals("0")) {
                            return true;
                        } else {
                            return false;
                        }

                    }
                });
    }

    @Override
    public Observable<ConsumePackage> ProductToUser(String customer_mobile_no, String extension_no,String consume_items) {
        // Sends the action "flashtomember" with the phone number, extension number and item list.
        // The reply is handled as in AddSelectProduct, including the fallback to an empty
        // ConsumePackage.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .ChangeProductToUser("flashtomember", customer_mobile_no, extension_no,consume_items)
                .map(new Function<ReceiveData.BaseResponse, ConsumePackage>() {
                    @Override
                    public ConsumePackage apply(ReceiveData.BaseResponse entity) throws Exception {
                        if (entity.Result.equals("0") && !TextUtils.isEmpty(entity.Data)&&!entity.Data.equals("null")) {
                            // Data is Base64-encoded JSON
                            String products = new String(Base64.decode(entity.Data, Base64.DEFAULT));
                            LogUtils.d("ProductToUser："+products);

                            ConsumePackage consumePackage = mGson.fromJson(products, new TypeToken<ConsumePackage>() {
                            }.getType());
                            return consumePackage;
                        } else {
                            return new ConsumePackage();
                        }

                    }
                });
    }

    @Override
    public Observable<Sales> getCashOrderNum(String cashierhousekeep, String hall_id) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getCashOrderNum("getcashordernum", cashierhousekeep, hall_id)
                .map(new Function<ReceiveData.BaseResponse, Sales>() {
                    @Override
                    public Sales apply(ReceiveData.BaseResponse entity) throws Exception {
                        // Sales is parsed under the same three conditions. Otherwise an empty
                        // Sales is returned, so an empty object can mean either no data or a
                        // failed request.
                        if (entity.Result.equals("0") && !TextUtils.isEmpty(entity.Data)&&!entity.Data.equals("null")) {
                            // Data is Base64-encoded JSON
                            String products = new String(Base64.decode(entity.Data, Base64.DEFAULT));
                            LogUtils.d("getCashOrderNum："+products);

                            Sales consumePackage = mGson.fromJson(products, new TypeToken<Sales>() {
                            }.getType());
                            return consumePackage;
                        } else {
                            return new Sales();
                        }

                    }
                });
    }

    /**
     * Takes all three dependencies at construction, so mGson is already set when the first request
     * is made.
     */
    @Inject
    public NewCashierModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any map function that runs after this would dereference a null mGson, so pending
        // requests must be disposed first.
        this.mGson = null;
        this.mApplication = null;
    }
}
