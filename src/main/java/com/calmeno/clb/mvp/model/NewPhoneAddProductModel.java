/*
 * Activity-scoped model behind the add-product screen that turns each server call into an RxJava
 * stream for the presenter. Most methods pass the caller's HashMap to
 * UserService.getNewProductList, while getSysConfigInfo uses getReConfig. They map the ReceiveData
 * reply either to a Base64-decoded String or to a Boolean success flag. uploadFiles instead posts
 * multipart image parts plus app, timestamp and sign fields to uploadNewsFiles. It parses the
 * decoded reply into NewUploadFileState with the injected Gson, so it relies on mGson being set.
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
import com.calmeno.clb.mvp.contract.NewPhoneAddProductContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

@ActivityScope
public class NewPhoneAddProductModel extends BaseModel implements NewPhoneAddProductContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewPhoneAddProductModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once mGson is cleared, an uploadFiles reply mapped after this point throws a
        // NullPointerException at the Gson calls and ends in onError.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getCategoryList(HashMap hashMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewProductList(hashMap).map(new Function<ReceiveData, String>() {
            @Override
            public String apply(ReceiveData response) throws Exception {
                if (response.result.equals("0")) {
                    if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                        // Base64.DEFAULT tolerates line breaks in the input. Bad padding or
                        // characters throw IllegalArgumentException, which reaches the subscriber
                        // as onError.
                        String productChildListNew = new String(Base64.decode(response.data, Base64.DEFAULT));
                        Log.e("print", "商品分类: " + productChildListNew);
                        return productChildListNew;
                    } else {
                        Log.e("print", "getProductList: 商品分类");
                    }
                }
                return "";
            }
        });
    }

    @Override
    public Observable autoBarcode(HashMap hashMap) {
        // Same decode-or-empty mapping as getCategoryList. Only the HashMap contents differ,
        // because this method, getCategoryList and getUnitList all call getNewProductList.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewProductList(hashMap).map(new Function<ReceiveData, String>() {
            @Override
            public String apply(ReceiveData response) throws Exception {
                if (response.result.equals("0")) {
                    if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                        String productChildListNew = new String(Base64.decode(response.data, Base64.DEFAULT));
                        Log.e("print", "商品条码: " + productChildListNew);
                        return productChildListNew;
                    } else {
                        Log.e("print", "getProductList: 商品条码");
                    }
                }
                return "";
            }
        });
    }

    @Override
    public Observable getUnitList(HashMap hashMap) {
        // Same mapping again. An empty string here means either a failure code or no payload.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewProductList(hashMap).map(new Function<ReceiveData, String>() {
            @Override
            public String apply(ReceiveData response) throws Exception {
                if (response.result.equals("0")) {
                    if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                        String productChildListNew = new String(Base64.decode(response.data, Base64.DEFAULT));
                        Log.e("print", "商品单位: " + productChildListNew);
                        return productChildListNew;
                    } else {
                        Log.e("print", "getProductList: 商品单位");
                    }
                }
                return "";
            }
        });
    }

    @Override
    public Observable addProduct(HashMap hashMap) {
        // Maps the reply to true only for result "0". A failure code is emitted as false, not as
        // an error, so the presenter must check the value.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewProductList(hashMap).map(new Function<ReceiveData, Boolean>() {
            @Override
            public Boolean apply(ReceiveData response) throws Exception {
                if (response.result.equals("0")) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * 上传图片到服务器
     */
    @Override
    public Observable<NewUploadFileState> uploadFiles(Map<String, RequestBody> imgsMap) {
        // 为 OkHttpClient 注册域名切换
        OkHttpClient.Builder build = new OkHttpClient.Builder();
        RetrofitUrlManager.getInstance().with(build).build();
        // Adds the "api" domain only when none is registered yet, so a domain registered earlier
        // is not overwritten by this call.
        if (RetrofitUrlManager.getInstance().fetchDomain("api") == null) {
            RetrofitUrlManager.getInstance().putDomain("api", "http://static.files.example/");
        }
        // Timestamp in whole seconds, by integer division. For example, 1700000123456 ms becomes
        // "1700000123".
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000L);
        String test = "app";
        // Each extra field goes out as a text/plain part beside the image parts in imgsMap.
        RequestBody appBody = RequestBody.create(MediaType.parse("text/plain"), test);
        RequestBody timestampBody = RequestBody.create(MediaType.parse("text/plain"), timestamp);
        // The sign comes from MD5Utils.getSignIMG, which takes no arguments, so neither the
        // timestamp nor the images are passed into it.
        RequestBody signBody = RequestBody.create(MediaType.parse("text/plain"), MD5Utils.getSignIMG());
        return mRepositoryManager.obtainRetrofitService(UserService.class).uploadNewsFiles(appBody, timestampBody, signBody, imgsMap).map(new Function<ReceiveData, NewUploadFileState>() {
            @Override
            public NewUploadFileState apply(ReceiveData response) throws Exception {
                if ((response.result.equals("0"))) {
                    // Emits an empty state when data is missing, because RxJava 2 rejects a null
                    // from map.
                    if (TextUtils.isEmpty(response.data) || response.data.equals("null")) {
                        Log.e("print", "getProductList: 商品商品上传图标");
                        // Parsing "{}" yields a NewUploadFileState with no fields read from JSON,
                        // so the subscriber still receives an object.
                        return mGson.fromJson("{}", NewUploadFileState.class);
                    } else {
                        String uploadImage = new String(Base64.decode(response.data, Base64.DEFAULT));
                        // Malformed JSON in the decoded payload makes fromJson throw, and the
                        // error reaches the subscriber through onError.
                        NewUploadFileState imgBean = mGson.fromJson(uploadImage, new TypeToken<NewUploadFileState>() {
                        }.getType());
                        Log.e("print", "商品商品上传图标: " + imgBean.toString());
                        return imgBean;
                    }
                }
                return null;
            }
        });
    }

    @Override
    public Observable getSysConfigInfo(HashMap hashMap) {
        // Same decode-or-empty mapping, but the HashMap goes to getReConfig instead of
        // getNewProductList.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReConfig(hashMap).map(new Function<ReceiveData, String>() {
            @Override
            public String apply(ReceiveData response) throws Exception {
                if (response.result.equals("0")) {
                    if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                        String productChildListNew = new String(Base64.decode(response.data, Base64.DEFAULT));
                        Log.e("print", "系统设置: " + productChildListNew);
                        return productChildListNew;
                    } else {
                        Log.e("print", "系统设置");
                    }
                }
                return "";
            }
        });
    }

}
