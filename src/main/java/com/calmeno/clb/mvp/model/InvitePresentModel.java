/*
 * Serves the invite-present screen with five Retrofit calls on UserService: the address list, the
 * invitation activity list, claiming a task, the lottery list and claiming a prize. The service
 * for each call is obtained from the repository manager inherited from BaseModel. Every method
 * adds a map step that turns a ReceiveData.BaseResponse into a list or a Boolean. A response
 * counts as successful only when its result code is "0" and its data is present and not the text
 * "null". On success, the list calls Base64-decode the data and parse it with the injected Gson;
 * any other response gives an empty list or false. Decode or parse errors are thrown inside map
 * and reach subscribers as onError.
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
import com.calmeno.clb.mvp.contract.InvitePresentContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.InviteActivit;
import com.calmeno.clb.mvp.model.entity.LotteryListBean;
import com.calmeno.clb.utils.KLog;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class InvitePresentModel extends BaseModel implements InvitePresentContract.Model {
    /**
     * Assigned by field injection after construction and read by every list mapping; onDestroy
     * sets it back to null.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InvitePresentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    @Override
    public Observable<ArrayList<Address>> getAddressList(String token, int page, int pageSize) {
        // The token is supplied by the caller rather than read from UserManage, and page goes
        // before pageSize.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAddressList("getlist", token, page, pageSize)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Address>>() {
                    @Override
                    public ArrayList<Address> apply(ReceiveData.BaseResponse response) throws Exception {
                        // Tests the capitalised Result and Data fields; the other methods in this
                        // class test lowercase result and data.
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")){
                            //解码
                            byte[] decode = Base64.decode(response.Data, Base64.DEFAULT);
                            String data = new String(decode);
                            LogUtils.d("getAddressList："+data);
                            return mGson.fromJson(data, new TypeToken<ArrayList<Address>>() {}.getType());
                        }else {
                            return new ArrayList<Address>();
                        }

                    }
                });
    }

    @Override
    public Observable<ArrayList<InviteActivit>> getActivitList() {
        // Only the action and the token are sent, so the whole activity list comes back in one
        // response; the token is read when this method is called.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getActivitList("invitation_list", UserManage.getInstance().getUser().getToken())
                .map(new Function<ReceiveData.BaseResponse, ArrayList<InviteActivit>>() {
                    @Override
                    public ArrayList<InviteActivit> apply(ReceiveData.BaseResponse response) throws Exception {
                        // Logs the response object itself rather than a fastjson string as the
                        // sibling methods do.
                        KLog.d("getActivitList：",response);
                        if (response.result.equals("0") && !TextUtils.isEmpty(response.data) && !response.data.equals("null")){
                            //解码
                            byte[] decode = Base64.decode(response.data, Base64.DEFAULT);
                            String data = new String(decode);
                            LogUtils.d("getActivitList："+data);
                            // The TypeToken keeps the generic element type, so Gson creates
                            // InviteActivit objects; malformed JSON ends the stream with onError.
                            return mGson.fromJson(data, new TypeToken<ArrayList<InviteActivit>>() {}.getType());
                        }else {
                            return new ArrayList<InviteActivit>();
                        }

                    }
                });
 }

    @Override
    public Observable sendReceiveTask(String task_id) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).sendReceiveTask("receive_task", UserManage.getInstance().getUser().getToken(),task_id)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                        KLog.i("sendReceiveTask：",JSON.toJSONString(response));
                        // The task id is sent as given; a result of "0" with data present is the
                        // only path that yields true.
                        if (response.result.equals("0") && !TextUtils.isEmpty(response.data) && !response.data.equals("null")){
                            //解码
                            byte[] decode = Base64.decode(response.data, Base64.DEFAULT);
                            // On success the payload is decoded only to be logged; the emitted
                            // value is true and the decoded content goes no further.
                            String data = new String(decode);
                            LogUtils.d("sendReceiveTask："+data);
                            return true;
                        }else {
                            return false;

                        }

                    }
                });
    }

    @Override
    public Observable<ArrayList<LotteryListBean>> getLotteryList() {
        // Like getActivitList, this sends only the action and the current token, with no paging.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getLotteryList("lottery_list", UserManage.getInstance().getUser().getToken())
                .map(new Function<ReceiveData.BaseResponse, ArrayList<LotteryListBean>>() {
                    @Override
                    public ArrayList<LotteryListBean> apply(ReceiveData.BaseResponse response) throws Exception {
                        KLog.i("getLotteryList：",JSON.toJSONString(response));
                        if (response.result.equals("0") && !TextUtils.isEmpty(response.data) && !response.data.equals("null")){
                            //解码
                            byte[] decode = Base64.decode(response.data, Base64.DEFAULT);
                            String data = new String(decode);
                            LogUtils.d("sendReceiveTask："+data);
                            // Gson parses the decoded array into LotteryListBean objects; an
                            // unsuccessful response yields an empty list instead.
                            return mGson.fromJson(data, new TypeToken<ArrayList<LotteryListBean>>() {}.getType());
                        }else {
                            return new ArrayList<LotteryListBean>();

                        }
                    }
                });
    }

    @Override
    public Observable<Boolean> getReceivePrize(int pageSize, int pageNo) {
        // Calls getReceivePrizes with the action "receive_prize", while InviteAwardModel calls
        // getReceivePrize with "invitee_receive_prize"; pageSize goes before pageNo.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReceivePrizes("receive_prize", UserManage.getInstance().getUser().getToken(),pageSize,pageNo)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                        KLog.i("getReceivePrize：",JSON.toJSONString(response));
                        // The payload is tested for presence only and is never decoded.
                        if (response.result.equals("0") && !TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                            return  true;
                        } else {
                            return false;
                        }

                    }
                });
    }

    /**
     * Clears both injected references; a response mapped after this point would meet a null mGson.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }
}
