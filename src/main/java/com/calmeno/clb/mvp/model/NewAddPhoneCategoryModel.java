/*
 * Talks to the backend for the product-category screen: it fetches category icons, uploads icon
 * files and saves a category, each through the UserService Retrofit interface obtained from the
 * repository manager. Every call returns an RxJava Observable whose map step treats result code
 * "0" as success. For the icon fetch and the upload, that step also Base64-decodes the data field
 * into text. Gson and Application arrive by field injection after construction and are set to null
 * in onDestroy, so the model should not be called once destroyed.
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
import com.calmeno.clb.mvp.contract.NewAddPhoneCategoryContract;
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
public class NewAddPhoneCategoryModel extends BaseModel implements NewAddPhoneCategoryContract.Model {
    /**
     * Read only while parsing the upload reply; null before field injection and after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewAddPhoneCategoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    //获取商品分类图标列表
    @Override
    public Observable getCategoryImg(HashMap<String, String> map) {
        // Returns a raw Observable that emits a String, so callers must cast. The string is ""
        // unless the code is "0" and data is neither empty nor the literal text "null", which
        // makes a failure and an empty payload look the same.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewProductList(map)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        String productEntityList = "";
                        if (receiveData.result.equals("0")) {
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                // Base64.DEFAULT tolerates line breaks in the input; the resulting
                                // bytes become text with the platform default charset, UTF-8 on
                                // Android.
                                byte[] t_1 = Base64.decode(receiveData.data, Base64.DEFAULT);
                                productEntityList = new String(t_1);
                                Log.e("print", "商品分类图标: " + productEntityList);
                            } else {
                                Log.e("print", "getProductList: 商品分类图标");
                            }
                        }
                        return productEntityList;
                    }
                });

    }

    @Override
    public Observable<NewUploadFileState> uploadFiles(Map<String, RequestBody> map) {

        RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder()).build();

        // The "api" domain is registered only when none exists yet, so a value put there earlier
        // is kept on every later call.
        if (null == RetrofitUrlManager.getInstance().fetchDomain("api")) {
            RetrofitUrlManager.getInstance().putDomain("api", "https://static.upload.example/");
        }
        //时间戳
        long time = System.currentTimeMillis();
        // Whole seconds since the epoch, truncated by integer division: 12345 ms becomes "12".
        String temp = String.valueOf(time / 1000);
        // Each of path, sign and stamp is sent as its own text/plain part next to the file parts
        // in map; path is always the fixed value "app".
        RequestBody path = RequestBody.create(MediaType.parse("text/plain"), "app");
        RequestBody sign = RequestBody.create(MediaType.parse("text/plain"), MD5Utils.getSignIMG());
        RequestBody stamp = RequestBody.create(MediaType.parse("text/plain"), temp);
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .uploadNewsFiles(path, stamp, sign, map)
                .map(new Function<ReceiveData, NewUploadFileState>() {
                    @Override
                    public NewUploadFileState apply(ReceiveData receiveData) throws Exception {

                        if (receiveData.result.equals("0")) {

                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                byte[] t_1 = Base64.decode(receiveData.data, Base64.DEFAULT);
                                String decodeProductList = new String(t_1);

                                // The anonymous TypeToken captures NewUploadFileState as the
                                // target type; since that class takes no type parameters, this
                                // parses the same as passing the class itself.
                                NewUploadFileState uploadList = mGson.fromJson(decodeProductList, new TypeToken<NewUploadFileState>() {
                                }.getType());

                                Log.e("print", "商品分类上传图标: " + uploadList.toString());

                                return uploadList;
                            } else {
                                Log.e("print", "getProductList: 商品分类图标");
                            }
                        }
                        return null;
                    }
                })
                ;
    }

    //分类保存
    @Override
    public Observable AddCategory(HashMap map) {
        // Emits true only when the result code is exactly "0"; the data field is ignored, so
        // nothing the server returns on save reaches the caller.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewProductList(map)
                .map(new Function<ReceiveData, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData receiveData) throws Exception {
                        if (receiveData.result.equals("0")) {
                            return true;
                        }else {
                            return false;
                        }
                    }
                });
    }

}
