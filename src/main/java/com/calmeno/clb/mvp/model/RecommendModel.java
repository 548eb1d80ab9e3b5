/*
 * Loads two pieces of data: the recommend list via getMarketActivity and a login image record via
 * getlogginimg. Both get the UserService Retrofit client from the repository manager and send a
 * fixed action string with the token of the user held by UserManage. Both map the reply the same
 * way: a Result of "0" with Data other than empty or "null" is Base64-decoded, logged and parsed
 * with the injected Gson. They differ on failure. getMarketActivity ends the stream with an error,
 * while getlogginimg emits an empty Logginimg. A user must be held by UserManage before either
 * method is called.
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
import com.calmeno.clb.mvp.contract.RecommendContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Logginimg;
import com.calmeno.clb.mvp.model.entity.Recommend;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class RecommendModel extends BaseModel implements RecommendContract.Model {
    /**
     * Shared by both mappers for parsing; cleared in onDestroy, so mapping must finish before
     * then.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public RecommendModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getMarketActivity() {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getMarketActivity("recommend_list", UserManage.getInstance().getUser().token)
                .map(new Function<ReceiveData.BaseResponse, Recommend>() {
                    @Override
                    public Recommend apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Example: Result "0" with Data "null" fails this test and reaches the
                        // throwing branch just as a non-"0" Result does.
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            byte[] decodedString = Base64.decode(baseResponse.Data, Base64.DEFAULT);
                            String decodedData = new String(decodedString);
                            // The full decoded payload goes to the log under the "print" tag.
                            LogUtils.i("print", decodedData);
                            return mGson.fromJson(decodedData, new TypeToken<Recommend>() {
                            }.getType());
                        } else {
                            // On failure this ends the stream with an error naming the Result; the
                            // screen needs price tiers and a url, which an empty Recommend lacks.
                            throw new IllegalStateException("recommend_list Result: " + baseResponse.Result);
                        }
                    }
                });
    }

    @Override
    public Observable getlogginimg() {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getlogginimg("loginimg", UserManage.getInstance().getUser().token)
                .map(new Function<ReceiveData.BaseResponse, Logginimg>() {
                    @Override
                    public Logginimg apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // The same success test as getMarketActivity; only the failure branch
                        // differs.
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            byte[] decodedString = Base64.decode(baseResponse.Data, Base64.DEFAULT);
                            String decodedData = new String(decodedString);
                            LogUtils.i("print", "商米登录也" + decodedData);
                            return mGson.fromJson(decodedData, new TypeToken<Logginimg>() {
                            }.getType());
                        } else {
                            // An empty Logginimg here keeps the stream delivering a result.
                            return mGson.fromJson("{}", Logginimg.class);
                        }
                    }
                });
    }
}
