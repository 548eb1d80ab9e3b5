/*
 * Loads the clerk list for a fragment-scoped report screen. getManagerGroupList sends the request
 * map to the getNewReManager call on UserService and maps the reply to decoded JSON text. Gson and
 * Application are injected into fields after construction and set to null in onDestroy. The model
 * keeps no other state between calls.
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
import com.calmeno.clb.mvp.contract.NewTabSalesclerkReportContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewTabSalesclerkReportModel extends BaseModel implements NewTabSalesclerkReportContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public NewTabSalesclerkReportModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After onDestroy neither field is usable; the model is not meant to be reused past this
        // point.
        this.mGson = null;
        this.mApplication = null;
    }

    // 返回Base64解码后的店员列表JSON，失败或无数据时返回空串
    @Override
    public Observable getManagerGroupList(HashMap map) {
        // The raw map is cast unchecked to HashMap<String, String>, and no entry is checked.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReManager(
                (HashMap<String, String>) map).map(data -> {

            ReceiveData receiveData = data;
            // Only the string "0" means success; a null result throws here and errors the stream.
            if (receiveData.result.equals("0")) {
                // Null, empty and the literal text "null" all skip decoding and fall through to
                // the empty result.
                if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {

                    // The decoded bytes become a String in the platform default charset, and bad
                    // Base64 throws IllegalArgumentException into the stream.
                    String jsonString = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                    Log.e("print", "店员列表: " + jsonString);

                    return jsonString;
                } else {

                    Log.e("print", "店员列表");
                }
            }
            // Failure and empty success both emit "", so an empty string tells the subscriber
            // nothing about which case occurred.
            return "";
        });
    }


}
