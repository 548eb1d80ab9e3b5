/*
 * Loads the CI card template list for a member screen. getMenberModelList sends the caller's
 * parameters through the Retrofit UserService obtained from the repository manager, and maps each
 * reply to a decoded string. The Gson and Application fields are filled by field injection after
 * construction and cleared in onDestroy, so they are usable only between those two points.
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
import com.calmeno.clb.mvp.contract.NewMemberCiCardModelTabContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 会员新版本CI模板
 *
 */
@ActivityScope
public class NewMemberCiCardModelTabModel extends BaseModel implements NewMemberCiCardModelTabContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewMemberCiCardModelTabModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getMenberModelList(HashMap<String, String> parameters) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewMember(parameters).map((Function<ReceiveData, String>) receiveData -> {
                    // Any result other than "0" skips decoding and falls through to the empty
                    // string.
                    if (receiveData.result.equals("0")) {
                        // An empty body and the literal text "null" are both treated as no data.
                        if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                            // Decodes the Base64 body and builds the String with the platform
                            // default charset.
                            String data = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                            Log.e("print", "新版ci模板列表: " + data);
                            return data;
                        } else {
                            Log.e("print", "getProductList: +ci新版模板列表");
                        }
                    }
                    // Example: result "0" with data "null" logs and yields "", the same value a
                    // non-"0" result gives.
                    return "";
                        });
    }

}
