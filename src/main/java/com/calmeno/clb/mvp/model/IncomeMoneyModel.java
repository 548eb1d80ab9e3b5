/*
 * Loads a paged list of consumption records through UserService and maps each BaseResponse to a
 * Sales3. Both overloads send "lists", the stored user token read at call time, a time range, a
 * fixed "1" and the paging values. When Result is "0" and Data is neither empty nor the text
 * "null", Data is Base64-decoded and parsed with Gson, and otherwise an empty Sales3 is emitted.
 * onDestroy clears the Gson that these mappings use.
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
import com.calmeno.clb.mvp.contract.IncomeMoneyContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Sales3;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class IncomeMoneyModel extends BaseModel implements IncomeMoneyContract.Model {

    /**
     * Used by both list mappings. It is null after onDestroy, so responses must be mapped before
     * the model is destroyed.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public IncomeMoneyModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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


    /**
     * Passes starttime and endtime through unchanged, with "1" fixed before page and per_page. No
     * schedulers are set, so threading is left to the subscriber.
     */
    @Override
    public Observable<Sales3> getConsumeList(String starttime , String endtime , int page, int per_page) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getConsumeList("lists", UserManage.getInstance().getUser().getToken(),starttime ,endtime,"1",page,per_page)
                .map(new Function<ReceiveData.BaseResponse, Sales3>() {
                    @Override
                    public Sales3 apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // A non-"0" Result or a missing payload yields an empty Sales3 rather than
                        // onError. Malformed Base64 or JSON still throws, and map turns that into
                        // onError.
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.d("getConsumeList："+data);
                            Sales3 appList3 = mGson.fromJson(data, new TypeToken<Sales3>() {}.getType());
                            return appList3;
                        } else return new Sales3();
                    }
                });
    }

    /**
     * Same request as the other overload with an extra is_cashback filter. It calls
     * getConsumeList1 and places is_cashback between endtime and the fixed "1".
     */
    @Override
    public Observable<Sales3> getConsumeList(String starttime, String endtime, String is_cashback, int page, int per_page) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getConsumeList1("lists", UserManage.getInstance().getUser().getToken(),starttime ,endtime ,is_cashback,"1",page,per_page)
                .map(new Function<ReceiveData.BaseResponse, Sales3>() {
                    @Override
                    public Sales3 apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Uses the same success check and empty-Sales3 fallback as the first
                        // overload.
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.d("getConsumeList："+data);
                            Sales3 appList3 = mGson.fromJson(data, new TypeToken<Sales3>() {}.getType());
                            return appList3;
                        } else return new Sales3();
                    }
                });
    }

}
