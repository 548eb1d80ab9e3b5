/*
 * Fetches a configuration response through UserService.getReConfig and emits its Base64-decoded
 * text, or "" when the call fails or carries no data. Gson and Application arrive by field
 * injection after construction, so they are null inside the constructor, and onDestroy clears them
 * again.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.basePrintInfoFragmentContract;
import com.calmeno.clb.mvp.model.api.Api;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class basePrintInfoFragmentModel extends BaseModel implements basePrintInfoFragmentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public basePrintInfoFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getBaseTicketsInfo(HashMap params) {

        // The raw map is cast unchecked to HashMap<String, String>. Any result other than "0"
        // yields "", and a data value that is empty or the text "null" is logged and also yields
        // "".
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReConfig((HashMap<String, String>) params).map((ReceiveData.BaseResponse baseResponse) -> {
            if (baseResponse.result.equals(Api.RequestSuccess)) {
                if (!TextUtils.isEmpty(baseResponse.data)&&!baseResponse.data.equals("null")) {
                    String decode = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                    Log.e("print", "基本设置: " + decode);
                    return decode;
                }else{
                    Log.e("print", "getProductList: +基本设置" );
                }
            }
            return "";
        });

    }
}
