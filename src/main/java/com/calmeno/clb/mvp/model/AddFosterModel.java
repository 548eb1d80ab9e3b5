/*
 * Turns the foster-customer screen's requests into RxJava Observables over UserService, using the
 * Retrofit service that the injected repository manager supplies. The write calls are add or edit,
 * the duplicate check and the payment log. Each maps its BaseResponse to a Boolean that is true
 * only when Result equals "0". The read calls are the member list, a single member and the manager
 * list. For a "0" response they Base64-decode the Data field and parse the JSON with the injected
 * Gson, or fall back to an empty list or a blank UserInfo. The mappers read mGson when a response
 * arrives and onDestroy sets it to null, so responses must be handled before the model is
 * destroyed.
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
import com.calmeno.clb.mvp.contract.AddFosterContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Cashier;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Activity-scoped model with a Dagger-injected constructor; AddFosterModel_Factory in this package
 * builds it from three providers.
 */
@ActivityScope
public class AddFosterModel extends BaseModel implements AddFosterContract.Model {
    /**
     * Parses the decoded Data payloads in the read calls; onDestroy sets it to null.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AddFosterModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * BaseModel's teardown runs first, then the references are dropped so the model no longer
     * holds Gson or the Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 添加或修改寄养客户
     * @param userId                编号
     * @param consumerName          会员姓名
     * @param sex                   性别
     * @param birthday              生日
     * @param consumerTelNum        手机号码
     * @param idNo                  身份证
     * @param address               地址
     * @param emergency             紧急联系人
     * @param emergencyPhone        紧急联系人电话
     * @param consumerRemark        备注
     * @param picture               图片
     * @param age                   年龄
     * @param height                身高
     * @param weight                体重
     * @param temperature           温度
     * @param behavior              行为
     * @param control               管控
     * @param fosterUserId          负责人
     * @param staffId               员工编号
     */
    @Override
    public Observable<Boolean> AddEditFoster(String userId, String consumerName, String sex, String birthday, String consumerTelNum, String idNo, String address, String emergency, String emergencyPhone, String consumerRemark, String picture,
                                                   int age, int height, float weight, float temperature, String behavior, int control, int fosterUserId, String staffId, String token) {
        // An empty or null userId means a new customer: addFoster is called and also sends
        // fosterUserId and staffId. Any other userId, for example "15", goes to EditFoster with
        // that id, and those two values are not sent.
        Observable<ReceiveData.BaseResponse> observable = TextUtils.isEmpty(userId) ?
                mRepositoryManager.obtainRetrofitService(UserService.class).addFoster(consumerName, sex, birthday, consumerTelNum, idNo, address, emergency, emergencyPhone, consumerRemark, picture, age, height, weight, temperature, behavior, control, fosterUserId, staffId, token) :
                mRepositoryManager.obtainRetrofitService(UserService.class).EditFoster(userId, consumerName, sex, birthday, consumerTelNum, idNo, address, emergency, emergencyPhone, consumerRemark, picture, age, height, weight, temperature, behavior, control, token);
        // Result "0" gives true and any other code gives false; a failed request reaches the
        // subscriber as an error, not as false.
        return observable.map(new Function<ReceiveData.BaseResponse, Boolean>() {
            @Override
            public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                if (baseResponse.Result.equals("0")) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 校验添加会员是否有重复
     * @param userId                编号
     * @param consumerName          会员姓名
     * @param sex                   性别
     * @param birthday              生日
     * @param consumerTelNum        手机号码
     * @param idNo                  身份证
     * @param address               地址
     * @param staffId               员工编号
     */
    @Override
    public Observable<Boolean> checkAddFoster(String userId, String consumerName, String sex, String birthday, String consumerTelNum, String idNo, String address, String staffId) {
        // Passes "checkFoster" as the first argument to addConsumeService, ahead of the customer
        // fields; emits true only when the server answers Result "0".
        Observable<ReceiveData.BaseResponse> observable = mRepositoryManager.obtainRetrofitService(UserService.class).addConsumeService("checkFoster",userId, consumerName, sex, birthday, consumerTelNum, idNo, address, staffId);
        return observable.map(new Function<ReceiveData.BaseResponse, Boolean>() {
            @Override
            public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                if (baseResponse.Result.equals("0")) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 商米记录支付日志
     * @param orderNo           内部订单号
     * @param payType           支付方式
     * @param device            设备号
     * @param amount            金额
     * @param payNo             支付流水号
     * @param prestoreOrderNo   自助充值订单号
     */
    @Override
    public Observable<Boolean> sunmiPayLog(String orderNo, int payType, String device, float amount, String payNo, String prestoreOrderNo) {
        // Passes "sunmiPayLog" as the first argument, ahead of the payment fields; the response
        // Message is written to the debug log only on success.
        Observable<ReceiveData.BaseResponse> observable = mRepositoryManager.obtainRetrofitService(UserService.class).sunmiPayLog("sunmiPayLog",orderNo, payType, device, amount, payNo, prestoreOrderNo);
        return observable.map(new Function<ReceiveData.BaseResponse, Boolean>() {
            @Override
            public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                if (baseResponse.Result.equals("0")) {
                    LogUtils.d("sunmiPayLog：" + baseResponse.Message);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 查询会员列表
     * @param phone     电话号码
     * @param token
     * @param pageIdx
     * @param pageSize
     */
    @Override
    public Observable<ArrayList<UserInfo>> GetUserList(String phone, String token, int pageIdx, int pageSize) {
        // Sends "mapMember" with the phone filter and the paging values as given; pageIdx and
        // pageSize are not checked here.
        Observable<ReceiveData.BaseResponse> observable = mRepositoryManager.obtainRetrofitService(UserService.class).GetUserList("mapMember",phone, token, pageIdx, pageSize);
        return observable.map(new Function<ReceiveData.BaseResponse, ArrayList<UserInfo>>() {
            @Override
            public ArrayList<UserInfo> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                if (baseResponse.Result.equals("0")) {
                    // An empty Data field and the literal text "null" both skip decoding and lead
                    // to an empty list.
                    if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                        // Data carries the JSON as Base64 text; the decoded bytes become a String
                        // in the platform default charset, which is UTF-8 on Android.
                        String decodeRData = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                        LogUtils.d("GetUserList：" + decodeRData);

                        // The anonymous TypeToken subclass keeps the generic element type that
                        // erasure would drop, so Gson builds UserInfo objects rather than maps.
                        java.lang.reflect.Type type = new TypeToken<ArrayList<UserInfo>>() {
                        }.getType();
                        // Gson returns null for a decoded body of "null"; that case also gives an
                        // empty list.
                        ArrayList<UserInfo> datas = mGson.fromJson(decodeRData, type);
                        return datas != null ? datas : new ArrayList<UserInfo>();
                    }
                }
                // Reached when Result is not "0" or when Data is empty or "null"; callers get an
                // empty list rather than null on this path.
                return new ArrayList<>();
            }
        });
    }

    /**
     * 查询单个寄养客户
     * @param userId    会员id
     * @param token
     */
    @Override
    public Observable<UserInfo> GetUser(String userId, String token) {
        // Sends "getCsMemberInfo" with the member id and token.
        Observable<ReceiveData.BaseResponse> observable = mRepositoryManager.obtainRetrofitService(UserService.class).GetUser("getCsMemberInfo",userId, token);
        return observable.map(new Function<ReceiveData.BaseResponse, UserInfo>() {
            @Override
            public UserInfo apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                if (baseResponse.Result.equals("0")) {
                    if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                        String decodeRData = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                        LogUtils.d("GetUser：" + decodeRData);

                        java.lang.reflect.Type type = new TypeToken<UserInfo>() {
                        }.getType();
                        UserInfo datas = mGson.fromJson(decodeRData, type);
                        return datas;
                    }
                }
                // Without a "0" result, or with empty Data, a new UserInfo with default field
                // values is emitted instead.
                return new UserInfo();
            }
        });
    }

    /**
     * 获取负责人列表
     * @param token
     */
    @Override
    public Observable<ArrayList<Cashier>> getCashierList(String token) {
        // Asks for page 1 with a page size of 999, so one request returns up to 999 managers and
        // no further pages are fetched.
        Observable<ReceiveData.BaseResponse> observable = mRepositoryManager.obtainRetrofitService(UserService.class).getCashierList("managerlist",token,1,999);
        return observable.map(new Function<ReceiveData.BaseResponse, ArrayList<Cashier>>() {
            @Override
            public ArrayList<Cashier> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                if (baseResponse.Result.equals("0")) {
                    // Uses the same guard on empty or "null" Data as GetUserList; either case
                    // falls through to an empty list.
                    if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                        String decodeRData = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                        LogUtils.d("getCashierList：" + decodeRData);

                        java.lang.reflect.Type type = new TypeToken<ArrayList<Cashier>>() {
                        }.getType();
                        ArrayList<Cashier> datas = mGson.fromJson(decodeRData, type);
                        return datas;
                    }
                }
                return new ArrayList<>();
            }
        });
    }
}
