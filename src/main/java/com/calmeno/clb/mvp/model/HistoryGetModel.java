/*
 * Fetches one page of history entries. getHistory reads the current user's token from UserManage,
 * calls UserService.getHistory with a fixed action name plus the index and count, and maps the
 * response to a list of HistoryGet. A successful payload is Base64-decoded and parsed as a JSON
 * array with the constructor-injected Gson.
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
import com.calmeno.clb.mvp.contract.HistoryGetContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.HistoryGet;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class HistoryGetModel extends BaseModel implements HistoryGetContract.Model {
    private Gson mGson;
    private Application mApplication;
    @Inject
    public HistoryGetModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson=mGson;
        this.mApplication=mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson=null;
        this.mApplication=null;
    }

    @Override
    public Observable getHistory(int index, int count) {
        // The token is read when getHistory is called, not when the Observable is subscribed. If
        // getUser() returns null, reading token throws directly from getHistory instead of
        // reaching a subscriber. No scheduler is set here, so the caller decides the threads.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getHistory("history_price", UserManage.getInstance().getUser().token,index,count).map(new Function<ReceiveData.BaseResponse, ArrayList<HistoryGet>>() {
                    @Override
                    public ArrayList<HistoryGet> apply(@NonNull ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Only a Result of "0" with Data that is non-empty and not the literal
                        // "null" reaches the parse. A null Result throws inside map and is
                        // delivered as an error.
                        if (baseResponse.Result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                                String result = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                                LogUtils.i("print","领取历史----》"+result);
                                // Malformed JSON makes fromJson throw, and that ends the stream
                                // with an error instead of returning the empty list.
                                return mGson.fromJson(result, new TypeToken<ArrayList<HistoryGet>>() {
                                }.getType());
                            }
                        }
                        // On a failure code or an empty payload, map returns an empty list.
                        return new ArrayList<HistoryGet>();
                    }
                });
    }
}
