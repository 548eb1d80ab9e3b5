/*
 * Offers a single request, getInStockByBarcode, which sends the caller's HashMap through
 * UserService.getNewInventory. It emits the reply's data Base64-decoded when result is "0" and
 * data is neither empty nor "null", or "" otherwise. The pipeline matches the same-named method in
 * NewAddInventoryPDModel.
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
import com.calmeno.clb.mvp.contract.NewAddPDSearchResultContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Activity-scoped. The request method reads only the repository manager; the injected fields are
 * released in onDestroy.
 */
@ActivityScope
public class NewAddPDSearchResultModel extends BaseModel implements NewAddPDSearchResultContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewAddPDSearchResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls the base teardown, then nulls mGson and mApplication.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getInStockByBarcode(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewInventory(hashMap)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData response) throws Exception {
                        // Success is the exact string "0". Decoding happens only then, and only
                        // for a non-blank, non-"null" payload. A bad payload throws and reaches
                        // the subscriber as onError.
                        if(response.result.equals("0")){
                            if(!TextUtils.isEmpty(response.data)&&!response.data.equals("null")){
                                String s = new String(Base64.decode(response.data, Base64.DEFAULT));
                                Log.e("print", "加入盘点列表: "+s);
                                return s;
                            }else{
                                Log.e("print", "加入盘点列表");
                            }
                        }
                        return "";
                    }
                });
    }

}
