/*
 * Builds the upgrade and recharge requests for the system version screen. Each method gets
 * UserService from the repository manager, sends a fixed action string with the current user's
 * token and any caller arguments, and maps the BaseResponse it receives. The Recharge calls share
 * one rule: only a Result of "0" with Data that is neither empty nor the text "null" is
 * Base64-decoded and parsed by the injected Gson, and every other response maps to null.
 * codeUpgrade instead turns Result into a Boolean. The constructor sets the Gson and Application
 * fields and onDestroy clears them, so a response mapped after that call would reach a null Gson.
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
import com.calmeno.clb.mvp.contract.SystemVersionUpgradeContract;
import com.calmeno.clb.mvp.model.api.ReceiveData.BaseResponse;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Recharge;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class SystemVersionUpgradeModel extends BaseModel implements SystemVersionUpgradeContract.Model {
    /**
     * Injected Gson that every decoding map below reads; onDestroy sets it to null.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SystemVersionUpgradeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<Recharge> getRecharge(String res) {
        // Float.parseFloat runs while the request is built, so a res of "12.5" is sent as 12.5f.
        // An empty or non-numeric res throws NumberFormatException from getRecharge itself, before
        // any Observable exists. The user token is also read once at this point, not when the
        // stream is subscribed.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getRecharge("recharge_app",
                UserManage.getInstance().getUser().getToken(),Float.parseFloat(res)).map(new Function<BaseResponse, Recharge>() {

            @Override
            public Recharge apply(BaseResponse baseResponse) throws Exception {
                if (baseResponse.Result.equals("0")) {
                    String print;
                    // The literal text "null" counts as an absent payload, so an empty Data and a
                    // "null" Data both map to null instead of being parsed.
                    if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null") ){
                        // Example: Data "e30=" decodes to "{}", which Gson turns into a Recharge
                        // with default field values. new String(byte[]) turns the bytes into text
                        // with the platform default charset.
                        print = new String(Base64.decode(baseResponse.Data,Base64.DEFAULT));
                        LogUtils.d("print"+print);
                        return mGson.fromJson(print,new TypeToken<Recharge> (){}.getType());
                    } else {
                        return null;
                    }
                } else {
                    return null;
                }
            }
        });
    }


    @Override
    public Observable rechargeMessage (String res){
        // Uses the same decode-and-parse mapping as getRecharge, but res is passed on unchanged as
        // a string with the "smsrecharge_app" action. The raw Observable return type means callers
        // get Recharge or null items without compile-time typing.
        return   mRepositoryManager.obtainRetrofitService(UserService.class).
                rechargeMessage("smsrecharge_app",UserManage.getInstance().getUser().getToken(),res).
                map(new Function<BaseResponse, Recharge>() {
            @Override
            public Recharge apply(BaseResponse baseResponse) throws Exception {
                if (baseResponse.Result.equals("0")){
                    String print;
                    if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")){
                        print = new String(Base64.decode(baseResponse.Data,Base64.DEFAULT));
                        Log.e("print", "apply:----------------》 "+print );
                        return mGson.fromJson(print,new TypeToken<Recharge>(){}.getType());
                    } else {
                        return null;
                    }
                } else {
                    return null;
                }
            }
        });
    }

    @Override
    public Observable  upgradeLevel(String id,String type,String count){
        // Sends id, type and count unchanged as strings with the "upgrade_app" action. The
        // response mapping is identical to getRecharge.
        return mRepositoryManager.obtainRetrofitService(UserService.class).
                upgradeLevel("upgrade_app", UserManage.getInstance().getUser().getToken(), id, type, count).
                map(new Function<BaseResponse,Recharge>() {
                    @Override
                    public Recharge apply(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")){
                            String print;
                            if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")){
                                print = new String(Base64.decode(baseResponse.Data,Base64.DEFAULT));
                                Log.e("print", "apply:----------------》 "+print );
                                return mGson.fromJson(print,new TypeToken<Recharge>(){}.getType());
                            } else {
                                return null;
                            }
                        } else {
                            return null;
                        }
                    }
                });
    }

    @Override
    public Observable codeUpgrade(String id){
        return mRepositoryManager.obtainRetrofitService(UserService.class).
                codeUpgrade("code_upgrade",UserManage.getInstance().getUser().getToken(),id).
                map(new Function<BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")){
                            return true;
                        } else{
                            return false;
                        }
                    }
                });
    }

    @Override
    public Observable upLevelPermanent(){
       // Needs no arguments beyond the stored token. A success with a payload yields a parsed
       // Recharge; anything else yields null.
       return mRepositoryManager.obtainRetrofitService(UserService.class).
               upLevelPermanent("professional_upgrade_lifelong_app",UserManage.getInstance().getUser().getToken())
               .map(new Function<BaseResponse, Recharge>() {
                   @Override
                   public Recharge apply(BaseResponse baseResponse) throws Exception {
                       if (baseResponse.Result.equals("0")){
                           String print;
                           if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")){
                               print = new String(Base64.decode(baseResponse.Data,Base64.DEFAULT));
                               Log.e("print", "apply:---商业终身版-------------》 "+print );
                               return mGson.fromJson(print,new TypeToken<Recharge>(){}.getType());
                           } else {
                               return null;
                           }
                       } else {
                           return null;
                       }
                   }
               });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases both references when the model is destroyed. Any response that arrives
        // afterwards and reaches a decoding map meets a null mGson.
        this.mGson = null;
        this.mApplication = null;
    }
}
