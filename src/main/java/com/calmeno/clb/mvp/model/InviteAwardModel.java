/*
 * Fetches the invite prize list, claims a prize and loads the address list, each through a
 * Retrofit call on UserService. Each call is obtained from the repository manager that BaseModel
 * holds, and each response is turned into a value the presenter can use. Every method adds a map
 * step that checks the ReceiveData.BaseResponse result code, then either Base64-decodes and parses
 * the payload with the injected Gson or reports a plain success flag. An unsuccessful or empty
 * response becomes an empty list or false. Bad Base64 or JSON throws inside map and reaches
 * subscribers as onError. Gson is set after construction and cleared in onDestroy, so every
 * response must be mapped between those two points.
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
import com.calmeno.clb.mvp.contract.InviteAwardContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.MineAward;
import com.calmeno.clb.utils.KLog;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class InviteAwardModel extends BaseModel implements InviteAwardContract.Model {
    /**
     * Set by field injection only after the constructor has run, so it is still null inside the
     * constructor; each list mapping below parses with it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InviteAwardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops both injected references; a map step that runs after this point would find mGson null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }

    @Override
    public Observable<ArrayList<MineAward>> getInviteRecord(int pageSize, int pageNo) {
        // The token is read from UserManage when this method is called, not when the Observable is
        // subscribed; pageSize goes before pageNo in the service arguments.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getInviteRecord("prize_list",UserManage.getInstance().getUser().getToken(),pageSize,pageNo)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<MineAward>>() {
                    @Override
                    public ArrayList<MineAward> apply(ReceiveData.BaseResponse response) throws Exception {
                        KLog.i("getInviteRecord：",JSON.toJSONString(response));
                        // Success needs result "0" and data that is neither null, empty nor the
                        // literal text "null"; result "0" with data "null" yields an empty list,
                        // and a null result field throws inside map and becomes onError.
                        if (response.result.equals("0") && !TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                            //解码
                            byte[] decode = Base64.decode(response.data, Base64.DEFAULT);
                            // The decoded bytes become text using the platform default charset
                            // before Gson reads them as a JSON array.
                            String data = new String(decode);
                            LogUtils.d("getInviteRecord："+data);
                            // The anonymous TypeToken subclass keeps the element type, so Gson
                            // builds MineAward objects rather than maps.
                            return mGson.fromJson(data, new TypeToken<ArrayList<MineAward>>() {}.getType());
                        } else {
                            return new ArrayList<MineAward>();
                        }

                    }
                });
    }

    @Override
    public Observable<Boolean> getReceivePrize(int pageSize, int pageNo) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReceivePrize("invitee_receive_prize",UserManage.getInstance().getUser().getToken(),pageSize,pageNo)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                        KLog.i("getReceivePrize：",JSON.toJSONString(response));
                        // Applies the same success test as the list calls, but the payload is only
                        // checked for presence and is never decoded.
                        if (response.result.equals("0") && !TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                            return true;
                        } else {
                            return false;
                        }

                    }
                });
    }

    @Override
    public Observable<ArrayList<Address>> getAddressList(String token, int page, int pageSize) {
        // Unlike the other calls here, the token comes from the caller, and page goes before
        // pageSize.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAddressList("getlist", token, page, pageSize)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Address>>() {
                    @Override
                    public ArrayList<Address> apply(ReceiveData.BaseResponse response) throws Exception {
                        // This check reads the capitalised Result and Data fields of the response,
                        // not the lowercase result and data fields.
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
}
