/*
 * Loads the server report keyed "sales_cost_pad" over a start and end time and maps it into a
 * SalesAmount list. getData gets the UserService client from the repository manager and calls
 * getSalesAmount with the key, the user's token and the two times. The map function decodes and
 * parses a successful Base64 JSON payload, or returns an empty list otherwise. onDestroy nulls the
 * Gson that function needs.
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
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.SalesCostContract;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class SalesCostModel extends BaseModel implements SalesCostContract.Model {

    private Gson mGson;
    private Application mApplication;

    /**
     * Dagger calls this via SalesCostModel_Factory; the repository manager is handed to BaseModel,
     * and Gson and Application are stored here.
     */
    @Inject
    public SalesCostModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Runs BaseModel's teardown, then clears the fields; a response mapped afterwards would find
     * no Gson.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getData(String startTime, String endTime) {
        // The current user's token is read immediately as an argument. Without a user in
        // UserManage, getData fails before any Observable is returned.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getSalesAmount(
                "sales_cost_pad",
                UserManage.getInstance().getUser().token,
                startTime,
                endTime).map(new Function<ReceiveData.BaseResponse, ArrayList<SalesAmount>>() {
            @Override
            public ArrayList<SalesAmount> apply(ReceiveData.BaseResponse response) throws Exception {
                // Anything except Result "0" with non-empty Data other than the text "null" skips
                // decoding. For instance, an empty Data string returns an empty list even when
                // Result is "0".
                if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                    // Uses the default Base64 flags and the platform charset to turn Data into
                    // JSON text.
                    String html = new String(Base64.decode(response.Data, 0));
                    LogUtils.i("print", "----销售成本--->" + html);
                    // The TypeToken gives Gson the element type; parse errors propagate out of
                    // apply and end the stream with onError.
                    return mGson.fromJson(html, new TypeToken<ArrayList<SalesAmount>>() {}.getType());
                } else {
                    // An empty list rather than null, since RxJava 2 map cannot emit null.
                    return new ArrayList<>();
                }
            }
        });
    }
}
