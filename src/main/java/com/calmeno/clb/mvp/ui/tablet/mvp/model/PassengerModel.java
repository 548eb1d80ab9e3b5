/*
 * Fetches one server report for a start and end time and turns it into a list of SalesAmount rows
 * for the presenter. getData gets the UserService Retrofit client from the repository manager and
 * calls getSalesAmount with the key "sales_passenger_volume_pad", the user's token and both times.
 * It then maps each response: a good payload is Base64-decoded, logged and parsed by Gson, and
 * anything else becomes an empty list. onDestroy clears mGson, which that mapper reads.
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
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.PassengerContract;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class PassengerModel extends BaseModel implements PassengerContract.Model {

    private Gson mGson;
    private Application mApplication;

    /**
     * Dagger builds this through PassengerModel_Factory; the repository manager goes up to
     * BaseModel, which holds it as mRepositoryManager for getData.
     */
    @Inject
    public PassengerModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Runs the base teardown first, then drops the injected references; a response mapped after
     * this point would find mGson null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getData(String startTime, String endTime) {
        // The token is read from UserManage when getData is called, not when the returned
        // Observable is subscribed, so a user must already be set at that moment.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getSalesAmount(
                "sales_passenger_volume_pad",
                UserManage.getInstance().getUser().token,
                startTime,
                endTime).map(new Function<ReceiveData.BaseResponse, ArrayList<SalesAmount>>() {
            @Override
            public ArrayList<SalesAmount> apply(ReceiveData.BaseResponse response) throws Exception {
                // All three checks must pass: Result exactly "0", Data non-empty, and Data not the
                // literal text "null". For example, Result "0" with Data "null" still gives an
                // empty list.
                if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                    // Flag 0 is Base64.DEFAULT; the decoded bytes become text in the platform
                    // default charset, and that text is the JSON handed to Gson.
                    String html = new String(Base64.decode(response.Data, 0));
                    LogUtils.i("print", "----客流量--->" + html);
                    // The anonymous TypeToken keeps the generic element type, so Gson builds
                    // SalesAmount objects rather than plain maps; malformed JSON throws, and map
                    // turns that into onError.
                    return mGson.fromJson(html,
                            new TypeToken<ArrayList<SalesAmount>>() {
                            }.getType());
                } else {
                    // Returns an empty list rather than null because an RxJava 2 map function may
                    // not emit null.
                    return new ArrayList<>();
                }
            }
        });
    }
}
