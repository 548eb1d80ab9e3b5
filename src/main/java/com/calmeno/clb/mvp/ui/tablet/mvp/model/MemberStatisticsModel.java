/*
 * Loads one MemberStatisticsData snapshot for the logged-in user from UserService. getData sends a
 * fixed report key with the user's token and no date range. It then maps the response: on success,
 * Base64-encoded JSON is decoded and parsed with the injected Gson. Otherwise the result is an
 * empty MemberStatisticsData.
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
import com.calmeno.clb.mvp.model.entity.MemberStatisticsData;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MemberStatisticsContract;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class MemberStatisticsModel extends BaseModel implements MemberStatisticsContract.Model {

    /**
     * onDestroy sets this to null, so the mapping in getData has to run before the model is
     * destroyed.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MemberStatisticsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable getData() {
        // The token is fetched when getData is called, not when the Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getMarketStatisticsData("member_stat_pad", UserManage.getInstance().getUser().token)
                .map(new Function<ReceiveData.BaseResponse, MemberStatisticsData>() {
                    @Override
                    public MemberStatisticsData apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Decoding needs Result "0" and Data that is not empty and not the literal
                        // text "null". For example, Data "null" with Result "0" returns a
                        // default-constructed MemberStatisticsData.
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            // If the Base64 is invalid, decode throws, and map sends the exception
                            // downstream as an error. The bytes become text using the platform
                            // default charset.
                            String jsonData = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "----会员统计--->" + jsonData);
                            return mGson.fromJson(jsonData, new TypeToken<MemberStatisticsData>(){}.getType());
                        } else {
                            // On failure the result is a fresh object rather than null, so
                            // subscribers always receive a value.
                            return new MemberStatisticsData();
                        }
                    }
                });
    }
}
