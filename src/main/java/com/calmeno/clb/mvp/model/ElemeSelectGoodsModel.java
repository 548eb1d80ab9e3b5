/*
 * Activity-scoped model for the goods selection screen that loads a product list from the
 * getShopProduct endpoint of the Retrofit UserService. Each response is checked, its Base64
 * payload is decoded to JSON text, and the injected Gson parses that text into a list of
 * ElemeSelectGoodBean. On every normal path the result is a list rather than null, so the
 * presenter can bind it directly. mGson is read only when a response arrives, so the request must
 * finish or be disposed before onDestroy clears it.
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
import com.calmeno.clb.mvp.contract.ElemeSelectGoodsContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.ElemeSelectGoodBean;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ElemeSelectGoodsModel extends BaseModel implements ElemeSelectGoodsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ElemeSelectGoodsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The result is one of two things: the parsed list when it holds at least one item, or a new
     * empty ArrayList when the response failed, carried no data, or parsed to nothing.
     */
    @Override
    public Observable<List<ElemeSelectGoodBean>> requestLocalGoodsListData(HashMap<String, String> params, boolean type) {
        // A service is fetched from the repository manager on each call; nothing is cached in this
        // model.
        UserService userService = mRepositoryManager.obtainRetrofitService(UserService.class);
        Observable<ReceiveData.BaseResponse> baseResponseObservable;
            baseResponseObservable = userService.getShopProduct(params);
        return baseResponseObservable
                .map(new Function<ReceiveData.BaseResponse, List<ElemeSelectGoodBean>>() {
                    @Override
                    public List<ElemeSelectGoodBean> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        Log.d("requestGoodsTypeData", baseResponse.toString());
                        // The gate passes only when result is "0" and data is neither empty nor
                        // the literal text "null". For example, result "0" with data "" fails the
                        // check and ends at the final empty-list return.
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data)
                                && !baseResponse.data.equals("null")) {
                            // payload is Base64-encoded JSON
                            String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            LogUtils.d("requestGoodsTypeData ：" + data);
                            // The TypeToken supplies the full generic type, so Gson builds
                            // ElemeSelectGoodBean elements instead of generic maps. Malformed JSON
                            // throws here and reaches the subscriber through onError.
                            List<ElemeSelectGoodBean> elemeSelectGoodBeanList = mGson.fromJson(data, new TypeToken<List<ElemeSelectGoodBean>>(){}.getType());
                            // Gson returns null for a JSON null, and a JSON array can be empty.
                            // Both cases fall through to a fresh empty list, so subscribers never
                            // get null from this branch.
                            if (elemeSelectGoodBeanList !=null && elemeSelectGoodBeanList.size() >0){
                                return elemeSelectGoodBeanList;
                            }
                            return new ArrayList<>();
                        }
                        return new ArrayList<>();
                    }
                });
    }

}
