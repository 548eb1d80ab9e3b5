/*
 * Loads detail data for NewPhoneSalesProductDetailContract. getProductList sends the caller's map
 * to UserService.getReSaleStat and maps each ReceiveData reply to a Base64-decoded string. mGson
 * and mApplication are injected by the factory after construction and set to null in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewPhoneSalesProductDetailContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewPhoneSalesProductDetailModel extends BaseModel implements NewPhoneSalesProductDetailContract.Model {
    /**
     * Null before field injection and again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewPhoneSalesProductDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared after the base class cleanup, so later calls that touch them
        // would see null.
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable getProductList(HashMap hashMap) {
        // The map goes to getReSaleStat unchanged. The raw Observable emits one String per
        // ReceiveData.
        return  mRepositoryManager.obtainRetrofitService(UserService.class).getReSaleStat(hashMap).map(new Function<ReceiveData, String>() {
            @Override
            public String apply(ReceiveData receiveData) throws Exception {
                // Returned empty unless result is "0" and data is non-empty text other than
                // "null". A reply with result "1" therefore maps to "".
                String string = "";
                if (receiveData.result.equals("0")) {
                    if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                        // For example, data "aGk=" decodes to the bytes of "hi". Malformed input
                        // makes decode throw, which reaches subscribers as onError.
                        byte[] base64 = Base64.decode(receiveData.data, Base64.DEFAULT);  //Base64解密
                        // Converted to text with the platform default charset.
                        string = new String(base64);
                        // Logs the decoded body at error level under the tag "print".
                        Log.e("print", "门店商品明细: "+string);
                    } else {
                        Log.e("print", "门店商品明细");
                    }
                }
                return string;
            }
        });
    }
}
