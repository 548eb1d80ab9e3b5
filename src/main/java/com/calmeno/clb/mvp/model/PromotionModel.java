/*
 * Loads the promotion list for the current agent, one page at a time. The request goes through the
 * UserService Retrofit interface with the action brand_recPro_list, and the response is checked,
 * Base64 decoded and parsed with the injected Gson inside the returned Observable.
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
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.PromotionContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Promotion;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class PromotionModel extends BaseModel implements PromotionContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public PromotionModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Reads the agent id from UserManage when this method is called, not when the Observable is
     * subscribed, and sends it with the token, snm and paging values.
     */
    @Override
    public Observable getData(String token, String snm, int page, int size) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getPromotion("brand_recPro_list", token, snm,UserManage.getInstance().getAgentId(), page, size).map(new Function<ReceiveData.BaseResponse, ArrayList<Promotion>>() {
            @Override
            public ArrayList<Promotion> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                // Only Result "0" with non-empty Data other than the text null is decoded, so an
                // error code and an empty page both reach the caller as an empty list.
                if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                    String json = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                    LogUtils.i("print", "促销页" + json);
                    // The TypeToken carries the ArrayList<Promotion> type so Gson builds Promotion
                    // elements.
                    return mGson.fromJson(json, new TypeToken<ArrayList<Promotion>>() {
                    }.getType());
                } else {
                    return new ArrayList<>();
                }
            }
        });
    }

}
