/*
 * Supplies two observable requests that both go to the getNewMall endpoint of UserService,
 * obtained through the repository manager inherited from BaseModel. The two requests differ only
 * in the parameters the caller passes and in their log text. Each reply is mapped to one String.
 * When the Result code is "0" and Data holds something other than empty or the literal "null",
 * Data is Base64-decoded to text; otherwise an empty string is emitted. The Gson and Application
 * fields are filled by field injection after construction and cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewChangeSeleteProductContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewChangeSeleteProductModel extends BaseModel implements NewChangeSeleteProductContract.Model {
    /**
     * Set by field injection after the constructor has run, so it is null during construction and
     * again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewChangeSeleteProductModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first and then drops both injected references, so the instance should
     * not be used afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Returns a raw Observable that emits one String per reply, and the hashMap is forwarded
     * unchanged as the request parameters.
     */
    @Override
    public Observable get_repurchase_region(HashMap<String, String> hashMap) {
        Observable observable = mRepositoryManager.obtainRetrofitService(UserService.class).getNewMall(hashMap)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData data) throws Exception {
                        String data1 = "";
                        // Any code other than "0" skips decoding, so the empty string stands for
                        // both a non-zero code and an absent payload.
                        if (data.Result.equals("0")) {
                            // The literal text "null" counts as an empty field. For example, Data
                            // "e30=" passes this check and decodes to the bytes of "{}".
                            if (!TextUtils.isEmpty(data.Data) && !data.Data.equals("null")) {
                                // Base64.DEFAULT accepts line breaks in the input. Malformed input
                                // makes decode throw, and inside map that reaches the subscriber
                                // as onError. The bytes become text through the platform default
                                // charset, which is UTF-8 on Android.
                                data1 = new String(Base64.decode(data.Data, Base64.DEFAULT));
                                Log.e("print", "换购专区标签: " + data1);
                            } else {
                                Log.e("print", "getProductList: +" + "换购专区标签");
                            }
                        }
                        return data1;
                    }
                });

        return observable;
    }

    @Override
    public Observable get_repurchase_region_produc(HashMap<String, String> hashMap) {
        Observable observable = mRepositoryManager.obtainRetrofitService(UserService.class).getNewMall(hashMap)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        String result = "";
                        if (receiveData.Result.equals("0")) {
                            if (!TextUtils.isEmpty(receiveData.Data) && !receiveData.Data.equals("null")) {
                                result = new String(Base64.decode(receiveData.Data, Base64.DEFAULT));
                                Log.e("print", "换购专区商品列表: " + result);
                            } else {
                                Log.e("print", "getProductList: +" + "换购专区商品列表");
                            }
                        }
                        return result;
                    }
                });

        return observable;
    }
}
