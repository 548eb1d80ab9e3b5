/*
 * Loads one page of goods consumption data for the presenter. getData passes its date range, type,
 * category, shop id, goods type, goods name and paging values to getConsumelData on UserService,
 * then Base64-decodes the Data field of a successful reply and parses it with the injected Gson
 * into a GoodsConsume. onDestroy drops the Gson and Application references after the base cleanup.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.GoodsConsumeContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.GoodsConsume;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class GoodsConsumeModel extends BaseModel implements GoodsConsumeContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public GoodsConsumeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<GoodsConsume> getData(String startDate, String endDate, String type, String category, String shopId, String goodsType, String goodName, int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getConsumelData(startDate, endDate, type, category, shopId, goodsType, goodName, page, pageSize)
                .map(response -> {
                    if (response.Result.equals("0")) {
                        if (!TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            // The decoded bytes form a String in the platform default charset; a
                            // parse exception from Gson inside map reaches the subscriber as an
                            // onError.
                            String data = new String(Base64.decode(response.Data, Base64.DEFAULT));
                            return mGson.fromJson(data, new TypeToken<GoodsConsume>() {
                            }.getType());
                        }
                    }
                    // A non-zero Result, or Data that is empty or "null", ends here as an empty
                    // GoodsConsume rather than an error.
                    return new GoodsConsume();
                });
    }
}
