/*
 * Lists and deletes staff entries for a fragment-scoped screen through the UserService
 * getNewReManager endpoint. getManagerList maps each reply to Base64-decoded text, or to an empty
 * string when the result is not "0" or the data is empty or the text "null". deleteManager reduces
 * the reply to true for result "0" and false otherwise. Both send the caller's map unchanged, so
 * the map's entries alone separate the two requests. Gson and Application are field-injected and
 * cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewTabManagerContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewTabManagerModel extends BaseModel implements NewTabManagerContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTabManagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getManagerList(HashMap map) {
        Observable<String> observable = mRepositoryManager.obtainRetrofitService(UserService.class).getNewReManager((HashMap<String, String>) map)
                .map(response -> {
                    String reponseData = "";
                    if (response.result.equals("0")){
                        if (TextUtils.isEmpty(response.data) || response.data.equals("null"))
                            Log.e("print", "getProductList: +店员列表");
                        else {
                            // The bytes are converted to text with the platform default charset,
                            // which is UTF-8 on Android.
                            reponseData = new String(Base64.decode(response.data, Base64.DEFAULT));
                            Log.e("print", "店员列表: " + reponseData);
                        }
                    }
                    return reponseData;
                });
        return observable;
    }

    @Override
    public Observable deleteManager(HashMap map) {
        Observable<Boolean> observable = mRepositoryManager.obtainRetrofitService(UserService.class).getNewReManager((HashMap<String, String>) map)
                .map(response -> {
                    boolean resultFlag = false;
                    if (response.result.equals("0"))
                        resultFlag = true;
                    return resultFlag;
                });
        return observable;
    }
}
