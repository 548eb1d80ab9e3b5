/*
 * Two requests for the stock transfer screen: getTransferList() goes through
 * UserService.getNewInventory and getShopList() through getNewShop, each carrying the caller's
 * map. Both map the ReceiveData reply the same way. They emit the Base64-decoded data when result
 * is "0" and data is neither blank nor the text "null", and "" otherwise. The Gson and Application
 * fields are injected, but neither request reads them.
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
import com.calmeno.clb.mvp.contract.NewTabTransfersContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 调拨
 */

@FragmentScope
public class NewTabTransfersModel extends BaseModel implements NewTabTransfersContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTabTransfersModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup; neither request depends on these fields.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getTransferList(HashMap map) {
        // The service is looked up on every call, and the map becomes the request parameters
        // unchanged.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewInventory(map)
                .map(new Function<ReceiveData, Object>() {
                    @Override
                    public Object apply(ReceiveData receiveData) throws Exception {
                        // The empty default means a failed call and an empty list both arrive as
                        // "".
                        String s = "";
                        // Only the exact text "0" counts as success; a null result throws and
                        // reaches the subscriber as onError.
                        if (receiveData.result.equals("0")) {
                            if (!TextUtils.isEmpty(receiveData.data)&&!receiveData.data.equals("null")){
                                // The bytes are decoded with the default charset, which is UTF-8
                                // on Android, so "aGk=" becomes "hi". Malformed Base64 throws
                                // IllegalArgumentException, which ends the stream with an error.
                                s = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                                Log.e("print", "调拨列表: "+s );
                            }else{
                                Log.e("print", "调拨列表");
                            }
                        }
                        return s;
                    }
                });
    }

    @Override
    public Observable getShopList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewShop(map)
                .map(new Function<ReceiveData, Object>() {
                    @Override
                    public Object apply(ReceiveData receiveData) throws Exception {
                        String s = "";
                        if (receiveData.result.equals("0")) {
                            // Rejects null, "" and the literal text "null" before decoding. The
                            // else branch only logs, and the method still emits "".
                            if (!TextUtils.isEmpty(receiveData.data)&&!receiveData.data.equals("null")){
                                s = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                                Log.e("print", "店铺列表: "+s );
                            }else{
                                Log.e("print", "getProductList: +店铺列表");
                            }
                        }
                        return s;
                    }
                });
    }
}
