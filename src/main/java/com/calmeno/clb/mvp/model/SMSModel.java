/*
 * Reads and saves one SMSInfo record through UserService. SMSInfo sends the fixed action "smsInfo"
 * with m and parses the Base64-decoded payload with Gson, emitting an empty SMSInfo when the
 * result is not "0" or the payload is empty or the text "null". SaveSMSInfo sends "smsSave" with
 * the current user's token and six fields of the given record, and emits only whether the result
 * was "0". Gson and Application come through the constructor and are cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.SMSContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.SMSInfo;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * <p>描述：短信管理</p>
 */
@ActivityScope
public class SMSModel extends BaseModel implements SMSContract.Model {
    /**
     * Read by the SMSInfo mapper at response time, so it must still be set when that response
     * arrives.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SMSModel(IRepositoryManager repositoryManager
            , Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<SMSInfo> SMSInfo(String m) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getSMSInfo("smsInfo", m).map(new Function<ReceiveData.BaseResponse, SMSInfo>() {
                    @Override
                    public SMSInfo apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // A null Result throws inside map and reaches the subscriber as an error;
                        // Data is null-checked by isEmpty before equals.
                        if (baseResponse.Result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                                String resultData = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                                LogUtils.d("SMSInfo：" + resultData);
                                return mGson.fromJson(resultData, new TypeToken<SMSInfo>() {
                                }.getType());
                            }
                        }
                        return new SMSInfo();
                    }
                });
    }

    /**
     * The token and the six fields are read when this method runs, not at subscription, so later
     * changes to smsInfo or the logged-in user are not seen; a null smsInfo or getUser returning
     * null throws here directly instead of through onError.
     */
    @Override
    public Observable<Boolean> SaveSMSInfo(SMSInfo smsInfo) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .saveSMSInfo("smsSave", UserManage.getInstance().getUser().getToken(),
                        smsInfo.iscashier, smsInfo.iscard, smsInfo.istopup, smsInfo.isretreat,
                        smsInfo.contactnum, smsInfo.isremind)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // The payload is not examined; only the result code decides the Boolean.
                        if (baseResponse.Result.equals("0")) {
                            return true;
                        }
                        return false;
                    }
                });
    }

    /**
     * Clears the fields the SMSInfo mapper reads, so pending SMSInfo responses must finish before
     * this runs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
