/*
 * Fetches member-card deduction records for an activity as a raw Observable of the decoded
 * response text, built from a parameter map the caller supplies. The repository manager comes
 * through the constructor, while Gson and Application are field-injected afterwards and cleared
 * again in onDestroy. The mapper returns the Base64-decoded data string and leaves any parsing to
 * the subscriber.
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
import com.calmeno.clb.mvp.contract.MemmerCardRonsumeContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class MemmerCardRonsumeModel extends BaseModel implements MemmerCardRonsumeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MemmerCardRonsumeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getBucklecardRecord(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReUserStat((HashMap<String, String>) map)
                .map(baseResponse -> {
                    // A non-"0" result, an empty data field or the text "null" each map to "", so
                    // callers get an empty string instead of an error.
                    if (baseResponse.result.equals("0")) {
                        if (!TextUtils.isEmpty(baseResponse.data)&&!baseResponse.data.equals("null")) {
                            // Decoded with the platform default charset; malformed Base64 throws
                            // inside map and reaches the subscriber as onError.
                            String s = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));

                            Log.e("print", "会员卡扣卡: "+s );

                            return s;
                        } else {
                            // Logs without a payload and falls through to the empty-string result.
                            Log.e("print", "会员卡扣卡");
                        }
                    }
                    return "";
                });
    }

}
