/*
 * Fetches the "gift_data_pad" records through UserService.getGiveRecord and yields a list of
 * GiveRecord entries. Unlike the two-argument reports, getData passes two strings and two ints.
 * The map step checks the result code, decodes the Base64 payload and parses it with the injected
 * Gson, whose reference onDestroy later clears.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.GiveRecord;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.GiveRecordContract;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class GiveRecordModel extends BaseModel implements GiveRecordContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public GiveRecordModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getData(String t1, String t2, int t3, int t4) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getGiveRecord("gift_data_pad", UserManage.getInstance().getUser().token, t1, t2, t3, t4)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<GiveRecord>>() {
                    @Override
                    public ArrayList<GiveRecord> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // When Result is not "0", Data is empty, or Data is the word "null", an
                        // empty list is emitted. An RxJava 2 map step cannot return null.
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String json = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "----曾送记录--->" + json);
                            // The TypeToken preserves ArrayList<GiveRecord>, so Gson creates
                            // GiveRecord objects instead of maps.
                            return mGson.fromJson(json, new TypeToken<ArrayList<GiveRecord>>() {
                            }.getType());
                        } else {
                            return new ArrayList<>();
                        }
                    }
                });
    }
}
