/*
 * Fetches the card info list for a token and an ID, one page at a time, and returns it as an
 * ArrayList of CardInfo. getCardList sends action "lists" with the ID placed after the token, then
 * page and num. The request subscribes on IO, is retried through RetryWithDelay, and is delivered
 * on the main thread. There, map keeps only replies with Result "0" and usable Data,
 * Base64-decodes them and parses them with Gson. onDestroy clears the Gson and Application fields.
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
import com.calmeno.clb.mvp.contract.CardListContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.CardInfo;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class CardListModel extends BaseModel implements CardListContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public CardListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }


    @Override
    public Observable<ArrayList<CardInfo>> getCardList(String token, int ID, int page, int num) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getCardList("lists", token, ID, page, num)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ReceiveData.BaseResponse, ArrayList<CardInfo>>() {
                    @Override
                    public ArrayList<CardInfo> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            // Data that is empty or the literal text "null" skips parsing and
                            // falls through to the empty list.
                            if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                                String value = new String(Base64.decode(baseResponse.Data,
                                        Base64.DEFAULT));
                                LogUtils.d("getCardList：" + value);
                                // The generic TypeToken lets Gson build CardInfo elements rather
                                // than plain maps.
                                Type type = new TypeToken<ArrayList<CardInfo>>() {
                                }.getType();
                                ArrayList<CardInfo> cards = mGson.fromJson(value, type);
                                return cards;
                            }
                        }

                        // The element type is inferred from the return type. An empty list
                        // replaces null, which RxJava 2 map forbids.
                        return new ArrayList<>();

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
