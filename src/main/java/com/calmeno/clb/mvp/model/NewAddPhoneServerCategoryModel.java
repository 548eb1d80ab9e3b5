/*
 * Backs the service-category screen: it loads service category icons, uploads icon files, saves a
 * category and lists service labels through the UserService Retrofit interface held by the
 * repository manager. Saving and listing labels both call getNewReShopService, so whatever tells
 * these two actions apart must travel in the request map. Each Observable maps the reply on result
 * code "0". The icon and label calls Base64-decode data to a String, the upload parses it with the
 * injected Gson, and the save yields a Boolean. The injected fields are set to null in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewAddPhoneServerCategoryContract;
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
public class NewAddPhoneServerCategoryModel extends BaseModel implements NewAddPhoneServerCategoryContract.Model {
    /**
     * Read only when parsing the upload reply; null before field injection and after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewAddPhoneServerCategoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    //获取服务分类图标列表
    @Override
    public Observable getCategoryImg(HashMap<String, String> map) {
        // Uses getNewProductList, the same endpoint the product-category model uses for its icons,
        // so the map decides which icons come back. The emitted String is "" for a non-"0" code,
        // empty data or the text "null".
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewProductList(map)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        String productEntityList = "";
                        if (receiveData.result.equals("0")) {
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                // Base64.DEFAULT accepts line breaks in the encoded data; the
                                // bytes are turned into text with the platform default charset,
                                // UTF-8 on Android.
                                byte[] t_1 = Base64.decode(receiveData.data, Base64.DEFAULT);
                                productEntityList = new String(t_1);
                                Log.e("print", "服务分类图标: " + productEntityList);
                            } else {
                                Log.e("print", "getProductList: 服务分类图标");
                            }
                        }
                        return productEntityList;
                    }
                });
    }

    //上传图片
    @Override
    public Observable<NewUploadFileState> uploadFiles(Map<String, RequestBody> map) {

        RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder()).build();

        // Registers the "api" domain only if it is absent, so an earlier registration survives
        // repeated uploads.
        if (null == RetrofitUrlManager.getInstance().fetchDomain("api")) {
            RetrofitUrlManager.getInstance().putDomain("api", "https://static.upload.example/");
        }
        //时间戳
        long time = System.currentTimeMillis();
        // Seconds, not milliseconds: integer division drops the remainder, so 59999 ms becomes
        // "59".
        String temp = String.valueOf(time / 1000);
        RequestBody path = RequestBody.create(MediaType.parse("text/plain"), "app");
        // getSignIMG() is called with no arguments, so the timestamp string built above is not
        // passed into the signature computation here.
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

                                // If the decoded text is not valid JSON, Gson throws inside the
                                // map step and the Observable ends with onError instead of
                                // emitting.
                                NewUploadFileState uploadList = mGson.fromJson(decodeProductList, new TypeToken<NewUploadFileState>() {
                                }.getType());

                                Log.e("print", "服务分类上传图标: " + uploadList.toString());

                                return uploadList;
                            } else {
                                Log.e("print", "getProductList: 服务分类上传图标");
                            }
                        }
                        return null;
                    }
                })
                ;
    }

    //保存分类
    @Override
    public Observable AddCategory(HashMap map) {
        // Emits true only when the code is exactly "0", for example "00" gives false; the reply's
        // data is not read.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReShopService(map)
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


    //标签列表
    @Override
    public Observable getServiceLabel(HashMap map) {
        // Emits the decoded label text unparsed, leaving any JSON handling to the caller; "" is
        // emitted on a non-"0" code, empty data or the text "null".
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReShopService(map)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        String productEntityList = "";
                        if (receiveData.result.equals("0")) {
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                byte[] t_1 = Base64.decode(receiveData.data, Base64.DEFAULT);
                                productEntityList = new String(t_1);
                                Log.e("print", "服务分类标签: " + productEntityList);
                            } else {
                                Log.e("print", "getProductList: 服务分类标签");
                            }
                        }
                        return productEntityList;
                    }
                });
    }
}
