/*
 * Retrieves the server report keyed "member_backcard_pad" for a time window and converts it into
 * SalesAmount entries. getData calls getSalesAmount on the UserService client from the repository
 * manager, passing the key, the user's token, startTime and endTime. Each response goes through a
 * map step that either decodes and parses a Base64 JSON payload or returns an empty list.
 * onDestroy clears the Gson the map step relies on.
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
import com.calmeno.clb.mvp.model.entity.SalesAmount;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.RechargeRefundContract;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class RechargeRefundModel extends BaseModel implements RechargeRefundContract.Model {

    private Gson mGson;
    private Application mApplication;

    /**
     * Dagger constructs this through RechargeRefundModel_Factory; super receives the repository
     * manager, which getData then uses as mRepositoryManager.
     */
    @Inject
    public RechargeRefundModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Clears the fields after BaseModel's own teardown, so a late response cannot be parsed once
     * this has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getData(String startTime, String endTime) {
        // getUser() is called while getData runs, and the token it holds is fixed into this
        // request; a later token change does not affect an already built Observable.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getSalesAmount(
                "member_backcard_pad",
                UserManage.getInstance().getUser().token,
                startTime,
                endTime).map(new Function<ReceiveData.BaseResponse, ArrayList<SalesAmount>>() {
            @Override
            public ArrayList<SalesAmount> apply(ReceiveData.BaseResponse response) throws Exception {
                // Result must be exactly "0", and Data must be neither empty nor the text "null".
                // For example, Result "0" with Data "" returns an empty list.
                if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                    // Default Base64 flags apply, and the platform charset turns the decoded bytes
                    // into the JSON string.
                    String html = new String(Base64.decode(response.Data, 0));
                    LogUtils.i("print", "----充值退款分析--->" + html);
                    // The TypeToken keeps the list's element type so Gson yields SalesAmount
                    // objects; an exception from bad JSON becomes onError downstream.
                    return mGson.fromJson(html, new TypeToken<ArrayList<SalesAmount>>() {}.getType());
                } else {
                    // An empty list marks "no rows" because RxJava 2 map may not emit null.
                    return new ArrayList<>();
                }
            }
        });
    }
}
