/*
 * Loads one page of invite records by calling getInviteRecord on UserService with a status filter
 * and paging values. The map step keeps the response only when its result code is "0" and its data
 * is present and not the text "null". In that case it Base64-decodes the data and parses it with
 * the injected Gson into InviteRecord objects; any other response gives an empty list. Gson is
 * injected after construction and cleared in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.InviteRecordContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.InviteRecord;
import com.calmeno.clb.utils.KLog;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class InviteRecordModel extends BaseModel implements InviteRecordContract.Model {
    /**
     * Injected after the constructor runs; the list mapping depends on it being set.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InviteRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    /**
     * Clears the injected fields; a response mapped after this point would find mGson null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }

    @Override
    public Observable<ArrayList<InviteRecord>> getInviteRecord(int assistance_status, int pageNo, int pageSize) {
        // Uses the getInviteRecord form that takes five arguments, with the action
        // "invite_record". assistance_status is passed through unchanged, and the token is read
        // when this method is called, not at subscription.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getInviteRecord("invite_record",UserManage.getInstance().getUser().getToken(),assistance_status,pageNo,pageSize)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<InviteRecord>>() {
                    @Override
                    public ArrayList<InviteRecord> apply(ReceiveData.BaseResponse response) throws Exception {
                        KLog.i("getInviteRecord：",JSON.toJSONString(response));
                        // Result "0" with empty or "null" data gives an empty list; a null result
                        // field throws inside map and becomes onError.
                        if (response.result.equals("0") && !TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                            //解码
                            byte[] decode = Base64.decode(response.data, Base64.DEFAULT);
                            String data = new String(decode);
                            LogUtils.d("getInviteRecord："+data);
                            // The decoded text, built with the platform default charset, must be a
                            // JSON array, or Gson throws and the stream ends with onError.
                            return mGson.fromJson(data, new TypeToken<ArrayList<InviteRecord>>() {}.getType());
                        } else {
                            return new ArrayList<InviteRecord>();
                        }

                    }
                });
    }
}
