/*
 * Wraps the address calls of the Retrofit UserService as RxJava Observables for an activity-scoped
 * presenter. The add, edit and delete calls reduce the server reply to a Boolean from its Result
 * code. The two getAddress overloads Base64-decode the Data field and parse the JSON with the
 * injected Gson. Each method fetches UserService from the repository manager at call time and
 * passes a fixed action string such as "add" or "singleaddr". onDestroy nulls mGson, which both
 * lookups share, so no lookup response should still be mapped after the model is destroyed.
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
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.AddAdressContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.Address1;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class AddAdressModel extends BaseModel implements AddAdressContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * Dagger calls this through AddAdressModel_Factory. The repository manager is handed to
     * BaseModel, which exposes it as the mRepositoryManager used by every call below.
     */
    @Inject
    public AddAdressModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Sends the add request and emits true only when Result is exactly the string "0". Any other
     * code, for example "1", emits false rather than an error, so callers must check the value.
     * Transport and HTTP failures still reach the subscriber through onError.
     */
    @Override
    public Observable<Boolean> addAddress(String token, String equipmentId,String sn, String nub, int status, HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .AddAddress("add", token,equipmentId, sn,nub, status,map)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            return true;
                        }
                        return false;
                    }
                });
    }

    /**
     * Uses the same Result "0" check as addAddress but the action "editor". Here equipmentId is an
     * int, whereas addAddress takes it as a String.
     */
    @Override
    public Observable<Boolean> editAddress(String token, int equipmentId, String zbh, String hzxm, String equipmentUser,int status, HashMap<String, String> map ) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .EditAddress("editor", token,equipmentId, zbh, hzxm,equipmentUser,status,map)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            return true;
                        }
                        return false;
                    }
                });

    }

    /**
     * Fetches one address with action "singleaddr". Data is Base64 text of a JSON array, and only
     * its first element is emitted. For example, an array of two objects emits the first Address,
     * while "[]" emits a new empty Address. A non-"0" Result, empty Data or the literal text
     * "null" also emit a new Address, because an RxJava 2 map function may not return null.
     */
    @Override
    public Observable<Address> getAddress(String token, int equipmentId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getAddress("singleaddr", token, equipmentId).map(new Function<ReceiveData.BaseResponse, Address>() {
                    @Override
                    public Address apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String uname = "";
                            // Malformed Base64 makes decode throw IllegalArgumentException, which
                            // map turns into onError. new String uses the platform default charset
                            // to turn the bytes into JSON text.
                            byte[] bls = Base64.decode(baseResponse.Data, Base64.DEFAULT);
                            uname = new String(bls);
                            LogUtils.d("getAddress ："+uname);
                            // The anonymous TypeToken subclass keeps the generic type
                            // ArrayList<Address> at runtime, so Gson builds Address objects
                            // instead of generic maps.
                            ArrayList<Address> all_orders = mGson.fromJson(uname, new TypeToken<ArrayList<Address>>() {
                            }.getType());
                            if(all_orders!=null&&all_orders.size()>0)
                                return all_orders.get(0);
                            else
                                return new Address();
                        }else{
                            return new Address();
                        }
                    }
                });
    }

    /**
     * Looks up address entries by userId and hzxm through getAddressInfo, sending the token of the
     * user currently held by UserManage. In this call the token comes before the action string. A
     * successful reply is decoded as in the other overload, but the whole list is emitted instead
     * of its first element.
     */
    @Override
    public Observable<ArrayList<Address1>> getAddress(String token, String userId, String hzxm) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getAddressInfo(UserManage.getInstance().getUser().token, "getAddressInfo",userId, hzxm)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Address1>>() {
                    @Override
                    public  ArrayList<Address1> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data)&& !baseResponse.Data.equals("null")) {
                            String uname = "";
                            byte[] bls = Base64.decode(baseResponse.Data, Base64.DEFAULT);
                            uname = new String(bls);
                            LogUtils.i("print","0000----"+uname);
                            ArrayList<Address1> all_orders = mGson.fromJson(uname, new TypeToken<ArrayList<Address1>>() {
                            }.getType());
                            // A decoded JSON "null" yields null from Gson, and RxJava 2 map
                            // rejects null, so that case falls back to an empty list.
                            return all_orders != null ? all_orders : new ArrayList<Address1>();
                        }
                        return new ArrayList<>();
                    }
                });
    }

    /**
     * Deletes with action "delAddress". The raw Observable return type gives callers untyped
     * items, though each item is the Boolean from the Result "0" check.
     */
    @Override
    public Observable deleAddress(String token,String equipmentId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .deleAddress("delAddress",token,equipmentId)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            return true;
                        }
                        return false;
                    }
                });

    }


    /**
     * Runs BaseModel's cleanup first, then drops the Gson and Application references. A getAddress
     * mapping that ran after this would read a null mGson, so subscriptions should be disposed
     * before the model is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
