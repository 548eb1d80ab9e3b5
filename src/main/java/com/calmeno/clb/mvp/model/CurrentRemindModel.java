/*
 * Fetches and changes reminder records through the UserService Retrofit service taken from the
 * repository manager, turning each server response into a value for the presenter. The list query
 * decodes the Base64 Data field to JSON and parses it with the injected Gson into CurrentRemind
 * objects. The five action calls reduce the response to whether Result equals "0". sendMessage,
 * sendWeChat and delect read the token from UserManage when the method is called, not when the
 * Observable is subscribed, so a user must already be set there.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.CurrentRemindContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.CurrentRemind;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class CurrentRemindModel extends BaseModel implements CurrentRemindContract.Model {
    /**
     * Parses the decoded response text. It is set in the constructor and cleared in onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    /**
     * All dependencies arrive through this constructor; CurrentRemindModel_Factory calls it with
     * one value from each of its three providers.
     */
    @Inject
    public CurrentRemindModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Releases the base model's resources and drops the Gson and Application references when the
     * owning scope ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * Every argument goes to getAutomaticReminder unchanged and in the same order. Unlike the
     * action methods, the caller supplies the token here.
     */
    @Override
    public Observable<ArrayList<CurrentRemind>> getData(String token, String agent_id, String status, int page, String keyword, String order_field, String order_type, int order_desc, int limit) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getAutomaticReminder(token, agent_id, status, page, keyword, order_field, order_type, order_desc, limit).map(baseResponse -> {
                    // Any Result other than "0" yields an empty list rather than an error, so a
                    // subscriber cannot tell a server failure from having no reminders.
                    if (baseResponse.Result.equals("0")) {
                        // A missing, empty or literal "null" Data field maps to an empty list, so
                        // Base64 decoding and Gson parsing only see real payload text.
                        if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            // Data is Base64 text wrapping JSON. The decoded bytes become a String
                            // in the platform default charset.
                            String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));

                            Log.e("print", "提醒: " + data);

                            // The anonymous TypeToken keeps the generic ArrayList<CurrentRemind>
                            // type, so Gson builds CurrentRemind elements instead of untyped maps.
                            return mGson.fromJson(data, new TypeToken<ArrayList<CurrentRemind>>() {
                            }.getType());
                        } else {
                            return new ArrayList<CurrentRemind>();
                        }
                    }

                    return new ArrayList<CurrentRemind>();

                });
    }

    /**
     * Sends the fixed action name "sendRemind" with the current user's token and the reminder id.
     * It emits true only when Result is "0".
     */
    @Override
    public Observable<Boolean> sendMessage(String remind_id) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).sendMessage("sendRemind", UserManage.getInstance().getUser().token, remind_id).
                map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            return true;
                        } else
                            return false;
                    }
                });
    }

    /**
     * Same shape as sendMessage, but it uses the action name "weixin" on the sendWeChat endpoint.
     */
    @Override
    public Observable<Boolean> sendWeChat(String remind_id) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).sendWeChat("weixin", UserManage.getInstance().getUser().token, remind_id).
                map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            return true;
                        } else
                            return false;
                    }
                });
    }

    /**
     * Uses the action name "delRemin". A non-zero Result emits false, not an error.
     */
    @Override
    public Observable<Boolean> delect(String remind_id) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).delect("delRemin", UserManage.getInstance().getUser().token, remind_id).
                map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            return true;
                        } else
                            return false;
                    }
                });

    }

    /**
     * The map is forwarded as the whole request, so the caller must put into it the token and
     * every field the endpoint expects.
     */
    @Override
    public Observable<Boolean> addRemin(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).addRemin(map).
                map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            return true;
                        } else
                            return false;
                    }
                });
    }

    /**
     * As with addRemin, the map is the complete request, and the result is true only for Result
     * "0".
     */
    @Override
    public Observable<Boolean> editRemin(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).editRemin(map).
                map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            return true;
                        } else
                            return false;
                    }
                });
    }
}
