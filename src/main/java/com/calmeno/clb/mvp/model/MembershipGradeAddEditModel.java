/*
 * Wraps the member-group endpoints of UserService as RxJava Observables for the add/edit screen.
 * Each call gets the Retrofit service from the repository manager, passes a fixed action string
 * ("add", "edit" or "getInfo") as the first argument, and maps the BaseResponse to a simpler
 * value. Add and edit reduce the response to a Boolean that is true only when Result equals "0".
 * The fetch Base64-decodes the Data field to a JSON string and parses it with the injected Gson
 * into a MemberGroup. Because onDestroy clears mGson, any fetch response should arrive before the
 * model is destroyed.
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
import com.calmeno.clb.mvp.contract.MembershipGradeAddEditContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.MemberGroup;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class MembershipGradeAddEditModel extends BaseModel implements MembershipGradeAddEditContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * Dagger supplies all three arguments; the repository manager is handed to BaseModel, and the
     * service lookups below reach it as mRepositoryManager.
     */
    @Inject
    public MembershipGradeAddEditModel(IRepositoryManager repositoryManager, Gson gson, Application application){
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Runs BaseModel's cleanup first, then drops both references; a getMemberGroup response
     * arriving after this point would find mGson null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Emits true when the server answers Result "0" and false for any other code. Network and HTTP
     * failures never reach this mapper and arrive at the subscriber as onError.
     */
    @Override
    public Observable<Boolean> addMemberGroup(String target_id, String group_name, String group_thumb, String group_img, String group_desc, String regist_give, String myself_use, String member_discount, String goods_discount) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .addMemberGroup("add", target_id, group_name, group_thumb, group_img, group_desc, regist_give, myself_use, member_discount, goods_discount)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Calling equals on Result means a response with no Result value throws a
                        // NullPointerException, which RxJava delivers as onError rather than
                        // false.
                        if (baseResponse.Result.equals("0"))
                            return true;
                        return false;
                    }
                });
    }

    /**
     * Same flow as addMemberGroup but with the "edit" action; id names the existing group and sits
     * between group_name and group_thumb, matching the service method's parameter order.
     */
    @Override
    public Observable<Boolean> editMemberGroup(String target_id, String group_name, String id, String group_thumb, String group_img, String group_desc, String regist_give, String myself_use, String member_discount, String goods_discount) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .editMemberGroup("edit", target_id, group_name, id, group_thumb, group_img, group_desc, regist_give, myself_use, member_discount, goods_discount)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0"))
                            return true;
                        return false;
                    }
                });
    }

    /**
     * Fetches one group by id. A non-"0" Result, an empty Data field or the literal text "null"
     * each yield a default-constructed MemberGroup instead of an error.
     */
    @Override
    public Observable<MemberGroup> getMemberGroup(String target_id, String id) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getMemberGroup("getInfo", target_id, id)
                .map(new Function<ReceiveData.BaseResponse, MemberGroup>() {

                    @Override
                    public MemberGroup apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            // Base64.decode throws IllegalArgumentException on malformed input,
                            // which becomes onError; the decoded bytes are read with the platform
                            // default charset.
                            String result = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.d("getProduct：" + result);
                            // The anonymous TypeToken passes the target type to Gson; for this
                            // non-generic class it has the same effect as MemberGroup.class.
                            return mGson.fromJson(result, new TypeToken<MemberGroup>(){}.getType());
                        }
                        return new MemberGroup();
                    }
                });
    }
}
