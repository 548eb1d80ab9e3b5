/*
 * Fetches foster deposit ticket text for printing. Each method sends the caller's map through
 * UserService.getReConfig and maps the ReceiveData reply to a String. When result is "0" and data
 * is non-empty and not the text "null", data is Base64-decoded and returned; otherwise the result
 * is an empty string. Both methods use the same call and differ only in the log message, so the
 * caller's map decides what is requested. The injected Gson and Application are not used by either
 * method.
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
import com.calmeno.clb.mvp.contract.NewPrintFosterDepositContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewPrintFosterDepositModel extends BaseModel implements NewPrintFosterDepositContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewPrintFosterDepositModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Neither fetch method reads these fields, so setting them to null does not change what
        // the methods emit.
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable getFosterDepositTicketsInfo(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReConfig(map).map(new Function<ReceiveData, String>() {
            @Override
            public String apply(ReceiveData data) throws Exception {
                // Example: result "0" with data "aGk=" emits "hi"; result "0" with data "null"
                // logs the label alone and emits ""; any other result emits "" without logging.
                if (data.result.equals("0")) {
                    if (!TextUtils.isEmpty(data.data) && !data.data.equals("null")) {
                        // Invalid Base64 makes decode throw IllegalArgumentException; map turns it
                        // into an error on the Observable instead of a value.
                        byte[] bytes = Base64.decode(data.data, Base64.DEFAULT);
                        // The text is built with the platform's default charset.
                        String str = new String(bytes);
                        Log.e("print", "寄养预存信息: " + str);
                        return str;
                    }
                    Log.e("print", "寄养预存信息");
                }
                return "";
            }
        });
    }

    @Override
    public Observable getFosterDepositTicketsEdit(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReConfig(map).map(new Function<ReceiveData, String>() {
            @Override
            public String apply(ReceiveData data) throws Exception {
                if (data.result.equals("0")) {
                    // The same empty and "null" checks as the info call apply, so the edit path
                    // also falls back to "".
                    if (!TextUtils.isEmpty(data.data) && !data.data.equals("null")) {
                        byte[] bytes = Base64.decode(data.data, Base64.DEFAULT);
                        String str = new String(bytes);
                        Log.e("print", "编辑寄养预存: " + str);
                        return str;
                    }
                    Log.e("print", "编辑寄养预存");
                }
                return "";
            }
        });
    }

}
