/*
 * Activity-scoped model that fetches data through UserService and unwraps the Base64-encoded
 * payloads of the responses. getAddress decodes the payload and parses it as JSON into a list of
 * Address1 with the injected Gson. getApplyauthor returns the decoded text unchanged. Both map a
 * failed or empty response to an empty value instead of an error.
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
import com.calmeno.clb.mvp.contract.LiveInformationContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Address1;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class LiveInformationModel extends BaseModel implements LiveInformationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LiveInformationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected fields after the base cleanup; getAddress's mapping reads mGson, so it
     * depends on the field still being set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Sends the current user's token from UserManage, the action name "getAddressInfo", the token
     * argument and parentId.
     */
    @Override
    public Observable<ArrayList<Address1>> getAddress(String uid, String token, String parentId) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getAddressInfo(UserManage.getInstance().getUser().token, "getAddressInfo", token, parentId)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Address1>>() {
                    @Override
                    public ArrayList<Address1> apply(ReceiveData.BaseResponse data) throws Exception {
                        // Only Result "0" counts as success; any other code, such as "1", gives an
                        // empty list.
                        if (data.Result.equals("0")) {
                            // A blank payload or the literal text "null" also falls through to the
                            // empty list.
                            if (!TextUtils.isEmpty(data.Data) && !data.Data.equals("null")) {
                                // Data holds Base64 text; decoding yields the JSON string, built
                                // with the platform default charset.
                                String uData = new String(Base64.decode(data.Data.getBytes(), Base64.DEFAULT));
                                LogUtils.i("print", "0000----" + uData);
                                // The anonymous TypeToken keeps the generic element type so Gson
                                // creates Address1 objects.
                                ArrayList<Address1> userList = mGson.fromJson(uData, new TypeToken<ArrayList<Address1>>() {
                                }.getType());
                                return userList;
                            }
                        }

                        return new ArrayList<>();
                    }
                });
    }

    /**
     * Sends params through getVideo and emits the decoded payload text, or an empty string when
     * Result is not "0" or Data is blank or "null". The raw Observable leaves callers to treat
     * items as String.
     */
    @Override
    public Observable getApplyauthor(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getVideo(params)
                .map(data -> {
                    String array = "";
                    if (data.Result.equals("0")) {
                        if (!TextUtils.isEmpty(data.Data) && !data.Data.equals("null")) {
                            array = new String(Base64.decode(data.Data.getBytes(), Base64.DEFAULT));
                            Log.e("print", "提交申请: " + array);


                        } else {
                            Log.e("print", "提交申请");
                        }
                    }
                    return array;
                });

    }
}
