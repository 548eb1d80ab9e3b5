/*
 * Builds the activity-scoped model behind adding a member's pet, with two calls to the UserService
 * Retrofit service obtained from the repository manager. saveMenberPat sends the caller's
 * parameter map and turns the reply into a success flag. uploadFiles first makes sure
 * RetrofitUrlManager has an "api" domain. It then sends a type, a seconds timestamp and a
 * signature as text parts alongside the caller's file parts. It decodes the Base64 JSON reply into
 * a NewUploadFileState with the injected Gson. onDestroy clears both injected fields, and the
 * upload mapping reads mGson when a reply arrives.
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
import com.jess.arms.utils.MD5Utils;
import com.calmeno.clb.mvp.contract.AddMenberPetContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

@ActivityScope
public class AddMenberPetModel extends BaseModel implements AddMenberPetContract.Model {
    /**
     * Set after construction through the members injector rather than the constructor, so it is
     * null until injection runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddMenberPetModel(IRepositoryManager mRepositoryManager) {
        super(mRepositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 添加会员宠物信息
     */
    @Override
    public Observable saveMenberPat(HashMap<String, String> map) {
        // The raw Observable emits Boolean values: true only when the reply's result string is
        // exactly "0", false for any other code such as "1".
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getNewMember(map)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if(baseResponse.result.equals("0")){
                            return true;
                        }else {
                            return false;
                        }
                    }
                });
    }


    /**
     * 会员宠物图标
     */
    @Override
    public Observable<NewUploadFileState> uploadFiles(Map<String,RequestBody> map){

        // Registers RetrofitUrlManager with a fresh OkHttpClient builder on every upload; the
        // client built here is not kept.
        RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder()).build();
        //根据名字获取url的domain
        HttpUrl httpUrla = RetrofitUrlManager.getInstance().fetchDomain("api");
        // The default base URL is set only when no "api" domain has been registered yet, so a
        // domain put earlier under that name is kept.
        if (httpUrla == null) {
            RetrofitUrlManager.getInstance().putDomain("api", "http://static.petshop.example/");
        }

        // Milliseconds are divided down to whole seconds, for example 1234567 ms becomes "1234".
        String time = String.valueOf(System.currentTimeMillis() / 1000);//时间戳  单位秒
        String sign = MD5Utils.getSignIMG();

        // The type, time and sign values go as plain-text multipart parts, passed to the service
        // ahead of the caller's file part map.
        RequestBody type_code = RequestBody.create(MediaType.parse("text/plain"), "app");
        RequestBody time_code = RequestBody.create(MediaType.parse("text/plain"), time);
        RequestBody sign_code = RequestBody.create(MediaType.parse("text/plain"), sign);

        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .uploadNewsFiles(type_code,time_code,sign_code,map)
                .map(new Function<ReceiveData.BaseResponse, NewUploadFileState>() {
                    @Override
                    public NewUploadFileState apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Stays null unless result is "0" and data is non-empty and not the
                        // literal text "null".
                        NewUploadFileState state = null;
                        if(baseResponse.result.equals("0")){
                            if(!TextUtils.isEmpty(baseResponse.data) && !(baseResponse.data).equals("null")){
                                // data carries Base64 text; decoding it with the platform default
                                // charset gives the JSON string that Gson maps to
                                // NewUploadFileState.
                                String resule = new String(Base64.decode(baseResponse.data,Base64.DEFAULT));
                                state = mGson.fromJson(resule,new TypeToken<NewUploadFileState>(){}.getType());
                                Log.e("print","宠物上传图标: " + state.toString());
                            }else{
                                Log.e("print","getProductList: 宠物上传图标");
                            }
                        }
                        return state;
                    }
                });
    }

}
