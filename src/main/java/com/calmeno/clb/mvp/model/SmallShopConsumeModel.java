/*
 * Fetches one page of small-shop consumption data for a user, agent, company and type over a time
 * range, using the UserService Retrofit interface from the repository manager. A map step on the
 * stream unwraps the response envelope. A successful payload is Base64-decoded to JSON and parsed
 * with the injected Gson into a SmallShopConsume. Any other response becomes an empty
 * SmallShopConsume.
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
import com.calmeno.clb.mvp.contract.SmallShopConsumeContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.SmallShopConsume;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class SmallShopConsumeModel extends BaseModel implements SmallShopConsumeContract.Model {
    /**
     * The map step reads this Gson when each response arrives, not when getData is called.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SmallShopConsumeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<SmallShopConsume> getData(String userId, String agentId, String startTime, String endTime, String companyId, String type, int page, int size) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getConsumelData(userId, agentId, startTime, endTime, "", companyId, type, page, size)
                .map(new Function<ReceiveData.BaseResponse, SmallShopConsume>() {
                    @Override
                    public SmallShopConsume apply(ReceiveData.BaseResponse response) throws Exception {
                        // Only Result "0" with Data that is non-empty and not the literal text
                        // "null" is decoded. For example, Result "1" or Data "null" returns an
                        // empty SmallShopConsume instead of an error.
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data)&&!response.Data.equals("null")) {
                            // If Data is not valid Base64, decode throws IllegalArgumentException,
                            // and malformed JSON makes fromJson throw. Either exception leaves the
                            // map step and reaches subscribers as onError.
                            String decode = new String(Base64.decode(response.Data, Base64.DEFAULT));
                            return mGson.fromJson(decode,new TypeToken<SmallShopConsume>(){}.getType());
                        }else {
                            return new SmallShopConsume();
                        }
                    }
                });
    }
}
