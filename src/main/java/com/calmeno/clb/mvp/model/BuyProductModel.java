/*
 * Loads a member's consumption record from the remote user service as one BuyProduct object.
 * getMemberAllConsumeData forwards all ten filter and paging arguments unchanged to the
 * getMemberAllConsume endpoint, then maps the BaseResponse. In a successful reply the Base64 text
 * in Data is decoded to JSON and parsed with the injected Gson. The Gson and Application fields
 * come from the constructor and are cleared in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.BuyProductContract;
import com.calmeno.clb.mvp.model.api.ReceiveData.BaseResponse;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.BuyProduct;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class BuyProductModel extends BaseModel implements BuyProductContract.Model {
    /**
     * Read by the map step each time a reply arrives, so it must still be set then; onDestroy sets
     * it to null.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public BuyProductModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BuyProduct> getMemberAllConsumeData(String memberId, String keyword, int sourceType, int memberType, String beginDate, String endDate, String channel, String payType, int payChannel, int page) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getMemberAllConsume(memberId, keyword, sourceType, memberType, beginDate, endDate, channel, payType, payChannel, page)
                .map(new Function<BaseResponse, BuyProduct>() {
                    @Override
                    public BuyProduct apply(BaseResponse baseResponse) throws Exception {
                        BuyProduct buyProducts = null;
                        // Any reply other than Result "0" with Data that is non-empty and not the
                        // literal "null" gets a new BuyProduct from its no-argument constructor. A
                        // failed or empty reply therefore reaches the subscriber as a default
                        // object rather than as an error.
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            byte[] data = Base64.decode(baseResponse.Data, Base64.DEFAULT);
                            String json = new String(data);
                            Log.e("print", "getMemberAllConsumeData:-----》 " + json);
                            buyProducts = mGson.fromJson(json, new TypeToken<BuyProduct>() {
                            }.getType());
                        } else {
                            buyProducts = new BuyProduct();
                        }
                        return buyProducts;
                    }
                });
    }
}
