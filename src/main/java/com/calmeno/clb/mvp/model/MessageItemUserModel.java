/*
 * Loads one page of users from the remote user service and parses the result into UserInfo
 * objects. getUserList chooses between two service overloads depending on whether a user id is
 * supplied, then maps the single response. A success code with content is Base64-decoded and
 * parsed as a JSON array with the injected Gson; anything else becomes an empty list. onDestroy
 * clears that Gson, so mapping must finish first.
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
import com.calmeno.clb.mvp.contract.MessageItemUserContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class MessageItemUserModel extends BaseModel implements MessageItemUserContract.Model {
    /**
     * Used only by getUserList's mapping function and set to null in onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MessageItemUserModel(IRepositoryManager repositoryManager,Gson mGson,Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Type, Status, pageIndex and PageSize go to the service unchanged. Nothing here checks their
     * ranges.
     */
    @Override
    public Observable<ArrayList<UserInfo>> getUserList(String Type, String Status, String UserId,int pageIndex,int PageSize) {

        Observable<ReceiveData.BaseResponse> First =  mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getUserList(Type,Status,pageIndex,PageSize);

        // Starts from the request without a user id. When UserId is non-empty it is replaced by
        // the overload carrying UserId; for example, UserId null or "" keeps the four-argument
        // request.
        Observable<ReceiveData.BaseResponse> Next = First;
        if (!TextUtils.isEmpty(UserId)){
            Next = mRepositoryManager
                    .obtainRetrofitService(UserService.class)
                    .getUserList(Type,Status,UserId,pageIndex,PageSize);
        }

        return Next.map(new Function<ReceiveData.BaseResponse, ArrayList<UserInfo>>() {
            @Override
            public ArrayList<UserInfo> apply(ReceiveData.BaseResponse baseResponse) throws Exception {

                // Responses whose Result is not "0", or whose Data is empty or the literal text
                // "null", skip decoding and produce the empty list.
                if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")){
                    // A Base64 or JSON failure throws here and reaches the subscriber as an error.
                    String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                    LogUtils.d("getUserList："+data);
                    ArrayList<UserInfo> mData = mGson.fromJson(data,new TypeToken<ArrayList<UserInfo>>(){}.getType());
                    return mData;
                }
                return new ArrayList<UserInfo>();
            }
        });
    }
}
