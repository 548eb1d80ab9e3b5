/*
 * Fragment-scoped model with one request, getStockInList, which sends the caller's HashMap to
 * UserService.getNewInventory and maps each reply to a String. The result is the Base64-decoded
 * data when result is "0" and data is neither empty nor the text "null", and an empty string
 * otherwise. onDestroy clears the injected Gson and Application after the base cleanup.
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
import com.calmeno.clb.mvp.contract.NewTabInStorageRecordContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewTabInStorageRecordModel extends BaseModel implements NewTabInStorageRecordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTabInStorageRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getStockInList(HashMap map) {
        // Exceptions inside the mapping, from a null result or malformed Base64, end the stream
        // with onError rather than yielding a value.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewInventory(map).map(new Function<ReceiveData, String>() {
            @Override
            public String apply(ReceiveData receiveData) throws Exception {
                String result = "";
                if (receiveData.result.equals("0")) {
                    if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null") ) {
                        // Example: "e30=" decodes to "{}" using the platform default charset.
                        result = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                        Log.e("print", "入库: " + result);
                    } else {
                        Log.e("print", "入库");
                    }
                }
                return result;
            }
        });
    }

}
