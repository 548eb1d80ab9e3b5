/*
 * Activity-scoped model whose methods send requests through UserService and map each response into
 * a value for its presenter. Three methods call the same getNewMall endpoint with the caller's map
 * and return the Base64-decoded JSON text or an empty string; they differ only in their log text.
 * getNewcomerAreaGoodsdetail builds its request from the current user's token and stored address
 * id, then parses the decoded JSON into a Goodsdetail with the injected Gson. Gson and Application
 * are set by field injection after construction and cleared in onDestroy.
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
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.StoreSeckillContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class StoreSeckillModel extends BaseModel implements StoreSeckillContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StoreSeckillModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mapping functions read mGson when a response arrives, so a response mapped after this
        // point would find it null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getSeckillList(HashMap map) {
        // Result must be "0" and Data must be non-empty and not the text "null"; every other case
        // returns "", so failure and empty data look alike, while malformed Base64 makes decode
        // throw and the stream ends in onError.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewMall((HashMap<String, String>) map).map(receiveData -> {
            if (receiveData.Result.equals("0")) {
                if (!TextUtils.isEmpty(receiveData.Data) && !receiveData.Data.equals("null")) {
                    String json = new String(Base64.decode(receiveData.Data, Base64.DEFAULT));
                    Log.e("print", "秒杀活动列表: " + json);
                    return json;
                }
                Log.e("print", "getProductList: +秒杀活动列表");
                return "";
            }
            return "";
        });
    }

    @Override
    public Observable getSeckillDetail(HashMap map) {
        // This is the same endpoint and mapping as getSeckillList, so any difference in what comes
        // back rests only on the map the caller passes.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewMall((HashMap<String, String>) map).map(receiveData -> {
            if (receiveData.Result.equals("0")) {
                if (!TextUtils.isEmpty(receiveData.Data) && !receiveData.Data.equals("null")) {
                    String json = new String(Base64.decode(receiveData.Data, Base64.DEFAULT));
                    Log.e("print", "秒杀商品列表: " + json);
                    return json;
                }
                Log.e("print", "getProductList: +秒杀商品列表");
                return "";
            }
            return "";
        });
    }

    @Override
    public Observable getSeckillRemind(HashMap map) {
        // The mapping here matches the two methods above; the caller gets decoded JSON text, not a
        // parsed object, and must parse it itself.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewMall((HashMap<String, String>) map).map(receiveData -> {
            if (receiveData.Result.equals("0")) {
                if (!TextUtils.isEmpty(receiveData.Data) && !receiveData.Data.equals("null")) {
                    String json = new String(Base64.decode(receiveData.Data, Base64.DEFAULT));
                    Log.e("print", "秒杀提醒" + json);
                    return json;
                }
                Log.e("print", "getProductList: +秒杀提醒");
                return "";
            }
            return "";
        });
    }

    @Override
    public Observable getNewcomerAreaGoodsdetail(String goodsId) {
        // The address id and token are read once, when the Observable is built, not at
        // subscription; if getUser() returned null, this would throw before any request starts.
        String addressId = UserManage.getInstance().getBaiduAddressId();
        return mRepositoryManager.obtainRetrofitService(UserService.class).getGoodsdetail("unconsume_region_product_detail",
                UserManage.getInstance().getUser().token, goodsId, addressId)
                .map(new Function<ReceiveData.BaseResponse, Goodsdetail>() {
                    @Override
                    public Goodsdetail apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // A non-"0" result or unusable Data yields a new empty Goodsdetail rather
                        // than an error, so each response emits exactly one item unless decoding
                        // or parsing throws.
                        if (baseResponse.Result.equals("0") &&
                                !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String json = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "商品详情==》" + json);
                            // The anonymous TypeToken carries the target type to Gson, and mGson
                            // is read at response time, so the model must not be destroyed before
                            // the response is mapped.
                            return mGson.fromJson(json,new TypeToken<Goodsdetail>(){}.getType());
                        } else {
                            return new Goodsdetail();
                        }
                    }
                });
    }
}
