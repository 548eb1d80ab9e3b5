/*
 * Loads a page of card list entries (action "lists") for the signed-in user and returns them as an
 * ArrayList of CardList2. getData reads the token itself from the UserManage singleton, so a user
 * must be stored there before the call. The request subscribes on the IO scheduler, is retried
 * through RetryWithDelay on error and is delivered on the main thread. There, map Base64-decodes
 * the Data text and parses it as a JSON array with Gson. onDestroy clears the Gson and Application
 * fields.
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
import com.calmeno.clb.mvp.contract.CardList2Contract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.CardList2;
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
public class CardList2Model extends BaseModel implements CardList2Contract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CardList2Model(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ArrayList<CardList2>> getData(int page, int num, int state) {
        // retryWhen comes after subscribeOn(io), so each retry repeats the HTTP call. Errors
        // thrown later in map are not retried, because map sits below retryWhen.
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getCardList("lists", UserManage.getInstance().getUser().token, page, num, state)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ReceiveData.BaseResponse, ArrayList<CardList2>>() {
                    @Override
                    public ArrayList<CardList2> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Any reply other than "0" with non-empty Data falls through to the empty
                        // list return below.
                        if (baseResponse.Result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                                // Malformed Base64 throws here, and the subscriber receives it as
                                // onError.
                                String value = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                                LogUtils.d("getCardList：" + value);
                                // TypeToken keeps the element type, which ArrayList.class cannot
                                // carry; without it Gson would fill the list with LinkedTreeMap
                                // objects.
                                Type type = new TypeToken<ArrayList<CardList2>>() {
                                }.getType();
                                // A decoded JSON array of two objects yields a two-element list.
                                ArrayList<CardList2> bookList = mGson.fromJson(value, type);
                                return bookList;
                            }
                        }
                        
                        // RxJava 2 does not allow null from map, so this path emits an empty list.
                        return new ArrayList<CardList2>();
                    }
                });
    }
}
