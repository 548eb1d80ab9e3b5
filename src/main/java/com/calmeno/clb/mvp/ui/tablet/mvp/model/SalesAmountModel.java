/*
 * Fetches the server report keyed "sales_amount_pad" for a start and end time and returns its rows
 * as SalesAmount objects. getData asks the repository manager for the UserService client, calls
 * getSalesAmount with the key, the user's token and both times, and maps the reply. A successful
 * reply's Base64 Data is decoded, logged and parsed with Gson, and any other reply yields an empty
 * list. onDestroy clears the Gson that the mapping uses.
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
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.SalesAmountContract;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class SalesAmountModel extends BaseModel implements SalesAmountContract.Model {

    private Gson mGson;
    private Application mApplication;

    /**
     * Injected through SalesAmountModel_Factory; BaseModel keeps the repository manager, and this
     * class keeps Gson and Application.
     */
    @Inject
    public SalesAmountModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Nulls the references after the base teardown; the map step reads mGson, so it must finish
     * before this is called.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getData(String startTime, String endTime) {
        // The token comes from UserManage at the moment getData runs, so a user object must exist
        // then. The HTTP call starts only on subscription.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getSalesAmount(
                "sales_amount_pad",
                UserManage.getInstance().getUser().token,
                startTime,
                endTime).map(new Function<ReceiveData.BaseResponse, ArrayList<SalesAmount>>() {
            @Override
            public ArrayList<SalesAmount> apply(ReceiveData.BaseResponse response) throws Exception {
                // Only Result "0" with Data that is neither empty nor equal to "null" is decoded.
                // For example, Result "0" with Data "null" and Result "2" with any Data both give
                // an empty list.
                if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                    // Base64 flag 0 is the default mode; the bytes become a String in the platform
                    // charset.
                    String html = new String(Base64.decode(response.Data, 0));
                    LogUtils.i("print", "----销售金额--->" + html);
                    // The TypeToken carries ArrayList<SalesAmount> past erasure; if the JSON is
                    // invalid, the exception surfaces as onError.
                    return mGson.fromJson(html, new TypeToken<ArrayList<SalesAmount>>() {}.getType());
                } else {
                    // Returns a new empty list instead of null, because RxJava 2 operators do not
                    // accept null items.
                    return new ArrayList<>();
                }
            }
        });
    }
}
