/*
 * Reads and adds member points through one endpoint. Both getMemberIntegralList and
 * addMemberIntegral pass the caller's parameters to UserService.getNewMember, so the parameters
 * alone decide which server action runs. The list call maps the reply to a Base64-decoded string,
 * and the add call maps it to a success flag. Gson and Application are field-injected after
 * construction and nulled in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewMemberIntegralContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 会员新版本积分管理
 * 
 */
@ActivityScope
public class NewMemberIntegralModel extends BaseModel implements NewMemberIntegralContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewMemberIntegralModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Raw HashMap and Observable types, so the compiler checks neither the parameter keys nor the
     * emitted type, which is String here.
     */
    @Override
    public Observable getMemberIntegralList(HashMap parameters) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewMember(parameters).map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(@NonNull ReceiveData receiveData) throws Exception {
                        // A non-"0" result gives "" just like an empty body.
                        if (receiveData.result.equals("0")) {
                            // Both an empty body and the text "null" count as missing data.
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                // Base64 body decoded into a String with the platform default
                                // charset.
                                String data = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                                Log.e("print", "会员积分: " + data);
                                return data;
                            } else {
                                Log.e("print", "getProductList: +会员积分");
                            }
                        }
                        return "";
                    }
                });
    }

    /**
     * Emits true only when result is "0"; the data field is ignored. Example: result "1" emits
     * false, not an error.
     */
    @Override
    public Observable addMemberIntegral(HashMap parameters) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewMember(parameters).map(new Function<ReceiveData, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull ReceiveData receiveData) throws Exception {
                        if (receiveData.result.equals("0")) {
                            return true;
                        }
                        return false;
                    }
                });
    }

}
