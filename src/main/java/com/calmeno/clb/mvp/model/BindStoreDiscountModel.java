/*
 * Fetches a page of store discount data for the current user and turns the server's Base64-wrapped
 * JSON into a BindStoreDiscount. Gson and Application arrive through the constructor and are
 * cleared in onDestroy. The mapping reads mGson when each response arrives, so responses must be
 * mapped before onDestroy runs.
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
import com.calmeno.clb.mvp.contract.BindStoreDiscountContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.BindStoreDiscount;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class BindStoreDiscountModel extends BaseModel implements BindStoreDiscountContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public BindStoreDiscountModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    @Override
    public Observable getData(int page, int rollpage, String source) {
        // Sends the fixed action "coupon_pro_list" with the current user's token from UserManage,
        // then source, page and rollpage in that order. The token is read when getData is called,
        // not when the Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .bindStoreDiscount("coupon_pro_list", UserManage.getInstance().getUser().getToken(),source,page,rollpage)
                .map(new Function<ReceiveData.BaseResponse, BindStoreDiscount>() {

                    @Override
                    public BindStoreDiscount apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        String json = "";
                        // Only a Result of "0" with Data that is neither null, empty nor the
                        // literal text "null" is decoded and parsed. For example, Result "0" with
                        // Data "null" skips the decode and returns an empty BindStoreDiscount.
                        if(baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null") ){
                            json = new String(Base64.decode(baseResponse.Data,Base64.DEFAULT));

                            LogUtils.i("print","----优惠券详情列表--->"+json);
                            return mGson.fromJson(json,new TypeToken<BindStoreDiscount>(){}.getType());

                        }
                        return new BindStoreDiscount();
                    }
                });
    }
}
