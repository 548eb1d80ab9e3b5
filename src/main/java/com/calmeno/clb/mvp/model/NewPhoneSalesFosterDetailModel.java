/*
 * Loads foster detail records for a fragment-scoped screen. getFosterList sends the caller's
 * parameters through the repository manager's UserService to getReSaleStat and maps each
 * ReceiveData reply to the decoded text or to "". Gson and Application are injected into fields
 * after construction and cleared in onDestroy once the base cleanup has run.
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
import com.calmeno.clb.mvp.contract.NewPhoneSalesFosterDetailContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewPhoneSalesFosterDetailModel extends BaseModel implements NewPhoneSalesFosterDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewPhoneSalesFosterDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getFosterList(HashMap params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReSaleStat(params).map(new Function<ReceiveData, String>() {
            @Override
            public String apply(ReceiveData receiveData) throws Exception {
                // Treats only result "0" as success. Any other code, and also data that is empty
                // or the literal "null", ends in "" rather than an error, so subscribers read the
                // empty string as no records.
                if (receiveData.result.equals("0")) {
                    if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                        // The payload is Base64, so "e30=" becomes the bytes of {}, which are then
                        // read as a String in the platform default charset.
                        String before = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                        Log.e("print", "寄养明细: " + before);
                        return before;
                    } else {
                        Log.e("print", "寄养明细");
                    }
                }
                return "";
            }
        });
    }
}
