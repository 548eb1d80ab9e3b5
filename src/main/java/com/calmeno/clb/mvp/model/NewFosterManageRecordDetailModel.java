/*
 * Sends one request for an activity-scoped screen through UserService.getReFoster and maps the
 * reply to text with an explicit RxJava Function from ReceiveData to String. If result is "0" and
 * data is neither empty nor the text "null", the Base64-decoded content is returned. Otherwise the
 * result is an empty string. Gson and Application arrive by field injection and are set to null in
 * onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewFosterManageRecordDetailContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewFosterManageRecordDetailModel extends BaseModel implements NewFosterManageRecordDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewFosterManageRecordDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getDelManagerRecord(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReFoster(map)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData responseData) throws Exception {
                        // The comparison is on text, so a result of "00" or " 0" does not count as
                        // success and yields an empty string.
                        if (responseData.result.equals("0")) {
                            if (!TextUtils.isEmpty(responseData.data) && !responseData.data.equals("null")) {
                                // For example, data "aGk=" decodes to the bytes of "hi". Malformed
                                // Base64 throws here, and the error reaches the subscriber as
                                // onError.
                                String s = new String(Base64.decode(responseData.data, Base64.DEFAULT));
                                Log.e("print", "删除管理记录: " + s);
                                return s;
                            } else {
                                Log.e("print", "删除管理记录");
                                return "";
                            }
                        }
                        return "";
                    }
                });
    }
}
