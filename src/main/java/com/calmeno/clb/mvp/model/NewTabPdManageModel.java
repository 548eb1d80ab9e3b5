/*
 * Loads the stock-count list for a fragment-scoped screen. getStockOrderList() sends the request
 * map to UserService's getNewInventory and converts the reply into a string. A result code other
 * than "0", an empty data field, or the text "null" produces an empty string. Otherwise the Base64
 * payload is decoded and logged. onDestroy() clears the injected Gson and Application, neither of
 * which this method reads.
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
import com.calmeno.clb.mvp.contract.NewTabPdManageContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewTabPdManageModel extends BaseModel implements NewTabPdManageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTabPdManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getStockOrderList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewInventory((HashMap<String, String>) map)
                .map(receiveData -> {
                    // Any code other than "0" ends the mapping early, even when data is present.
                    if (!receiveData.result.equals("0")) return "";
                    if (TextUtils.isEmpty(receiveData.data) || receiveData.data.equals("null")) {
                        Log.e("print", "盘点列表");
                        return "";
                    }
                    // For example, "aGk=" decodes to "hi" under the default charset. Malformed
                    // input throws inside map and ends the stream with an error.
                    String data = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                    Log.e("print", "盘点列表: " + data);
                    return data;
                });
    }
}
