/*
 * Requests inventory detail through getNewInventory and returns the Base64-decoded data as raw
 * text for the caller to parse. Gson and Application are set by field injection after
 * construction, so they are null inside the constructor. This endpoint's response uses the
 * lowercase fields result and data.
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
import com.calmeno.clb.mvp.contract.CommodityInventoryDetailContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class CommodityInventoryDetailModel extends BaseModel implements CommodityInventoryDetailContract.Model {
    /**
     * Package-private so the members injector in the same package can assign it directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CommodityInventoryDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getProductInventoryDetail(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewInventory((HashMap<String, String>) map)
                .map(baseResponse -> {
                    // Result "0" with usable data decodes it, logs it under the tag "print" and
                    // returns it. Empty or "null" data logs only the label and falls through to
                    // "". Any other result returns "" without logging.
                    if (baseResponse.result.equals("0")) {
                        if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            String s = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            Log.e("print", "库存详情: " + s);
                            return s;
                        } else {
                            Log.e("print", "库存详情");
                        }
                    }
                    return "";
                });
    }
}
