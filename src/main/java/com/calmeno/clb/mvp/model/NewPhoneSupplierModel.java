/*
 * Runs two requests through UserService.getNewProductList and converts each ReceiveData reply
 * inside an RxJava map. getSupplierList emits the Base64-decoded data as a String, and
 * deleteSupplier emits a Boolean built from the result code. Both pass the caller's HashMap to the
 * service unchanged. onDestroy runs the BaseModel cleanup and then clears the injected Gson and
 * Application fields.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewPhoneSupplierContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewPhoneSupplierModel extends BaseModel implements NewPhoneSupplierContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewPhoneSupplierModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getSupplierList(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewProductList(hashMap).map(
                new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        String decodeProductList = "";
                        if (receiveData.result.equals("0")) {
                            // Result "0" with data "null" gives "", and result "1" also gives ""
                            // without looking at data. An empty emission therefore does not tell a
                            // failed request from one that returned no data.
                            if (TextUtils.isEmpty(receiveData.data) || receiveData.data.equals("null")) {
                                Log.e("print", "getProductList: +商品供应商列表新版");
                            } else {
                                decodeProductList = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                                Log.e("print", "商品供应商列表新版: " + decodeProductList);
                            }
                        }
                        return decodeProductList;
                    }
                }
        );
    }

    @Override
    public Observable deleteSupplier(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewProductList(hashMap).map(
                new Function<ReceiveData, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData receiveData) throws Exception {
                        if (receiveData.result.equals("0")) {

                            return true;
                        } else {
                            return false;
                        }
                    }
                }
        );
    }
}
