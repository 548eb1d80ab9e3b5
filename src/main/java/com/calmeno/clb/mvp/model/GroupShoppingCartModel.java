/*
 * Supplies data to the GroupShoppingCartContract presenter. getAddress fetches the signed-in
 * user's address list and parses it into ArrayList<Address> with the injected Gson.
 * getPintuanCartList and getPintuanCartHandel send the caller's map through
 * UserService.getReShopMall and return the Base64-decoded payload as a string. Each path treats
 * result "0" with a payload that is neither empty nor "null" as success; otherwise it emits an
 * empty list or an empty string. getAddress reads mGson when a response arrives, so that response
 * has to come before onDestroy clears the field.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.GroupShoppingCartContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class GroupShoppingCartModel extends BaseModel implements GroupShoppingCartContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Only the repository manager comes through the constructor; mGson is set afterwards by
     * GroupShoppingCartModel_MembersInjector.
     */
    @Inject
    public GroupShoppingCartModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup, then nulls both fields. From this point getAddress can no longer
     * parse a response.
     */
    @Override
    public void onDestroy(){
        super.onDestroy();
        this.mGson = null;
        this.mApplication=null;
    }

    @Override
    public Observable getAddress() {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getAddressList("getlist", UserManage.getInstance().getUser().token,1,1111)
                .map(new Function<ReceiveData.BaseResponse,ArrayList<Address>>() {
                    @Override
                    public ArrayList<Address> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // ReceiveData.BaseResponse exposes capitalized Result and Data fields,
                        // unlike the lowercase fields of the getReShopMall responses. A null
                        // Result throws here and reaches the subscriber through onError.
                        if (baseResponse.Result.equals("0")) {
                            if (TextUtils.isEmpty(baseResponse.Data) || baseResponse.Data.equals("null")) {
                                // Returns an empty list rather than null, so the subscriber can
                                // iterate without a null check; the non-"0" branch does the same.
                                return new ArrayList<Address>();
                            }
                            String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.d("getAddressList：" + data);
                            // The anonymous TypeToken subclass keeps the generic element type, so
                            // Gson builds Address objects instead of maps. Malformed JSON makes
                            // fromJson throw, which arrives through onError.
                            return mGson.fromJson(data, new TypeToken<ArrayList<Address>>() {
                            }.getType());
                        } else {
                            return new ArrayList<Address>();
                        }
                    }
                });
    }

    /**
     * Same request-and-decode chain as GroupOrderConfirmDetailModel.getPintuanCartList. Example:
     * result "0" with data "YWJj" emits "abc"; an empty data field, the text "null", or any other
     * result emits "".
     */
    @Override
    public Observable getPintuanCartList(HashMap paramHashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReShopMall((HashMap<String, String>) paramHashMap)
                .map(baseResponse -> {
                    if (baseResponse.result.equals("0")) {
                        if (TextUtils.isEmpty(baseResponse.data) || baseResponse.data.equals("null")) {
                            Log.e("print", "拼团购物车列表");
                            return "";
                        }
                        String userdata = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                        Log.e("print", "拼团购物车列表: "+userdata);
                        return userdata;
                    } else {
                        return "";
                    }
                });
    }

    /**
     * Same chain as getPintuanCartList; only the log text differs, and the parameter map is the
     * only request input.
     */
    @Override
    public Observable getPintuanCartHandel(HashMap paramHashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReShopMall((HashMap<String, String>) paramHashMap)
                .map(baseResponse -> {
                    if (baseResponse.result.equals("0")) {
                        if (TextUtils.isEmpty(baseResponse.data) || baseResponse.data.equals("null")) {
                            Log.e("print", "拼团购物车商品操作");
                            return "";
                        }
                        String userdata = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                        Log.e("print", "拼团购物车商品操作: "+userdata);
                        return userdata;
                    } else {
                        return "";
                    }
                });
    }
}
