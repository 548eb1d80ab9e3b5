/*
 * Reads and saves system settings through UserService. SettingInfo sends action "sysInfo" with a
 * token, Base64-decodes a successful payload and parses it into a Setting. SaveSettingInfo sends
 * action "sysSave" with the current user's token and seventeen fields copied from a Setting, and
 * reports success as a Boolean. Gson and Application are held from construction and released in
 * onDestroy.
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
import com.calmeno.clb.mvp.contract.SetActivityContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Setting;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;

import javax.inject.Inject;

@ActivityScope
public class SetActivityModel extends BaseModel implements SetActivityContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SetActivityModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }


    @Override
    public Observable<Boolean> SaveSettingInfo(Setting setting) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .sysSaveRadio(
                        "sysSave",
                        UserManage.getInstance().getUser().getToken(),
                        setting.isstat,
                        setting.isoutbound,
                        setting.islog,
                        setting.ischeck,
                        setting.isshare,
                        setting.ismemberprice,
                        setting.paypass,
                        setting.showpage,
                        setting.shower,
                        setting.memberamount,
                        setting.foster,
                        setting.bonus,
                        setting.cancelorderauthor,
                        setting.negativecheck,
                        setting.showtransfer,
                        setting.server_bonus,
                        setting.ori_price
                )
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                        // Only Result "0" counts as saved; any other code yields false, not an
                        // error.
                        if (response.Result.equals("0")) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
    }

    @Override
    public Observable<Setting> SettingInfo(String token) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .SettingInfo("sysInfo", token)
                .map(new Function<ReceiveData.BaseResponse, Setting>() {
                    @Override
                    public Setting apply(ReceiveData.BaseResponse response) throws Exception {
                        Type type = new TypeToken<Setting>() {
                        }.getType();
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            String str = new String(Base64.decode(response.Data, Base64.DEFAULT));
                            LogUtils.d("SettingInfo：" + str);
                            return mGson.fromJson(str, type);
                        } else {
                            return new Setting();
                        }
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
