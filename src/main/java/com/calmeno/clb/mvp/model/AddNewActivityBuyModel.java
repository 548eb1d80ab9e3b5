/*
 * Activity-scoped model for consume-and-buy promotional activities. Adding, editing and fetching
 * an activity all send the caller's map to the same UserService.getNewReCashierActive call. Add
 * and edit reduce the reply to a Boolean that is true on result "0". The info call Base64-decodes
 * the data field and returns the text, or "" when the result is not "0" or there is no data. Gson
 * and Application are field-injected and cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.AddNewActivityBuyContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class AddNewActivityBuyModel extends BaseModel implements AddNewActivityBuyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddNewActivityBuyModel(IRepositoryManager mRepositoryManager) {
        super(mRepositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 新增消费购物活动
     */
    @Override
    public Observable getAddConsumeBuy(HashMap map) {
        // Emits true only when result is exactly "0", false for any other code.
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getNewReCashierActive(map)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0")) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
    }

    /**
     * 编辑消费购物活动
     */
    @Override
    public Observable getEditConsumeBuy(HashMap map) {
        // Same endpoint and same mapping as getAddConsumeBuy; the two results differ only through
        // the map the caller builds.
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getNewReCashierActive(map)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if(baseResponse.result.equals("0")){
                            return true;
                        }else {
                            return false;
                        }
                    }
                });
    }

    /**
     * 活动信息
     */
    @Override
    public Observable getActiveInfo(HashMap map) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getNewReCashierActive(map)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0")) {
                            // Empty data and the literal text "null" are both treated as no
                            // payload and fall through to the empty string.
                            if (!TextUtils.isEmpty(baseResponse.data) && !(baseResponse.data).equals("null")) {
                                // The decoded text is returned as is, not parsed with Gson, so
                                // callers parse it themselves.
                                String resule = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                Log.e("print", "活动信息: " + resule);
                                return resule;
                            } else {
                                Log.e("print", "活动信息");
                            }
                        }
                        // Also reached when result is not "0", so an empty string does not show
                        // whether the call failed or simply carried no data.
                        return "";
                    }
                });
    }
}
