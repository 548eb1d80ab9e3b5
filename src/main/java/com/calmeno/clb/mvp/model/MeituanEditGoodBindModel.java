/*
 * Fetches and decodes the data for editing Meituan goods bindings. Each method obtains UserService
 * from the repository manager, makes one call, and converts the reply in an RxJava map step. A
 * result of "0" counts as success. On success the data field is Base64 text, which is decoded and
 * parsed as JSON. Failures are handled differently per method: the list methods fall back to empty
 * lists, the upload and bind-info calls raise an error, and two methods pass the raw reply through
 * unchanged.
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
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MeituanEditGoodBindContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.GoodsTypeBean;
import com.calmeno.clb.mvp.model.entity.MeituanBindInfoBean;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;
import com.calmeno.clb.mvp.model.entity.StoreClassBean;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

/**
 * 美团外卖绑定
 */
@ActivityScope
public class MeituanEditGoodBindModel extends BaseModel implements MeituanEditGoodBindContract.Model {
    /**
     * Used for parsing by uploadFiles, requestGoodsTypeData, getStoreClassData and
     * requestLocalGoodsListData. It is null after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MeituanEditGoodBindModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Sends the files as a multipart upload with the fields "app", an image signature and a
     * timestamp in seconds. The result is the decoded upload state, or an error when the result is not
     * "0" or there is no data.
     */
    @Override
    public Observable<NewUploadFileState> uploadFiles(Map<String, RequestBody> files) {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        RetrofitUrlManager.getInstance().with(builder).build();
        // Maps the domain name "api" to the upload host in the RetrofitUrlManager singleton. This
        // affects every later request tagged with that name, not only this upload.
        RetrofitUrlManager.getInstance().putDomain("api", "http://static.example/");
        // Seconds since the epoch as a decimal string. For example, 1234567890123 ms becomes
        // "1234567890".
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), "app");
        // The image signature comes from MD5Utils.getSignIMG. Like the other two fields, it is
        // sent as a text/plain part.
        RequestBody body2 = RequestBody.create(MediaType.parse("text/plain"), MD5Utils.getSignIMG());
        RequestBody body3 = RequestBody.create(MediaType.parse("text/plain"), time);
        // The service receives the parts in this order: app, timestamp, signature, then the file
        // map.
        return mRepositoryManager.obtainRetrofitService(UserService.class).uploadNewsFiles(body, body3, body2, files)
                .map(response -> {
                    Log.d("uploadFiles", response.toString());
                    if (response.result.equals("0")) {
                        // Empty data, or the literal text "null", is only logged here and then
                        // falls through to the exception below. A success code with no payload is
                        // therefore still reported as an error.
                        if (TextUtils.isEmpty(response.data) || response.data.equals("null")) {
                            Log.e("print", "getProductList: 商品商品上传图标");
                        } else {
                            // Flag 0 is Base64.DEFAULT. The decoded bytes are turned into text
                            // with the platform's default charset.
                            String data = new String(Base64.decode(response.data, 0));

                            NewUploadFileState state = mGson.fromJson(data, new TypeToken<NewUploadFileState>() {
                            }.getType());
                            Log.e("print", "商品商品上传图标: " + state.toString());
                            return state;
                        }
                    }
                    // The exception is thrown inside map, so RxJava ends the stream and delivers
                    // it through onError instead of emitting a value.
                    throw new IllegalStateException("uploadFiles failed, result: " + response.result);
                });
    }

    @Override
    public Observable<List<GoodsTypeBean>> requestGoodsTypeData(HashMap<String, String> data) {
        // The caller's parameter map is sent as is. No token or action is added here.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreData(data)
                .map(new Function<ReceiveData.BaseResponse, List<GoodsTypeBean>>() {
                    @Override
                    public List<GoodsTypeBean> apply(ReceiveData.BaseResponse response) {
                        Log.d("requestGoodsTypeData", response.toString());
                        // Each of these cases produces a new empty list: a result other than "0",
                        // an empty or "null" payload, or a parse that gives null or no items.
                        // Subscribers never receive null from this method.
                        if (response.result.equals("0")) {
                            if (TextUtils.isEmpty(response.data) || response.data.equals("null")) {
                                return new ArrayList<>();
                            } else {
                                String data = new String(Base64.decode(response.data, 0));
                                LogUtils.d("requestGoodsTypeData ：" + data);
                                List<GoodsTypeBean> list = mGson.fromJson(data, new TypeToken<List<GoodsTypeBean>>() {}.getType());
                                if (list != null && list.size() > 0) {
                                    return list;
                                } else {
                                    return new ArrayList<>();
                                }

                            }
                        } else {
                            return new ArrayList<>();
                        }
                    }
                });
    }

    @Override
    public Observable<ArrayList<StoreClassBean>> getStoreClassData() {
        // Sends the fixed action "lists" together with the token of the user currently held by
        // UserManage.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreData("lists", UserManage.getInstance().getUser().token)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<StoreClassBean>>() {
                    @Override
                    public ArrayList<StoreClassBean> apply(ReceiveData.BaseResponse response) {
                        Log.d("getStoreClassData", response.toString());
                        if (response.result.equals("0")) {
                            if (TextUtils.isEmpty(response.data) || response.data.equals("null")) {
                                return new ArrayList<>();
                            } else {
                                String data = new String(Base64.decode(response.data, 0));
                                LogUtils.d("getStoreClassData ：" + data);
                                // Unlike requestGoodsTypeData, whatever Gson returns is passed on
                                // without an empty-list fallback.
                                ArrayList<StoreClassBean> list = mGson.fromJson(data, new TypeToken<ArrayList<StoreClassBean>>() {}.getType());
                                return list;
                            }
                        } else {
                            return new ArrayList<>();
                        }
                    }
                });
    }

    @Override
    public Observable<ReceiveData.BaseResponse> requestSaveBindData(HashMap<String, String> data) {
        // The reply goes to the subscriber unchanged, so the caller must check result and decode
        // data itself.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreData(data)
                .map(new Function<ReceiveData.BaseResponse, ReceiveData.BaseResponse>() {
                    @Override
                    public ReceiveData.BaseResponse apply(ReceiveData.BaseResponse response) {
                        Log.d("requestGoodsTypeData", response.toString());

                        return response;
                    }
                });
    }

    @Override
    public Observable<MeituanBindInfoBean> requestMeituanBindInfoData(HashMap<String, String> data) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreData(data)
                .map(new Function<ReceiveData.BaseResponse, MeituanBindInfoBean>() {
                    @Override
                    public MeituanBindInfoBean apply(ReceiveData.BaseResponse response) {
                        Log.d("requestMeituanBindInfoData", response.toString());
                        if (response.result.equals("0")) {
                            if (TextUtils.isEmpty(response.data) || response.data.equals("null")) {
                                // Parsing "{}" gives a bean with no values read from JSON. An
                                // empty success still emits an object rather than failing.
                                return new Gson().fromJson("{}", MeituanBindInfoBean.class);
                            } else {
                                String data = new String(Base64.decode(response.data, 0));
                                LogUtils.d(" ：" + data);
                                // This parse builds its own Gson instead of using mGson, so
                                // clearing the injected field in onDestroy does not affect it.
                                Gson gson=new Gson();
                                MeituanBindInfoBean list = gson.fromJson(data,MeituanBindInfoBean.class);
                                return list;
                            }
                        } else {
                            // A failure code ends the stream through onError. The list methods in
                            // this class emit an empty list instead.
                            throw new IllegalStateException("requestMeituanBindInfoData failed, result: " + response.result);
                        }
                    }
                });
    }

    @Override
    public Observable<ReceiveData.BaseResponse> requestData(HashMap<String, String> data) {
        // Passes the reply through unchanged, like requestSaveBindData. Checking the result and
        // decoding the data are left to the caller.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreData(data)
                .map(new Function<ReceiveData.BaseResponse, ReceiveData.BaseResponse>() {
                    @Override
                    public ReceiveData.BaseResponse apply(ReceiveData.BaseResponse response) {
                        Log.d("requestData", response.toString());

                        return response;
                    }
                });
    }

    @Override
    public Observable<List<MeituanSelectGoodsBean>> requestLocalGoodsListData(HashMap<String, String> data, boolean isLocal) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreData(data)
                .map(new Function<ReceiveData.BaseResponse, List<MeituanSelectGoodsBean>>() {
                    @Override
                    public List<MeituanSelectGoodsBean> apply(ReceiveData.BaseResponse response) {
                        Log.d("requestLocalGoodsListData", response.toString());
                        // Follows the same rules as requestGoodsTypeData: a failure code, an empty
                        // or "null" payload, or a null or empty parse each produce a new empty
                        // list.
                        if (response.result.equals("0")) {
                            if (TextUtils.isEmpty(response.data) || response.data.equals("null")) {
                                return new ArrayList<>();
                            } else {
                                String data = new String(Base64.decode(response.data, 0));
                                LogUtils.d("requestLocalGoodsListData ：" + data);
                                List<MeituanSelectGoodsBean> list = mGson.fromJson(data, new TypeToken<List<MeituanSelectGoodsBean>>() {}.getType());
                                if (list != null && list.size() > 0) {
                                    return list;
                                } else {
                                    return new ArrayList<>();
                                }

                            }
                        } else {
                            return new ArrayList<>();
                        }
                    }
                });
    }

}
