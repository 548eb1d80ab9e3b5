/*
 * Fetches a page of addresses from UserService and turns the response into a list of Address
 * objects. When a response succeeds, its Base64 Data field is decoded to JSON and parsed with the
 * injected Gson. Any other response gives an empty list. The mapping reads mGson, which onDestroy
 * sets to null, so responses must arrive before the model is destroyed.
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
import com.calmeno.clb.mvp.contract.AddressListContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class AddressListModel extends BaseModel implements AddressListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AddressListModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ArrayList<Address>> getAddressList(String method, int curr, int rows) {
        // Sends the literal "getlist" first, followed by the caller's method, curr and rows
        // unchanged.
        return this.mRepositoryManager.obtainRetrofitService(UserService.class).getAddressList("getlist",method, curr, rows)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Address>>() {

                    @Override
                    public ArrayList<Address> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // A response counts as a success only when Result is "0" and Data is
                        // neither empty nor the text "null". For example, Result "0" with Data
                        // "null" skips decoding and returns an empty list.
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            // Flag 0 is Base64.DEFAULT. The decoded bytes become a String using
                            // the platform's default charset.
                            String decode = new String(Base64.decode(baseResponse.Data, 0));
                            LogUtils.d("getAddressList：" + decode);
                            // The TypeToken keeps the ArrayList<Address> element type, so Gson
                            // builds Address objects and not generic maps.
                            return AddressListModel.this.mGson.fromJson(decode, new TypeToken<ArrayList<Address>>() {
                            }.getType());

                        }
                        // Returns an empty list rather than null, so subscribers can iterate over
                        // the result without checking for null.
                        return new ArrayList<Address>();
                    }
                });
    }
}
