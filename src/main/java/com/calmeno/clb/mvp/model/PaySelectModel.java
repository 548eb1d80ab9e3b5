/*
 * Requests payment orders and a group of map-driven account calls through UserService, and shapes
 * each response for the PaySelectContract presenter. The two order methods first pick an id to
 * send: AliCode when it is non-empty, otherwise the agent id from UserManage. They then decode
 * Base64 Data into UnifiedOrder or UnifiedOrderWeCaht. The map-based methods write the current
 * user's token into the caller's map before sending. All of them except getAuditStatus call
 * getMyXiaoYeWhiteBar, so only the map entries tell those requests apart. They emit decoded JSON
 * text, a fixed "0", or the raw BaseResponse, and their raw Observable types leave the element
 * type for the caller to know.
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
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.PaySelectContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.UnifiedOrder;
import com.calmeno.clb.mvp.model.entity.UnifiedOrderWeCaht;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * @Description: 支付选择类型
 */
@ActivityScope
public class PaySelectModel extends BaseModel implements PaySelectContract.Model {
    /**
     * Used only by the two order methods to parse decoded JSON; it is cleared in onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PaySelectModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    /**
     * 获取微信支付信息
     */
    @Override
    public Observable<UnifiedOrder> getUnifiedOrder(String token, String orderNo, String openId, String AliCode) {
        // Set to AliCode when it is given; a null or empty AliCode falls back to the agent id
        // stored in UserManage.
        String odTokenId;
        if (TextUtils.isEmpty(AliCode)) {
            odTokenId = UserManage.getInstance().getAgentId();
        } else {
            odTokenId = AliCode;
        }

        // Sends the string literal, the token, the chosen id, the order number and openId, in the
        // order shown.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .unifiedorderApp("unifiedorder_app", token, odTokenId, orderNo, openId)
                .map(new Function<ReceiveData.BaseResponse, UnifiedOrder>() {
                    @Override
                    public UnifiedOrder apply(@NonNull ReceiveData.BaseResponse list) throws Exception {
                        // Failure and empty or "null" Data give a new UnifiedOrder with default
                        // fields rather than null.
                        if (!list.Result.equals("0")) {
                            return new UnifiedOrder();
                        }
                        if (TextUtils.isEmpty(list.Data) || list.Data.equals("null"))
                            return new UnifiedOrder();
                        String jsonStr = new String(Base64.decode(list.Data, Base64.DEFAULT));
                        LogUtils.d("getUnifiedOrder："+jsonStr);
                        UnifiedOrder data = mGson.fromJson(jsonStr, new TypeToken<UnifiedOrder>() {
                        }.getType());
                        return data;
                    }
                });
    }
    /**
     * 获取查询余额发送验证码接口
     */
    @Override
    public Observable getMyXiaoYeWhiteBar(HashMap<String, String> data) {
        // The token is put into the caller's own map, replacing any token entry already there. A
        // null map is sent as is, with no token added.
        if (data != null) {
            data.put("token", UserManage.getInstance().getUser().token);
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getMyXiaoYeWhiteBar(data)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(@NonNull ReceiveData.BaseResponse list) throws Exception {
                        // Emits the decoded JSON text without parsing it. An empty string stands
                        // for failure and for empty or "null" Data alike.
                        if (!list.Result.equals("0")) {
                            return "";
                        }
                        if (TextUtils.isEmpty(list.Data) || list.Data.equals("null"))
                            return "";
                        String jsonStr = new String(Base64.decode(list.Data, Base64.DEFAULT));
                        LogUtils.i("print","小也返回" + jsonStr);
                        return jsonStr;
                    }
                });
    }
    /**
     * 密码验证
     */
    @Override
    public Observable getAuditStatus(HashMap<String, String> data) {
        // Same token step as the other map methods, but this request goes to getMyXiaoPay rather
        // than getMyXiaoYeWhiteBar.
        if (data != null) {
            data.put("token", UserManage.getInstance().getUser().token);
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getMyXiaoPay(data)
                .map(new Function<ReceiveData.BaseResponse, ReceiveData.BaseResponse>() {
                    @Override
                    public ReceiveData.BaseResponse apply(@NonNull ReceiveData.BaseResponse list) throws Exception {
                        return list;
                    }
                });
    }
    /**
     * 查询密码验证
     */
    @Override
    public Observable getCheckPWD(HashMap<String, String> data) {
        if (data != null) {
            data.put("token", UserManage.getInstance().getUser().token);
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getMyXiaoYeWhiteBar(data)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(@NonNull ReceiveData.BaseResponse list) throws Exception {
                        if (!list.Result.equals("0")) {
                            return "";
                        }

                        // There is no empty or "null" check here, so empty Data decodes to an
                        // empty string, and null Data is logged as an empty string.
                        String jsonStr = list.Data == null ? "" : new String(Base64.decode(list.Data, Base64.DEFAULT));
                        LogUtils.i("print", "小也返回" + jsonStr);
                        // The decoded text is only logged. Success emits the fixed text "0" and
                        // failure emits an empty string, so the subscriber receives no server
                        // data.
                        return "0";

                    }
                });
    }


    /**
     * 获取
     * 对账单账户信息接口
     */
    @Override
    public Observable getBillTrial(HashMap<String, String> data) {
        // Same request and mapping as getMyXiaoYeWhiteBar; only the entries the caller puts in the
        // map differ.
        if (data != null) {
            data.put("token", UserManage.getInstance().getUser().token);
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getMyXiaoYeWhiteBar(data)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(@NonNull ReceiveData.BaseResponse list) throws Exception {
                        if (!list.Result.equals("0")) {
                            return "";
                        }
                        if (TextUtils.isEmpty(list.Data) || list.Data.equals("null"))
                            return "";
                        String jsonStr = new String(Base64.decode(list.Data, Base64.DEFAULT));
                        LogUtils.i("print", "小也返回" + jsonStr);
                        return  jsonStr;
                    }
                });
    }

    /**
     * 获取我的银行卡接口
     *
     */
    @Override
    public Observable getMyXiaoBankCard(HashMap<String, String> data) {
        if (data != null) {
            data.put("token", UserManage.getInstance().getUser().token);
        }

        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getMyXiaoYeWhiteBar(data)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(@NonNull ReceiveData.BaseResponse list) throws Exception {
                        if (!list.Result.equals("0")) {
                            return "";
                        }
                        if (TextUtils.isEmpty(list.Data) || list.Data.equals("null"))
                            return "";
                        String jsonStr = new String(Base64.decode(list.Data, Base64.DEFAULT));
                        // Same as getBillTrial, except that this log line leaves out the decoded
                        // text.
                        LogUtils.i("print", "小也返回");
                        return jsonStr;
                    }
                });
    }

    /**
     * 小也钱包登录
     *
     */
    @Override
    public Observable loginXiaoye(HashMap<String, String> data) {
        if (data != null) {
            data.put("token", UserManage.getInstance().getUser().token);
        }

        // Sends through getMyXiaoYeWhiteBar and emits the raw response, leaving the handling of
        // Result and Data to the caller.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getMyXiaoYeWhiteBar(data)
                .map(new Function<ReceiveData.BaseResponse, ReceiveData.BaseResponse>() {
                    @Override
                    public ReceiveData.BaseResponse apply(@NonNull ReceiveData.BaseResponse list) throws Exception {
                        return list;
                    }
                });
    }


    /**
     * 小也获取客户备案状态
     */
    @Override
    public Observable getMyXiaoYegetCustRef(HashMap<String, String> data) {
        if (data != null) {
            data.put("token", UserManage.getInstance().getUser().token);
        }

        // Unlike getBillTrial, this mapping tests only for empty Data, so the text "null" goes to
        // the Base64 decoder like any other value.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getMyXiaoYeWhiteBar(data)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(@NonNull ReceiveData.BaseResponse list) throws Exception {
                        if (!list.Result.equals("0")) {
                            return "";
                        }
                        // Null or empty Data gives an empty string.
                        if (TextUtils.isEmpty(list.Data))
                            return "";
                        String jsonStr = new String(Base64.decode(list.Data, Base64.DEFAULT));
                        LogUtils.i("print", "小也返回" + jsonStr);
                        return jsonStr;
                    }
                });
    }

    /**
     * 小也审核状态
     */
    @Override
    public Observable getMyXiaoYeAuditState(HashMap<String, String> data) {
        if (data != null) {
            data.put("token", UserManage.getInstance().getUser().token);
        }

        // Same raw pass-through as loginXiaoye; the map entries alone separate this request from
        // the others.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getMyXiaoYeWhiteBar(data)
                .map(new Function<ReceiveData.BaseResponse, ReceiveData.BaseResponse>() {
                    @Override
                    public ReceiveData.BaseResponse apply(@NonNull ReceiveData.BaseResponse list) throws Exception {
                      return list;
                    }
                });
    }

    /**
     * 获取微信支付信息
     */
    @Override
    public Observable getUnifiedOrderWeCaht(String token, String orderNo, String AliCode) {
        // Picks the id the same way as getUnifiedOrder: AliCode if it is non-empty, otherwise the
        // stored agent id.
        String odTokenId;
        if (TextUtils.isEmpty(AliCode)) {
            odTokenId = UserManage.getInstance().getAgentId();
        } else {
            odTokenId = AliCode;
        }
        // Uses the "unifiedorder" literal and sends no openId, unlike getUnifiedOrder.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getUnifiedOrderWeCaht("unifiedorder", token, odTokenId, orderNo)
                .map(new Function<ReceiveData.BaseResponse, UnifiedOrderWeCaht>() {
                    @Override
                    public UnifiedOrderWeCaht apply(@NonNull ReceiveData.BaseResponse list) throws Exception {
                        if (!list.Result.equals("0")) {
                            // This method returns null on failure or on empty or "null" Data,
                            // where getUnifiedOrder returns a new empty object.
                            return null;
                        }
                        if (TextUtils.isEmpty(list.Data) || list.Data.equals("null"))
                            return null;
                        String jsonStr = new String(Base64.decode(list.Data, Base64.DEFAULT));
                        LogUtils.i("print", "微信支付结果：" + jsonStr);
                        // Parses the JSON into UnifiedOrderWeCaht; the raw Observable return type
                        // does not show this type to callers.
                        UnifiedOrderWeCaht data = mGson.fromJson(jsonStr, new TypeToken<UnifiedOrderWeCaht>() {
                        }.getType());
                        return data;
                    }
                });
    }
}
