/*
 * Sends reminder requests for the reminder editor. Adding, editing, deleting, sending an SMS
 * reminder and loading reminder templates all go to the getReRemind endpoint, while the member
 * list comes from getNewMember. Because five actions share one endpoint, the HashMap passed in
 * must carry whatever tells them apart. Every method maps the reply the same way: when the result
 * code is "0" and data is neither empty nor the text "null", data is Base64-decoded into a String;
 * otherwise the Observable emits "". Gson and Application are field-injected and set to null in
 * onDestroy.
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
import com.calmeno.clb.mvp.contract.NewAddRemindContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewAddRemindModel extends BaseModel implements NewAddRemindContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewAddRemindModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls the base teardown first, then drops the references to Gson and Application so the
     * model no longer holds them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    //新增提醒
    @Override
    public Observable getAddRemind(HashMap map) {
        // Returns a raw Observable emitting a String, so callers must cast; the decoded text is
        // logged at error level under the tag "print".
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReRemind(map)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        String productEntityList = "";
                        // Success is an exact string match: a code of "00" or "0 " counts as
                        // failure and yields "".
                        if (receiveData.result.equals("0")) {
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                // Base64.DEFAULT tolerates line breaks in the input; the bytes are
                                // read back with the platform default charset, UTF-8 on Android.
                                byte[] t_1 = Base64.decode(receiveData.data, Base64.DEFAULT);
                                productEntityList = new String(t_1);
                                Log.e("print", "新增提醒: " + productEntityList);
                            } else {
                                Log.e("print", "新增提醒");
                            }
                        }
                        return productEntityList;
                    }
                });
    }

    //编辑提醒
    @Override
    public Observable getEditRemind(HashMap map) {
        // Same endpoint and mapping as adding a reminder, so add and edit differ only in the
        // contents of map.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReRemind(map)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        String productEntityList = "";
                        if (receiveData.result.equals("0")) {
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                byte[] t_1 = Base64.decode(receiveData.data, Base64.DEFAULT);
                                productEntityList = new String(t_1);
                                Log.e("print", "编辑提醒: " + productEntityList);
                            } else {
                                Log.e("print", "编辑提醒");
                            }
                        }
                        return productEntityList;
                    }
                });
    }

    //会员列表
    @Override
    public Observable getMemberList(HashMap map) {
        // The only method here that calls getNewMember; the member list is passed on as decoded
        // text for the caller to parse.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewMember(map)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        String productEntityList = "";
                        if (receiveData.result.equals("0")) {
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                byte[] t_1 = Base64.decode(receiveData.data, Base64.DEFAULT);
                                productEntityList = new String(t_1);
                                Log.e("print", "会员列表: " + productEntityList);
                            } else {
                                Log.e("print", "会员列表");
                            }
                        }
                        return productEntityList;
                    }
                });
    }

    //发送短信
    @Override
    public Observable getRemindSms(HashMap map) {
        // The emitted String is "" both when the server reports failure and when it reports
        // success without data, so a caller cannot tell whether the SMS was accepted from an empty
        // result alone.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReRemind(map)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        String productEntityList = "";
                        if (receiveData.result.equals("0")) {
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                byte[] t_1 = Base64.decode(receiveData.data, Base64.DEFAULT);
                                productEntityList = new String(t_1);
                                Log.e("print", "发送短信提醒: " + productEntityList);
                            } else {
                                Log.e("print", "发送短信提醒");
                            }
                        }
                        return productEntityList;
                    }
                });
    }

    //删除提醒
    @Override
    public Observable getDeleteRemind(HashMap map) {
        // Deletion goes through the same getReRemind endpoint; the decoded reply, or "", is all
        // the caller receives.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReRemind(map)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        String productEntityList = "";
                        if (receiveData.result.equals("0")) {
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                byte[] t_1 = Base64.decode(receiveData.data, Base64.DEFAULT);
                                productEntityList = new String(t_1);
                                Log.e("print", "删除提醒: " + productEntityList);
                            } else {
                                Log.e("print", "删除提醒");
                            }
                        }
                        return productEntityList;
                    }
                });
    }

    //提醒模板
    @Override
    public Observable getSmsModalContent(HashMap map) {
        // Template content comes back as decoded text; an empty template payload and a failed
        // request both emit "".
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReRemind(map)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        String productEntityList = "";
                        if (receiveData.result.equals("0")) {
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                byte[] t_1 = Base64.decode(receiveData.data, Base64.DEFAULT);
                                productEntityList = new String(t_1);
                                Log.e("print", "提醒模板: " + productEntityList);
                            } else {
                                Log.e("print", "提醒模板");
                            }
                        }
                        return productEntityList;
                    }
                });
    }
}
