/*
 * Changes an order's state and fetches an order's details through UserService for the order detail
 * screen. Unlike the one-key models, it takes Gson and Application as constructor arguments and
 * keeps them in private fields, which onDestroy clears. changeOrderState turns the reply into true
 * only for result code "0". getOrderDetail Base64-decodes the reply data and parses it with Gson
 * into a ProductOrder, falling back to an empty ProductOrder.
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
import com.calmeno.clb.mvp.contract.OrderDetailContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.ProductOrder;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class OrderDetailModel extends BaseModel implements OrderDetailContract.Model {
    private Gson mGson;
    private Application mApplication;


    @Inject
    public OrderDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public Observable<Boolean> changeOrderState(String id, int action, int orderType) {
        // Sends id, action and orderType under the editState action with no token, then reads the
        // capitalised Result field.
        return mRepositoryManager.obtainRetrofitService(UserService.class).changeOrderDetail("editState", id, action, orderType)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0")) {
                            return true;
                        }
                        return false;
                    }
                });
    }

    @Override
    public Observable<ProductOrder> getOrderDetail(String id, int type) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getOrderDetail("getInfo", id, type)
                .map(new Function<ReceiveData.BaseResponse, ProductOrder>() {
                    @Override
                    public ProductOrder apply(ReceiveData.BaseResponse response) throws Exception {
                        // A failed code, empty Data and the text null all produce a new empty
                        // ProductOrder rather than null, which RxJava 2 would reject from map.
                        if (response.Result.equals("0")) {
                            if (!TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                                String s1 = new String(Base64.decode(response.Data, Base64.DEFAULT));
                                LogUtils.d("getOrderDetail：" + s1);
                                // The TypeToken here wraps a plain class, so the result is the
                                // same as passing ProductOrder.class.
                                ProductOrder data = mGson.fromJson(s1, new TypeToken<ProductOrder>() {
                                }.getType());
                                return data;
                            } else {
                                return new ProductOrder();
                            }
                        } else {
                            return new ProductOrder();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
