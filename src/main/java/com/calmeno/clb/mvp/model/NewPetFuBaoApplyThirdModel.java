/*
 * Fetches address lists, uploads files and submits form fields through UserService. Each response
 * passes through a map step that checks for result code "0" and Base64-decodes the data field. The
 * decoded text is then either parsed with the injected Gson or emitted as is. Failure codes, and
 * data that is empty or the literal "null", become an empty value rather than an error, so
 * subscribers receive an empty list, an empty state or an empty string. uploadFiles also makes
 * sure a domain named "api" is registered with RetrofitUrlManager before sending.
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
import com.calmeno.clb.mvp.contract.NewPetFuBaoApplyThirdContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Address1;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

/**
 * 宠付宝申请第3步
 */
@ActivityScope
public class NewPetFuBaoApplyThirdModel extends BaseModel implements NewPetFuBaoApplyThirdContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewPetFuBaoApplyThirdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops the injected references after base cleanup. getAddress and uploadFiles read mGson when
     * responses arrive, so they rely on it still being set at that point.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ArrayList<Address1>> getAddress(String token, String method, String code) {
        // Asks the service for address info using the current user's token from UserManage and the
        // fixed method name "getAddressInfo", followed by the method and code arguments.
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getAddressInfo(UserManage.getInstance().getUser().token, "getAddressInfo", method, code)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Address1>>() {
                    @Override
                    public ArrayList<Address1> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Result is compared as text, and only "0" counts as success. A null
                        // Result throws inside map, which reaches the subscriber as onError.
                        if (baseResponse.Result.equals("0")) {
                            // The literal text "null" is treated the same as empty data.
                            if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                                // Flag 0 is Base64.DEFAULT. The bytes are turned into a String
                                // using the platform default charset, which is UTF-8 on Android.
                                byte[] decodedByte = Base64.decode(baseResponse.Data, 0);
                                String decodedString = new String(decodedByte);
                                LogUtils.i("print", "0000----" + decodedString);
                                // The anonymous TypeToken subclass keeps the ArrayList<Address1>
                                // generic type, so Gson builds Address1 elements rather than
                                // generic maps.
                                ArrayList<Address1> addresses = mGson.fromJson(decodedString, new TypeToken<ArrayList<Address1>>() {
                                }.getType());
                                return addresses;
                            }
                        }
                        // Any non-success or empty-data case emits a new empty list rather than an
                        // error.
                        return new ArrayList<>();
                    }
                });
    }

    /**
     * 上传图标
     */
    @Override
    public Observable<NewUploadFileState> uploadFiles(Map<String, RequestBody> map) {
        RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder()).build();
        // The "api" domain is registered only when it is absent, so an address set elsewhere is
        // not overwritten and repeated uploads do not register it again.
        if (RetrofitUrlManager.getInstance().fetchDomain("api") == null) {
            RetrofitUrlManager.getInstance().putDomain("api", "http://static.upload.example/");
        }
        // Seconds since the epoch: integer division drops the milliseconds, so for example 1234567
        // ms gives "1234".
        String timeStr = String.valueOf(System.currentTimeMillis() / 1000);//时间戳
        String method = "app";
        String sign = MD5Utils.getSignIMG();

        // Method, sign and timestamp are sent as separate text/plain parts. The service call takes
        // them in the order method, timestamp, sign, followed by the file parts in map.
        RequestBody RequestBodymMethod = RequestBody.create(MediaType.parse("text/plain"), method);
        RequestBody RequestBodymSign = RequestBody.create(MediaType.parse("text/plain"), sign);
        RequestBody RequestBodymTimestamp = RequestBody.create(MediaType.parse("text/plain"), timeStr);
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .uploadNewsFiles(RequestBodymMethod, RequestBodymTimestamp, RequestBodymSign, map)
                .map(response -> {
                    // Success with data yields the parsed state; failure or empty data maps to
                    // an empty state.
                    if (response.result.equals("0")) {
                        if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                            byte[] decodedByte = Base64.decode(response.data, 0);
                            String decodedString = new String(decodedByte);
                            NewUploadFileState fileState = mGson.fromJson(decodedString, new TypeToken<NewUploadFileState>() {
                            }.getType());
                            Log.e("print", "宠付宝上传图标: " + fileState.toString());
                            return fileState;
                        } else {
                            Log.e("print", "getProductList: 宠付宝上传图标");
                        }
                    }
                    // RxJava 2 rejects a null from map, so this path emits an empty state.
                    return mGson.fromJson("{}", NewUploadFileState.class);
                });

    }


    @Override
    public Observable getCommit(HashMap params) {


        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getReShouqianba((HashMap<String, String>) params)
                .map(baseResponse -> {
                    Log.i("----------baseResponse==", baseResponse.toString());
                    // Uses the same success rule as getAddress: the text result must be "0" and
                    // the data must be neither empty nor the literal "null".
                    if (baseResponse.result.equals("0")) {
                        if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            byte[] decodedByte = Base64.decode(baseResponse.data, 0);
                            String decodedString = new String(decodedByte);

                            Log.e("print", "宠付宝申请提交: " + decodedString);
                            return decodedString;
                        } else {
                            Log.e("print", "宠付宝申请提交");
                        }
                    }
                    // Failure and empty data both emit an empty string, so this value alone does
                    // not tell the two cases apart.
                    return "";
                });
    }
}
