/*
 * Loads the server report keyed "passenger_volume_pad" for a time range and maps it into a list of
 * SalesAmount entries. getData gets the UserService client from the inherited repository manager
 * and calls getSalesAmount with that key, the current user's token and the start and end times.
 * The response is then mapped: a successful Base64 payload is decoded, logged and parsed with
 * Gson, and every other response becomes an empty list. onDestroy clears the Gson instance that
 * the mapper uses.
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
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.PerCustomerTransactionContract;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class PerCustomerTransactionModel extends BaseModel implements PerCustomerTransactionContract.Model {

    private Gson mGson;
    private Application mApplication;

    /**
     * The repository manager goes to BaseModel; Gson and Application are kept here, and Dagger
     * supplies all three through PerCustomerTransactionModel_Factory.
     */
    @Inject
    public PerCustomerTransactionModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Clears the references only after the base teardown; any mapping still pending after this
     * would dereference a null mGson.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getData(String startTime, String endTime) {
        // UserManage.getInstance().getUser() is evaluated right away while the call is built, so
        // calling getData with no user set fails before any request exists.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getSalesAmount(
                "passenger_volume_pad",
                UserManage.getInstance().getUser().token,
                startTime,
                endTime).map(new Function<ReceiveData.BaseResponse, ArrayList<SalesAmount>>() {
            @Override
            public ArrayList<SalesAmount> apply(ReceiveData.BaseResponse response) throws Exception {
                // A response counts as data only if Result equals "0" and Data is neither empty
                // nor the four-letter text "null". A Result of "1" with any Data falls through to
                // the empty list.
                if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                    // Base64 flag 0 means the default decoder settings. The resulting bytes are
                    // turned into a String with the platform charset before Gson reads it.
                    String html = new String(Base64.decode(response.Data, 0));
                    LogUtils.i("print", "----客单价--->" + html);
                    // The TypeToken keeps the generic ArrayList<SalesAmount> type through erasure;
                    // a JSON syntax error thrown here reaches the subscriber as an error, not as
                    // an empty list.
                    return mGson.fromJson(html, new TypeToken<ArrayList<SalesAmount>>() {}.getType());
                } else {
                    // An empty list stands in for "no data" because map in RxJava 2 cannot emit
                    // null.
                    return new ArrayList<>();
                }
            }
        });
    }
}
