/*
 * Fetches a list of Cashier records and submits a new deposit. Each request is an RxJava
 * Observable built from the Retrofit UserService that the repository manager hands out. Gson and
 * Application arrive by field injection after construction, so both are null inside the
 * constructor until FosterAddDepositModel_MembersInjector sets them. onDestroy clears them again.
 * getCashierList decodes a Base64 payload into JSON, while getAddDeposit passes the server
 * response through untouched.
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
import com.calmeno.clb.mvp.contract.FosterAddDepositContract;
import com.calmeno.clb.mvp.model.api.ReceiveData.BaseResponse;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Cashier;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class FosterAddDepositModel extends BaseModel implements FosterAddDepositContract.Model {

    /**
     * Package-private rather than private so the injector class in the same package can assign it
     * directly; it stays null until after the constructor returns.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FosterAddDepositModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup; any cashier stream still mapping after this point would
        // find mGson null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ArrayList<Cashier>> getCashierList(String username) {
        // Sends action "managerlist" with fixed arguments 1 and 999. The list is parsed only when
        // Result is "0" and Data is neither empty nor the text "null"; for example, Result "2"
        // yields an empty ArrayList, so a rejected reply never reaches subscribers as null.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCashierList("managerlist", username, 1, 999)
                .map(new Function<BaseResponse, ArrayList<Cashier>>() {
                    @Override
                    public ArrayList<Cashier> apply(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            // Data holds Base64 text, so it is decoded first, then parsed with a
                            // TypeToken because the element type of ArrayList<Cashier> is erased
                            // at runtime.
                            String data = new String(Base64.decode(baseResponse.Data, android.util.Base64.DEFAULT));
                            LogUtils.d("getCashierList：" + data);
                            ArrayList<Cashier> datas = mGson.fromJson(data, new TypeToken<ArrayList<Cashier>>() {
                            }.getType());
                            return datas;
                        }
                        return new ArrayList<>();
                    }
                });
    }

    @Override
    public Observable getAddDeposit(HashMap hashMap) {
        // The map returns each BaseResponse unchanged, so callers read Result themselves.
        return mRepositoryManager.obtainRetrofitService(UserService.class).addFosterNewServer(hashMap)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(BaseResponse baseResponse) throws Exception {
                        return baseResponse;
                    }
                });
    }
}
