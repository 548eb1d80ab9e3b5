/*
 * Loads the store notice list. getNoticeList() sends the caller's map through
 * UserService.getReStoreBasicStat, using the service the repository manager hands out. It maps
 * each ReceiveData reply to a string: the Base64-decoded data when result is "0" and data is
 * neither blank nor the text "null", and an empty string otherwise.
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
import com.calmeno.clb.mvp.contract.NewTabStoreNoticeContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 公告通知
 */

@FragmentScope
public class NewTabStoreNoticeModel extends BaseModel implements NewTabStoreNoticeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTabStoreNoticeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup. The request path reads only mRepositoryManager, so
        // clearing these two fields does not affect getNoticeList().
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getNoticeList(HashMap map) {
        // The service is looked up on every call rather than held in a field, and the map is
        // passed through unchanged as the request parameters.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReStoreBasicStat(map)
                .map(new Function<ReceiveData, Object>() {
                    @Override
                    public Object apply(ReceiveData receiveData) throws Exception {
                        // The default result, so a reply whose result is not "0" and a reply with
                        // an empty payload both reach the subscriber as "".
                        String s = "";
                        // Only the exact text "0" counts as success. A null result throws inside
                        // the mapper, and RxJava delivers that to the subscriber as onError.
                        if (receiveData.result.equals("0")) {
                            if (!TextUtils.isEmpty(receiveData.data)&&!receiveData.data.equals("null")){
                                // The bytes are turned into text with the platform default
                                // charset, which is UTF-8 on Android, so data "aGk=" yields "hi".
                                // Malformed Base64 makes decode throw IllegalArgumentException,
                                // which also ends the stream with onError.
                                s = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                                Log.e("print", "公告通知: "+s );
                            }else{
                                Log.e("print", "公告通知");
                            }
                        }
                        return s;
                    }
                });
    }
}
