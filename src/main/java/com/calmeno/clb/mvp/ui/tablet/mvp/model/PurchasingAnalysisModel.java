/*
 * Requests the server report keyed "purchase_analyse_pad" for a start and end time and turns the
 * reply into a list of SalesAmount rows. getData takes the UserService client from the repository
 * manager and calls getSalesAmount with the key, the user's token and the two times. The map step
 * then decides per response whether to decode and parse the payload or to return an empty list.
 * onDestroy drops the Gson instance the map step needs.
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
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.PurchasingAnalysisContract;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class PurchasingAnalysisModel extends BaseModel implements PurchasingAnalysisContract.Model {

    private Gson mGson;
    private Application mApplication;

    /**
     * Built by Dagger via PurchasingAnalysisModel_Factory; the repository manager is stored by
     * BaseModel and reached later as mRepositoryManager.
     */
    @Inject
    public PurchasingAnalysisModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Releases the injected Gson and Application after the base class has torn down; a map call
     * after this point has no parser.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getData(String startTime, String endTime) {
        // The user and token are looked up synchronously here. Only the network call itself waits
        // for the returned Observable to be subscribed.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getSalesAmount(
                "purchase_analyse_pad",
                UserManage.getInstance().getUser().token,
                startTime,
                endTime).map(new Function<ReceiveData.BaseResponse, ArrayList<SalesAmount>>() {
            @Override
            public ArrayList<SalesAmount> apply(ReceiveData.BaseResponse response) throws Exception {
                // Empty Data, the literal string "null", and any Result other than "0" all lead to
                // the empty-list branch; only "0" with real content gets decoded.
                if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                    // Flag 0 selects Base64.DEFAULT; the decoded bytes become JSON text using the
                    // platform default charset.
                    String html = new String(Base64.decode(response.Data, 0));
                    LogUtils.i("print", "----进货分析--->" + html);
                    // Gson needs the TypeToken to know the list holds SalesAmount; a parse failure
                    // is thrown out of apply and reaches the subscriber's onError.
                    return mGson.fromJson(html, new TypeToken<ArrayList<SalesAmount>>() {}.getType());
                } else {
                    // Returns a new empty list rather than null because RxJava 2 map rejects null
                    // values.
                    return new ArrayList<>();
                }
            }
        });
    }
}
