/*
 * Wraps three requests to one cashier-activity endpoint as RxJava Observables for an
 * activity-scoped screen. The add and edit calls reduce the response to a Boolean that is true
 * only when its result field equals "0". The info call instead yields the Base64-decoded data
 * payload as a String, falling back to an empty string. Gson and Application arrive by field
 * injection after construction and are nulled in onDestroy; none of these three methods reads
 * them.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.AddNewActivityGiftContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class AddNewActivityGiftModel extends BaseModel implements AddNewActivityGiftContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddNewActivityGiftModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }

    @Override
    public Observable getAddConsumeGift(HashMap addContent) {
        // The raw map is cast unchecked to HashMap<String, String> to fit the service signature.
        // Any result other than exactly "0" maps to false, and a null result throws inside map,
        // reaching the subscriber as an error.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReCashierActive((HashMap<String, String>) addContent)
                .map(userDataRelData -> {
                    if (userDataRelData.result.equals("0")) {
                        return true;
                    }
                    return false;
                });
    }

    @Override
    public Observable getEditConsumeGift(HashMap changeContent) {
        // Uses the same endpoint and the same true/false mapping as getAddConsumeGift, so only the
        // contents of changeContent tell an edit from an add.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReCashierActive((HashMap<String, String>) changeContent)
                .map(userDataRelData -> {
                    if (userDataRelData.result.equals("0")) {
                        return true;
                    }
                    return false;
                });
    }

    @Override
    public Observable getActiveInfo(HashMap requiredInfo) {
        // Unlike the two calls above, the map is passed on without a cast.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReCashierActive(requiredInfo)
                .map(new Function<ReceiveData, Object>() {
                    @Override
                    public Object apply(ReceiveData userDataRelData) {
                        String welfareInfo = "";
                        if (userDataRelData.result.equals("0")) {
                            // An empty data value or the literal text "null" counts as no payload;
                            // for example result "0" with data "YWJj" yields "abc".
                            if (!TextUtils.isEmpty(userDataRelData.data) && !userDataRelData.data.equals("null")) {
                                // new String(byte[]) reads the decoded bytes in the platform
                                // default charset.
                                welfareInfo = new String(Base64.decode(userDataRelData.data, Base64.DEFAULT));
                                Log.e("print", "活动信息: " + welfareInfo);
                            } else {
                                Log.e("print", "活动信息");
                            }
                        }
                        // A non-"0" result also lands here with "", so subscribers see the same
                        // value for a failed request as for an empty payload.
                        return welfareInfo;
                    }
                });
    }

}
