/*
 * Wraps remote calls for a screen that picks members to receive coupons, turning each Retrofit
 * response into a plain decoded string. Every request method gets UserService from the repository
 * manager held by BaseModel, sends one request built from the caller's map, and maps the
 * ReceiveData envelope by one rule. A result of "0" with a data field that is neither empty nor
 * the literal "null" is Base64-decoded and returned; otherwise an empty string is emitted. Gson
 * and Application arrive by field injection after construction and are cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewCouponSeleteMemberContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewCouponSeleteMemberModel extends BaseModel implements NewCouponSeleteMemberContract.Model {
    /**
     * Field-injected, so it is still null inside the constructor and is set only after the factory
     * or members injector runs; onDestroy resets it to null.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Only the repository manager comes through the constructor; BaseModel keeps it as
     * mRepositoryManager, which every request method below reads.
     */
    @Inject
    public NewCouponSeleteMemberModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown first, then drops both injected references so this activity-scoped
     * model holds neither after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Emits one decoded string per response; the raw Observable type means callers see Object and
     * must cast.
     */
    @Override
    public Observable getMemberCouponList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReCashierActive(map)
                .map(new Function<ReceiveData, String>() {

                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        // Only a result code of exactly "0" counts as success; any other code
                        // skips decoding and ends in the empty string.
                        if (receiveData.result.equals("0")) {
                            // Rejects both an empty data field and the literal text "null" before
                            // they reach the decoder.
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                // Malformed Base64 throws IllegalArgumentException, which map
                                // passes on as an onError rather than an empty string.
                                byte[] bytes = Base64.decode(receiveData.data, Base64.DEFAULT);
                                // No charset is given, so the platform default is used, which on
                                // Android is UTF-8.
                                String ss = new String(bytes);
                                Log.e("print", "会员投放" + ss);
                                return ss;
                            }
                            Log.e("print", "会员投放");
                        }
                        // Reached for a non-"0" code and for a missing payload alike, so the
                        // subscriber cannot tell these two cases apart.
                        return "";
                    }
                });
    }

    /**
     * Same endpoint and decoding as getMemberCouponList, differing only in the log text; the
     * request map alone tells the two calls apart.
     */
    @Override
    public Observable getMemberList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReCashierActive(map)
                .map(new Function<ReceiveData, String>() {

                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        if (receiveData.result.equals("0")) {
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                byte[] bytes = Base64.decode(receiveData.data, Base64.DEFAULT);
                                String ss = new String(bytes);
                                Log.e("print", "短信投放: " + ss);
                                return ss;
                            }
                            Log.e("print", "短信投放");
                        }
                        return "";
                    }
                });
    }

    /**
     * Uses getNewMember rather than getNewReCashierActive, with the same decode-or-empty handling.
     */
    @Override
    public Observable getMenberModelList(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewMember(params)
                .map(new Function<ReceiveData, String>() {

                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        if (receiveData.result.equals("0")) {
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                byte[] bytes = Base64.decode(receiveData.data, Base64.DEFAULT);
                                String ss = new String(bytes);
                                Log.e("print", "新版模板列表: " + ss);
                                return ss;
                            }
                            Log.e("print", "getProductList: +新版模板列表");
                        }
                        return "";
                    }
                });
    }

    /**
     * A third caller of getNewReCashierActive; an empty result means either a non-"0" code or no
     * payload.
     */
    @Override
    public Observable getSendMultiSms(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReCashierActive(map)
                .map(new Function<ReceiveData, String>() {

                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        if (receiveData.result.equals("0")) {
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                byte[] bytes = Base64.decode(receiveData.data, Base64.DEFAULT);
                                String ss = new String(bytes);
                                Log.e("print", "批量发送短信" + ss);
                                return ss;
                            }
                            Log.e("print", "批量发送短信");
                        }
                        return "";
                    }
                });
    }
}
