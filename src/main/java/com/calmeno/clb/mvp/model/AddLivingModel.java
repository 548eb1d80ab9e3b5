/*
 * Activity-scoped model for a living-record screen with two requests. sevaLivingData posts a
 * parameter map through getNewReLivingList and emits true when the result is "0". uploadFiles
 * registers the "api" domain with RetrofitUrlManager when none is set. It sends the text parts
 * "app", a signature from MD5Utils.getSignIMG() and a timestamp in seconds alongside the caller's
 * file parts. It then parses the Base64-decoded reply into a NewUploadFileState with the injected
 * Gson. Gson and Application are field-injected after construction.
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
import com.calmeno.clb.mvp.contract.AddLivingContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

@ActivityScope
public  class AddLivingModel extends BaseModel implements AddLivingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddLivingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }




    @Override
    public Observable sevaLivingData(HashMap params) {
        // The raw map is cast to HashMap<String, String> without a check; keys and values must be
        // Strings.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReLivingList((HashMap<String, String>) params).map(responseData -> {
            if(responseData.result.equals("0")){
                return true;
            }
            return false;
        });
    }

    @Override
    public Observable<NewUploadFileState> uploadFiles(Map<String, RequestBody> params) {

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

        RetrofitUrlManager.getInstance().with(clientBuilder).build();
        // The "api" domain is registered only when none exists yet, so an address set elsewhere is
        // kept.
        if (RetrofitUrlManager.getInstance().fetchDomain("api") == null) {
            RetrofitUrlManager.getInstance().putDomain("api", "http://static.shop.example/");
        }
        // Whole seconds since the epoch, as text; for example 12345678 ms becomes "12345".
        String iat = String.valueOf(System.currentTimeMillis() / 1000);

        RequestBody rService = RequestBody.create(MediaType.parse("text/plain"), "app");
        RequestBody signService = RequestBody.create(MediaType.parse("text/plain"), MD5Utils.getSignIMG());
        RequestBody iatService = RequestBody.create(MediaType.parse("text/plain"), iat);

        // Parts go in the order uploadNewsFiles declares them: rService, iatService, signService,
        // then the caller's file parts.
        return mRepositoryManager.obtainRetrofitService(UserService.class).uploadNewsFiles(rService, iatService, signService, params).map(responseData -> {
            if(responseData.result.equals("0")){
                // Decoding and parsing happen only for result "0" with data that is neither empty
                // nor "null"; the else branch only logs.
                if (!TextUtils.isEmpty(responseData.data) && !responseData.data.equals("null")) {
                    String decodeRData = new String(Base64.decode(responseData.data, Base64.DEFAULT));

                    Type type = new TypeToken<NewUploadFileState>() {
                    }.getType();
                    NewUploadFileState uploadFileState = mGson.fromJson(decodeRData, type);

                    Log.e("print", "活体上传图标: "+uploadFileState.toString() );

                    return uploadFileState;
                } else {
                    Log.e("print", "getProductList: 活体上传图标");
                }
            }
            return null;
        });
    }
}
