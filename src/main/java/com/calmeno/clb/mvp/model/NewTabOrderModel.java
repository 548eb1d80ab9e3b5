/*
 * Loads the order list for a fragment-scoped screen. getOrderList() sends the request map through
 * the repository manager's UserService and maps the reply to a decoded string. A result code other
 * than "0", an empty data field, or the literal text "null" all become an empty string. The caller
 * therefore cannot tell a failed request from an empty list by the value alone.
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
import com.calmeno.clb.mvp.contract.NewTabOrderContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewTabOrderModel extends BaseModel implements NewTabOrderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTabOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getOrderList(HashMap map) {
        // The raw map is cast to HashMap<String, String> for the service call. Its entries are not
        // checked here, so the caller must supply only string keys and values.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReConsume((HashMap<String, String>) map)
                .map(receiveData -> {
                    if (!receiveData.result.equals("0")) return "";
                    if (TextUtils.isEmpty(receiveData.data) || receiveData.data.equals("null")) {
                        Log.e("print", "getProductList: +订单列表");
                        return "";
                    }
                    // The Base64 text is turned into bytes and then read with the platform default
                    // charset, so "aGk=" becomes "hi". Malformed Base64 makes decode throw, and
                    // the error reaches the subscriber through onError.
                    String data = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                    LogUtils.i("print","showMobileSalesStatement订单列表"+data);
                    return data;

                });
    }
}
