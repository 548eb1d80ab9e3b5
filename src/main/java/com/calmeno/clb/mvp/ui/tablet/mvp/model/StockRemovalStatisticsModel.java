/*
 * Loads stock-out records for a time range as a list of SalesAmount. It goes through the same
 * getSalesAmount endpoint as the sales models, told apart only by the "stock_out_pad" key. getData
 * sends that key, the logged-in user's token and both times. It then maps the reply through a
 * decoder that Base64-decodes Data and parses it with the injected Gson. Since that Gson is read
 * inside the mapper, replies must arrive before onDestroy clears it.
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
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.StockRemovalStatisticsContract;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class StockRemovalStatisticsModel extends BaseModel implements StockRemovalStatisticsContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public StockRemovalStatisticsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable getData(String startTime, String endTime) {
        // The token comes from UserManage's current user on each call, so it reflects whoever is
        // logged in when getData runs.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getSalesAmount("stock_out_pad", UserManage.getInstance().getUser().token, startTime, endTime)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<SalesAmount>>() {
                    @Override
                    public ArrayList<SalesAmount> apply(ReceiveData.BaseResponse data) throws Exception {
                        // Only Result "0" with a non-empty Data other than the text "null" is
                        // decoded. All other replies become an empty list, not an error.
                        if (data.Result.equals("0") && !TextUtils.isEmpty(data.Data) && !data.Data.equals("null")) {
                            String temp = new String(Base64.decode(data.Data, Base64.DEFAULT));
                            LogUtils.i("print", "----出库分析--->" + temp);
                            // The TypeToken keeps the element type so Gson builds SalesAmount
                            // objects inside the list.
                            return mGson.fromJson(temp, new TypeToken<ArrayList<SalesAmount>>() { }.getType());
                        } else
                            return new ArrayList<SalesAmount>();
                    }
                });
    }
}
