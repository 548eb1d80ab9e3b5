/*
 * Reads and saves push configuration, registers the device's push id and fetches the daily push
 * item while deciding whether it is new. Every request reads the user's token from the UserManage
 * singleton at the moment the method builds it. getJpush also keeps state outside this object: the
 * last server date it passed on is stored through UserManage, and later calls compare against it,
 * so one call's result depends on earlier mapped responses.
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
import com.calmeno.clb.mvp.contract.PushSettingContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.ConfigData;
import com.calmeno.clb.mvp.model.entity.Jpush;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class PushSettingModel extends BaseModel implements PushSettingContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public PushSettingModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Sends get_jpush_info; a success with data is decoded and parsed into ConfigData, and
     * anything else yields an empty ConfigData rather than null.
     */
    @Override
    public Observable getConfigData() {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getConfigData("get_jpush_info", UserManage.getInstance().getUser().token)
                .map(new Function<ReceiveData.BaseResponse, ConfigData>() {
                    @Override
                    public ConfigData apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String json = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "推送配置"+json);
                            return mGson.fromJson(json, new TypeToken<ConfigData>() {
                            }.getType());
                        } else {
                            return new ConfigData();
                        }
                    }
                });
    }


    /**
     * The map is sent as given, with no action or token added here; the result is true only when
     * Result is "0".
     */
    @Override
    public Observable saveConfigData(HashMap<String,String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .saveConfigData(params)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")){
                            return true;
                        }
                        return false;
                    }
                });
    }

    /**
     * Logs the registration id, then sends it with update_device and the current token; the result
     * is true only on Result "0".
     */
    @Override
    public Observable updateDevice(String reg_id) {
        Log.e("print", "极光唯一id: "+reg_id );
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .updateDevice("update_device",UserManage.getInstance().getUser().token,reg_id)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // The Result code is logged before it is tested, so failed uploads show up
                        // in the log too.
                        LogUtils.i("print", "推送上传id"+baseResponse.Result);
                        if (baseResponse.Result.equals("0")){
                            return true;
                        }
                        return false;
                    }
                });
    }

    /**
     * Sends getTurnover and passes on the parsed Jpush only when its server date differs from the
     * stored one; otherwise it returns an empty Jpush.
     */
    @Override
    public Observable getJpush() {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getJpush("getTurnover",UserManage.getInstance().getUser().token)
                .map(new Function<ReceiveData.BaseResponse, Jpush>() {
                    @Override
                    public Jpush apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String json = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "每日推送"+json);

                            // The anonymous TypeToken gives Gson the Jpush type to build from the
                            // decoded JSON.
                            Jpush jpush = mGson.fromJson(json, new TypeToken<Jpush>() {}.getType());
                            Log.e("print", "apply:服务器当前日期 "+jpush.getTime());
                           String JpushTime = UserManage.getInstance().getJpushTime();
                            // No stored date yet: store the server date and return the item; for
                            // example stored empty and server date D returns the item and stores
                            // D.
                            if (TextUtils.isEmpty(JpushTime)){
                                Log.e("print", "第一次推送===>"+JpushTime);
                                UserManage.getInstance().saveJpushTime(jpush.getTime());
                                return jpush;
                            }
                            //服务器日期等于本地存储日期则不推送,不相等则推送
                          if (TextUtils.equals(jpush.getTime(),UserManage.getInstance().getJpushTime())){
                              Log.e("print", "apply: 相同不推");
                              return new Jpush();
                          }else {
                              Log.e("print", "apply: 时间不相同推送");
                              // The date is saved while mapping, before the subscriber receives
                              // the item, so a later call with the same date returns empty even if
                              // this item was never shown.
                              UserManage.getInstance().saveJpushTime(jpush.getTime());

                             return jpush;
                          }

                        } else {
                            // A non-success response or empty Data also gives an empty Jpush and
                            // leaves the stored date untouched.
                            return new Jpush();
                        }
                    }
                });
    }

}
