/*
 * Fetches records of count-card deductions for an activity as a raw Observable of the decoded
 * response text, using a parameter map the caller supplies. The repository manager comes through
 * the constructor, while Gson and Application are field-injected afterwards and set to null in
 * onDestroy. The mapper returns the Base64-decoded data string and leaves parsing to the
 * subscriber.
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
import com.calmeno.clb.mvp.contract.MemmerKCardContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class MemmerKCardModel extends BaseModel implements MemmerKCardContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MemmerKCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getBuckleCardCiRecord(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReUserStat((HashMap<String, String>) map)
                .map(baseResponse -> {
                    // A non-"0" result, an empty data field or the text "null" each lead to "", so
                    // a failed or empty query is not reported as an error.
                    if (baseResponse.result.equals("0")) {
                        if (!TextUtils.isEmpty(baseResponse.data)&&!baseResponse.data.equals("null")) {
                            // Platform default charset; malformed Base64 throws inside map and
                            // becomes onError.
                            String s = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));

                            Log.e("print", "会员卡次卡扣卡: "+s );

                            return s;
                        } else {
                            // Logs without a payload, then falls through to the empty-string
                            // result.
                            Log.e("print", "会员卡次卡扣卡");
                        }
                    }
                    return "";
                });
    }
}
