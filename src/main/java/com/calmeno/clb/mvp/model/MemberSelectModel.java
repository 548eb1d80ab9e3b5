/*
 * Loads a filtered, paged member list from UserService and maps each response into a list of
 * UserInfo. getUserList sends the fixed action "lists" followed by the caller's filters and
 * paging, and sets its own threading. It then decodes the Base64 Data payload and parses it as
 * JSON with the injected Gson. onDestroy releases both fields.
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
import com.calmeno.clb.mvp.contract.MemberSelectContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class MemberSelectModel extends BaseModel implements MemberSelectContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MemberSelectModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<ArrayList<UserInfo>> getUserList(String userId, String username, String phone, String bvis, String starttime, String endtime, String level, String sex, String language, int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserList("lists", userId, username, phone, bvis, starttime, endtime, level, sex, language, page, pageSize)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ReceiveData.BaseResponse, ArrayList<UserInfo>>() {
                    @Override
                    public ArrayList<UserInfo> apply(ReceiveData.BaseResponse response) throws Exception {
                        // Any Result other than "0" becomes an empty list rather than an error. A
                        // null Result throws here and arrives at the subscriber as onError.
                        if (response.Result.equals("0")) {
                            if (!TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                                // The decoded bytes become a String in the platform default
                                // charset before Gson reads them as a JSON array of users.
                                String data = new String(Base64.decode(response.Data.getBytes(), Base64.DEFAULT));
                                LogUtils.d("getUserList：" + data);
                                ArrayList<UserInfo> factorys = mGson.fromJson(data, new TypeToken<ArrayList<UserInfo>>() {
                                }.getType());
                                return factorys;
                            } else return new ArrayList<>();
                        }
                        return new ArrayList<>();
                    }
                });
    }
}
