/*
 * Requests billing records through UserService's getReShouqianba call and emits the Base64-decoded
 * response text. It also holds an injected Gson and Application, which onDestroy clears after base
 * cleanup.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewPetFuBaoListContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewPetFuBaoListModel extends BaseModel implements NewPetFuBaoListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewPetFuBaoListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getBillingRecord(HashMap params)  {

        // Uses the same getReShouqianba call and the same decoding rule as
        // NewPetFuBaoApplyThirdModel.getCommit: a text result of "0" with data that is neither
        // empty nor the literal "null" yields the decoded String.
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getReShouqianba((HashMap<String, String>) params)
                .map(baseResponse -> {
                    if (baseResponse.result.equals("0")) {
                        if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            byte[] decodedByte = Base64.decode(baseResponse.data, 0);
                            String decodedString = new String(decodedByte);

                            Log.e("print", "收钱吧流水明细: " + decodedString);
                            return decodedString;
                        } else {
                            Log.e("print", "收钱吧流水明细");
                        }
                    }
                    // A non-zero result or empty data emits "" instead of an error, so subscribers
                    // must treat an empty string as the failure case.
                    return "";
                });
    }
}
