/*
 * Loads detail data for NewPhoneSalesLivingDetailContract. getLivingList passes the caller's map
 * to UserService.getReSaleStat and maps each ReceiveData reply to a Base64-decoded string. The
 * factory injects mGson and mApplication after construction, and onDestroy clears them.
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
import com.calmeno.clb.mvp.contract.NewPhoneSalesLivingDetailContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewPhoneSalesLivingDetailModel extends BaseModel implements NewPhoneSalesLivingDetailContract.Model {
    /**
     * Null until the factory or members injector runs, and null again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewPhoneSalesLivingDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these after the base cleanup means any use of them after onDestroy sees null.
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable getLivingList(HashMap hashMap) {
        // The map is passed unchanged as the request argument. The returned raw Observable emits
        // one String per ReceiveData.
        return  mRepositoryManager.obtainRetrofitService(UserService.class).getReSaleStat(hashMap).map(new Function<ReceiveData, String>() {
            @Override
            public String apply(ReceiveData receiveData) throws Exception {
                // Stays empty unless result is "0" and data holds text other than the literal
                // "null". So callers get "" both for a non-"0" result and for empty data.
                String string = "";
                if (receiveData.result.equals("0")) {
                    if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                        // For example, data "aGk=" decodes to the two bytes of "hi". Malformed
                        // Base64 makes decode throw, and map delivers that as onError on the
                        // returned stream.
                        byte[] base64 = Base64.decode(receiveData.data, Base64.DEFAULT);  //Base64解密
                        // The bytes are turned into text with the platform default charset.
                        string = new String(base64);
                        // Logs the full decoded body at error level under the tag "print".
                        Log.e("print", "活体明细: "+string);
                    } else {
                        Log.e("print", "活体明细");
                    }
                }
                return string;
            }
        });
    }
}
