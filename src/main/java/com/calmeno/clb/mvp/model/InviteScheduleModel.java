/*
 * Turns the server responses for a lottery list, a recommend-percent record, an address list and a
 * prize claim into values the invite-schedule screen can use. Each method gets the UserService
 * Retrofit proxy from the repository manager and calls one endpoint with an action string. It then
 * maps the BaseResponse: when result is "0" and data is a non-empty string other than "null", data
 * is Base64-decoded and parsed with the injected Gson. A failing response becomes an empty list,
 * an error or false, depending on the method. The Gson and Application fields are shared by all
 * methods and cleared by onDestroy, so no method should be used after that.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.InviteScheduleContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.InviteRecommendPercentBean;
import com.calmeno.clb.mvp.model.entity.LotteryListBean;
import com.calmeno.clb.utils.KLog;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * One instance per activity scope. mGson and mApplication stay null between construction and
 * member injection, so the constructor must not touch them.
 */
@ActivityScope
public class InviteScheduleModel extends BaseModel implements InviteScheduleContract.Model {
    /**
     * Package-private rather than private so InviteScheduleModel_MembersInjector, in the same
     * package, can assign it directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * The repository manager is the only constructor argument. It is handed to BaseModel, and
     * every request method here reaches UserService through the inherited mRepositoryManager.
     */
    @Inject
    public InviteScheduleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ArrayList<LotteryListBean>> getLotteryList() {
        // The token is read when this method is called, not when the Observable is subscribed, so
        // the request carries whichever user was logged in at call time. A failed result and an
        // absent payload both give an empty list, so callers cannot tell them apart.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getLotteryList("lottery_list", UserManage.getInstance().getUser().getToken()).map(new Function<ReceiveData.BaseResponse, ArrayList<LotteryListBean>>() {
                    @Override
                    public ArrayList<LotteryListBean> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // The whole raw response is serialised for logging before any check is
                        // made on it.
                        KLog.i("getLotteryList：", JSON.toJSONString(baseResponse));
                        // Only the exact string "0" counts as success; values such as "00" or " 0"
                        // fall through to the empty list.
                        if (baseResponse.result.equals("0")) {
                            // The server may send the text "null" instead of leaving data empty,
                            // so both cases are treated as no payload.
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                // Base64.DEFAULT tolerates line breaks in the encoded text.
                                // Malformed Base64 makes decode throw IllegalArgumentException,
                                // which map delivers downstream as onError rather than an empty
                                // list. The bytes become text in the platform default charset.
                                String tData = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                LogUtils.d("sendReceiveTask：" + tData);
                                // The anonymous TypeToken subclass keeps the generic element type,
                                // so Gson builds LotteryListBean objects instead of generic maps.
                                return mGson.fromJson(tData, new TypeToken<ArrayList<LotteryListBean>>() {
                                }.getType());
                            }
                        }
                        return new ArrayList<>();
                    }
                });
    }

    /**
     * Emits the parsed bean, or ends with an error carrying the result when the payload is absent,
     * since RxJava 2 does not accept null from map and the view needs the counts.
     */
    @Override
    public Observable<InviteRecommendPercentBean> getRecommendPercent(int id) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getRecommendPercent("recommend_percent", UserManage.getInstance().getUser().getToken(), id).map(new Function<ReceiveData.BaseResponse, InviteRecommendPercentBean>() {
                    @Override
                    public InviteRecommendPercentBean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        KLog.i("getRecommendPercent：", JSON.toJSONString(baseResponse));
                        // Same success test as getLotteryList: result "0" and a data string that
                        // is neither empty nor "null".
                        if (baseResponse.result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                String tData = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                LogUtils.d("getRecommendPercent：" + tData);
                                return mGson.fromJson(tData, new TypeToken<InviteRecommendPercentBean>() {
                                }.getType());
                            }
                        }
                        // Example: a response with result "1" ends the stream with onError,
                        // message "recommend_percent failed, result: 1". Result "0" with data
                        // "null" also ends here.
                        throw new IllegalStateException("recommend_percent failed, result: " + baseResponse.result);
                    }
                });
    }

    @Override
    public Observable<ArrayList<Address>> getAddressList(String areaCode, int page, int pageSize) {
        // No token is sent here; only the area code and the paging values go to the getlist
        // action.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getAddressList("getlist", areaCode, page, pageSize).map(new Function<ReceiveData.BaseResponse, ArrayList<Address>>() {
                    @Override
                    public ArrayList<Address> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Reads the capitalised Result and Data fields of BaseResponse, not result
                        // and data as the other methods in this class do.
                        if (baseResponse.Result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                                String tData = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                                LogUtils.d("getAddressList：" + tData);
                                return mGson.fromJson(tData, new TypeToken<ArrayList<Address>>() {
                                }.getType());
                            }
                        }
                        // A failed result or an empty payload both yield an empty list, the same
                        // convention as getLotteryList.
                        return new ArrayList<>();
                    }
                });
    }

    @Override
    public Observable<Boolean> getReceivePrize(int id, int address) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReceivePrizes("receive_prize", UserManage.getInstance().getUser().getToken(), id, address).map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        KLog.i("getReceivePrize：", JSON.toJSONString(baseResponse));
                        // The payload is never decoded; only its presence after a "0" result
                        // decides the outcome.
                        if (baseResponse.result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                // True only for result "0" with data that is non-empty and not
                                // "null".
                                return true;
                            }
                        }
                        // Every other response emits false rather than an error, so a failed claim
                        // still completes the stream normally.
                        return false;
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending subscriptions must be disposed before this runs, because the mapping functions
        // above read mGson.
        this.mGson = null;
        this.mApplication = null;
    }
}
