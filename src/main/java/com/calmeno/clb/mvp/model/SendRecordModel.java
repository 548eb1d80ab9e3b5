/*
 * Loads send records and the shop's SMS settings through the repository manager's UserService and
 * turns each raw reply into entities. Both calls take the same path. A reply is accepted only when
 * Result is "0" and Data is neither empty nor the literal text "null". Data is then Base64-decoded
 * into JSON text and parsed by the injected Gson. Any other reply becomes an empty list or a blank
 * ShopSms instead of an error, so a subscriber cannot tell a rejected request from one that has no
 * data.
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
import com.calmeno.clb.mvp.contract.SendRecordContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.SendRecord;
import com.calmeno.clb.mvp.model.entity.ShopSms;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class SendRecordModel extends BaseModel implements SendRecordContract.Model {
    /**
     * Read by both mapping functions and set to null in onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SendRecordModel(IRepositoryManager repositoryManager , Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ArrayList<SendRecord>> getData(String shopId,String date,int pageIndex,int  pageSize) {
        // shopId, date, pageIndex and pageSize go to the server unchanged. map only transforms
        // emitted replies, so network failures still reach the subscriber through onError.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getSendRecord(shopId, date, pageIndex, pageSize).map(baseResponse -> {
            if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data)&&!baseResponse.Data.equals("null")) {
                // The decoded bytes become a String in the platform default charset before Gson
                // reads them as a JSON array.
                String base64 = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                return mGson.fromJson(base64, new TypeToken<ArrayList<SendRecord>>() {
                }.getType());
            }else{
                // An empty list is returned instead of null because RxJava 2's map turns a null
                // result into an error.
                return new ArrayList<SendRecord>();
            }
        });
    }

    @Override
    public Observable<ShopSms> shopSms() {
        // The action is fixed to "shopsms". The token is read from UserManage when shopSms() is
        // called, not when the request later runs.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getShopSms("shopsms", UserManage.getInstance().getUser().token).map(new Function<ReceiveData.BaseResponse, ShopSms>() {

            @Override
            public ShopSms apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data)&&!baseResponse.Data.equals("null")) {
                    String base64 = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                    return mGson.fromJson(base64, new TypeToken<ShopSms>() {
                    }.getType());
                }else{
                    return new ShopSms();
                }

            }
        });
    }
}
