/*
 * Loads the outbound stock record list for a fragment-scoped screen. getStockOutList() sends the
 * request map to UserService's getNewInventory and maps the reply to a string. A result code other
 * than "0", an empty data field, or the text "null" gives an empty string. Otherwise the Base64
 * data is decoded and logged. The injected Gson and Application fields are not read here, and
 * onDestroy() sets both to null.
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
import com.calmeno.clb.mvp.contract.NewTabOutStorageRecordContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewTabOutStorageRecordModel extends BaseModel implements NewTabOutStorageRecordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTabOutStorageRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getStockOutList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewInventory((HashMap<String, String>) map)
                .map(receiveData -> {
                    // The code check runs before the data check, so an error reply never reaches
                    // the decoder.
                    if (!receiveData.result.equals("0")) return "";
                    if (TextUtils.isEmpty(receiveData.data) || receiveData.data.equals("null")) {
                        Log.e("print", "出库");
                        return "";
                    }
                    // Decoding turns "aGk=" into the bytes of "hi", which the default charset then
                    // reads as text. Invalid Base64 throws, and the subscriber receives it as an
                    // error.
                    String data = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                    Log.e("print", "出库: " + data);
                    return data;
                });
    }
}
