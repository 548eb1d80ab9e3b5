/*
 * Gives the member-group list screen two server calls through UserService: a paged list fetch sent
 * with the "lists" action and a delete sent with the "del" action. The list response's Data field
 * is Base64-decoded to JSON and parsed by the injected Gson into an ArrayList of MemberGroup. The
 * delete response is returned unmapped, so the caller reads its Result. onDestroy clears Gson and
 * Application, after which a pending list response would find mGson null.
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
import com.calmeno.clb.mvp.contract.MembershipGradeContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.MemberGroup;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class MembershipGradeModel extends BaseModel implements MembershipGradeContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MembershipGradeModel(IRepositoryManager repositoryManager, Gson gson, Application application){
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * page and pageSize are forwarded unchanged. A non-"0" Result, an empty Data field or the text
     * "null" all produce an empty list, so downstream code sees an empty page and a failed query
     * the same way.
     */
    @Override
    public Observable<ArrayList<MemberGroup>> getMemberGroupList(String target_id, int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMemberGroupList("lists", target_id, page, pageSize)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<MemberGroup>>() {
                    @Override
                    public ArrayList<MemberGroup> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            // A malformed Base64 payload, or JSON that Gson cannot parse, throws
                            // inside map and reaches the subscriber as onError.
                            String result = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.d("getMemberGroupList：" + result);
                            // The anonymous TypeToken keeps the generic element type, so Gson
                            // builds MemberGroup objects rather than generic maps.
                            return mGson.fromJson(result, new TypeToken<ArrayList<MemberGroup>>(){}.getType());
                        }
                        return new ArrayList<>();
                    }
                });
    }

    /**
     * Returns the raw BaseResponse with no mapping, so success must be judged from its Result by
     * the caller; id is an int here, while the detail and edit calls take it as a String.
     */
    @Override
    public Observable<ReceiveData.BaseResponse> deleteMemberGroup(String target_id, int id) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).deleteMemberGroup("del", target_id, id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
