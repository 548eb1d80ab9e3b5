/*
 * Loads one page of a member's foster records. gatData passes user id, token, page, page size and
 * a status value to UserService. It then Base64-decodes the response Data and parses it with the
 * injected Gson into a list of MemberFosterRecord. The result is an empty list when Result is not
 * "0" or Data is empty or the text "null". No schedulers are set here, so the subscriber decides
 * the threading.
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
import com.calmeno.clb.mvp.contract.MemberFosterRecordContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.MemberFosterRecord;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class MemberFosterRecordModel extends BaseModel implements MemberFosterRecordContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public MemberFosterRecordModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Releases Gson and Application after BaseModel's teardown; gatData's mapping reads mGson, so
     * its results are expected before this runs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ArrayList<MemberFosterRecord>> gatData(String userId, String token, int page, int pageSize, int Status) {
        // For example, Result "0" with Data decoding to "[]" returns an empty list, just as an
        // error code does. The caller cannot tell a failed request from a member with no records.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getMemberFosterRecord(userId, token, page, pageSize, Status)
                .map(response -> {
                    if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                        String re = new String(Base64.decode(response.Data, Base64.DEFAULT));
                        LogUtils.i("print", "寄养：------" + re);
                        return mGson.fromJson(re, new TypeToken<ArrayList<MemberFosterRecord>>() {
                        }.getType());
                    }
                    return new ArrayList<>();
                });
    }
}
