/*
 * Loads sales-count records for a time range and turns the server's encoded reply into a list of
 * SalesAmount. getData gets the UserService Retrofit interface from the repository manager
 * inherited from BaseModel. It calls getSalesAmount with the "sales_numbers_pad" key, the
 * logged-in user's token and both times, then maps the response through a decoder that uses the
 * injected Gson.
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
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.SalesNumberContract;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class SalesNumberModel extends BaseModel implements SalesNumberContract.Model {

    /**
     * The mapper reads this field when each response arrives, not when getData is called, so it
     * must still be set then; onDestroy sets it to null.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SalesNumberModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
        return mRepositoryManager.obtainRetrofitService(UserService.class).getSalesAmount("sales_numbers_pad", UserManage.getInstance().getUser().token, startTime, endTime)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<SalesAmount>>() {
                    @Override
                    public ArrayList<SalesAmount> apply(ReceiveData.BaseResponse data) throws Exception {
                        // Decodes only when Result is "0" and Data is neither empty nor the text
                        // "null". Any other reply becomes an empty list, so subscribers see no
                        // rows rather than an error.
                        if (data.Result.equals("0") && !TextUtils.isEmpty(data.Data) && !data.Data.equals("null")) {
                            // The decoded bytes become a String in the platform default charset
                            // before Gson reads them as a JSON array.
                            String temp = new String(Base64.decode(data.Data, Base64.DEFAULT));
                            LogUtils.i("print", "----销售数量--->" + temp);
                            return mGson.fromJson(temp, new TypeToken<ArrayList<SalesAmount>>() { }.getType());
                        } else
                            return new ArrayList<SalesAmount>();
                    }
                });
    }
}
