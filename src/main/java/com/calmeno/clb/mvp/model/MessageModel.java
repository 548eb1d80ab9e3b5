/*
 * Handles reminder features against the remote user service: a reminder summary, a reminder list
 * and two send actions. Each method gets UserService from the repository manager, sends one
 * request tagged with a fixed action string, and maps the single response. The two read methods
 * Base64-decode Data and parse the JSON with the shared Gson, falling back to an empty Remind or
 * an empty list. The two send methods report only whether Result equals "0". onDestroy clears the
 * Gson, so read responses must be mapped before it.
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
import com.calmeno.clb.mvp.contract.MessageContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Remind;
import com.calmeno.clb.mvp.model.entity.RemindItem;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class MessageModel extends BaseModel implements MessageContract.Model {
    /**
     * Shared by the getRemind and getRemindList mapping functions. It is null after onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MessageModel(IRepositoryManager repositoryManager,Gson mGson,Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    /**
     * Base cleanup runs before the local references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Always emits a Remind object when the request succeeds at the network level. It is either
     * the parsed one or a default-constructed one when Result is not "0" or Data is empty or
     * "null".
     */
    @Override
    public Observable<Remind> getRemind(String UserId) {

        Observable<ReceiveData.BaseResponse> First = mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getRemind("stat",UserId);

        return First.map(new Function<ReceiveData.BaseResponse, Remind>() {
            @Override
            public Remind apply(ReceiveData.BaseResponse baseResponse) throws Exception {

                // The text "null" is compared against the raw Data before decoding. That value,
                // like an empty Data, goes straight to the default Remind.
                if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")){
                    String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                    LogUtils.d("getRemind："+data);
                    // For a non-generic type this TypeToken gives the same result as passing
                    // Remind.class. A Base64 or JSON failure throws and becomes an error for the
                    // subscriber.
                    Remind mData = mGson.fromJson(data,new TypeToken<Remind>(){}.getType());
                    return mData;
                }
                return new Remind();
            }
        });
    }

    /**
     * Forwards UserId, Status and TranDate unchanged after the "remindList" action string. It
     * emits the parsed items, or an empty list when Result or Data is unusable.
     */
    @Override
    public Observable<ArrayList<RemindItem>> getRemindList(String UserId, String Status, String TranDate) {

        Observable<ReceiveData.BaseResponse> First = mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getRemindList("remindList",UserId,Status,TranDate);

        return First.map(new Function<ReceiveData.BaseResponse, ArrayList<RemindItem>>() {
            @Override
            public ArrayList<RemindItem> apply(ReceiveData.BaseResponse baseResponse) throws Exception {

                if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")){
                    // Errors thrown while decoding or parsing go to onError instead of the
                    // empty-list fallback.
                    String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                    LogUtils.d("getRemindList："+data);
                    ArrayList<RemindItem> mData = mGson.fromJson(data,new TypeToken<ArrayList<RemindItem>>(){}.getType());
                    return mData;
                }
                return new ArrayList<RemindItem>();
            }
        });
    }

    /**
     * Uses the three-argument RemindSend overload; sendSMS calls the overload that also takes Msg.
     */
    @Override
    public Observable<Boolean> sendRemind(String UserId, int RemindDay) {

        Observable<ReceiveData.BaseResponse> First = mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .RemindSend("sendRemind",UserId,RemindDay);

        return First.map(new Function<ReceiveData.BaseResponse, Boolean>() {
            @Override
            public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                // Result "0" gives true and every other code gives false. Transport failures
                // bypass this and arrive as errors.
                if (baseResponse.Result.equals("0")){
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Same shape as sendRemind but with the "sms" action and Msg appended. Msg is passed through
     * without any checks here.
     */
    @Override
    public Observable<Boolean> sendSMS(String UserId, int RemindDay, String Msg) {

        Observable<ReceiveData.BaseResponse> First = mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .RemindSend("sms",UserId,RemindDay,Msg);

        return First.map(new Function<ReceiveData.BaseResponse, Boolean>() {
            @Override
            public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                if (baseResponse.Result.equals("0")){
                    return true;
                }
                return false;
            }
        });
    }
}
