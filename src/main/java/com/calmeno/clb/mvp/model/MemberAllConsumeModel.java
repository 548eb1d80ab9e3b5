/*
 * Fetches a member's consumption data and turns the server reply into a MemberAll object. The
 * query method forwards all of its filter and paging arguments unchanged to UserService. It
 * decodes the Base64 Data of a successful reply and parses it with the injected Gson. Failed or
 * empty replies become an empty MemberAll rather than an error.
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
import com.calmeno.clb.mvp.contract.MemberAllConsumeContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.MemberAll;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MemberAllConsumeModel extends BaseModel implements MemberAllConsumeContract.Model {
    /**
     * Gson used by the mapper in getMemberAllConsumeData; onDestroy sets it to null.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MemberAllConsumeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * Arguments pass through in the same order to getMemberAllConsume. Nothing here checks the
     * dates, the page or the pagesize.
     */
    @Override
    public Observable<MemberAll> getMemberAllConsumeData(String module, String action, int Level, int memberId, String startTime, String endTime, String type, String remark, int page, int pagesize) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getMemberAllConsume(module, action,Level,memberId,startTime, endTime, type,
                        remark, page, pagesize).map(baseResponse -> {
                    if (baseResponse.Result.equals("0")) {
                        // Only a Result of "0" with Data that is non-empty and not the text "null"
                        // is parsed. Bad Base64 or bad JSON becomes a stream error.
                        if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "getMemberAllConsumeData："+"------"+data);
                            return mGson.fromJson(data, new TypeToken<MemberAll>() {
                            }.getType());
                        }
                    }
                    // Any other reply yields an empty MemberAll, so a failed query and an empty
                    // result look the same to the caller.
                    return new MemberAll();
                });
    }

}
