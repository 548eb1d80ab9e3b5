/*
 * Loads the product details for an inventory count through the getNewInventory endpoint of
 * UserService and maps each response to a decoded JSON string. Gson and Application arrive by
 * field injection and are cleared in onDestroy. The repository manager from the constructor goes
 * to BaseModel and is used here as mRepositoryManager.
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
import com.calmeno.clb.mvp.contract.NewInventoryPDDetailsContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewInventoryPDDetailsModel extends BaseModel implements NewInventoryPDDetailsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewInventoryPDDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The parent cleans up before the injected references are dropped, so they can be released
        // with this activity-scoped model.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getStockOrderDetail(HashMap map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getNewInventory(map)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        // Only a result of "0" with data that is non-empty and not the text "null"
                        // yields content, decoded from Base64 using the platform default charset;
                        // for example, "e30=" becomes "{}". Every other response produces "", so
                        // subscribers must treat an empty string as having no details.
                        if (receiveData.result.equals("0")){
                            if (!TextUtils.isEmpty(receiveData.data)&&!receiveData.data.equals("null")){
                                String json=new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                                Log.e("print","盘点商品详情: "+json);
                                return json;
                            }else {
                                Log.e("print","盘点商品详情");
                            }
                        }
                        return "";
                    }
                });
    }
}
