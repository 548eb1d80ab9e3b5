/*
 * Fetches a stored background value and uploads files for card background selection. getBgData
 * sends the caller's map through getNewMember and turns a successful response's Base64 data into a
 * plain string, or an empty string otherwise. uploadFiles registers an "api" domain with the URL
 * manager if none exists. It then adds text parts for source, timestamp and signature, and parses
 * a successful response into a NewUploadFileState with the injected Gson. Gson must be injected
 * before an upload response is mapped, since the map step reads it.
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
import com.calmeno.clb.mvp.contract.SeleteCardBGContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

@ActivityScope
public class SeleteCardBGModel extends BaseModel implements SeleteCardBGContract.Model {
    /**
     * Read inside uploadFiles' map step when the upload response is parsed.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SeleteCardBGModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getBgData(HashMap his) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewMember((HashMap<String, String>) his)
                .map((ReceiveData.BaseResponse baseResponse) -> {
                    // Decoding happens only for a result of "0". Any other result, or an empty or
                    // literal "null" data field, makes the stream emit "".
                    if (baseResponse.result.equals("0")) {
                        if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                            // The decoded bytes are turned into text with the platform default
                            // charset.
                            String uer_bg = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            Log.e("print", "背景: " + uer_bg);
                            return uer_bg;
                        } else {
                            Log.e("print", "+背景");
                        }
                    }
                    return "";
                });
    }

    @Override
    public Observable<NewUploadFileState> uploadFiles(Map<String, RequestBody> filePars) {
        //替换BaseUrl
        RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder()).build();
        // The domain is registered only when none exists yet, so a domain already set stays in
        // place across calls.
        if (RetrofitUrlManager.getInstance().fetchDomain("api") == null)
            RetrofitUrlManager.getInstance().putDomain("api", "http://static.example/");

        // Seconds since the epoch as text, for example 1234567890123 ms becomes "1234567890".
        String timeSpan = String.valueOf(System.currentTimeMillis() / 1000);
        RequestBody requestfrom = RequestBody.create(MediaType.parse("text/plain"), "app");
        // Each form field is sent as a text/plain part, and the signature is whatever
        // MD5Utils.getSignIMG returns at call time.
        RequestBody signature = RequestBody.create(MediaType.parse("text/plain"), MD5Utils.getSignIMG());
        RequestBody timestamp = RequestBody.create(MediaType.parse("text/plain"), timeSpan);

        // Arguments follow uploadNewsFiles' parameter order: source, timestamp, signature, then
        // the caller's file parts.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .uploadNewsFiles(requestfrom, timestamp, signature, filePars)
                .map((ReceiveData.BaseResponse response) -> {
                    // Stays null unless result is "0" and the data decodes; the stream then ends
                    // with an error, which the presenter reports as a failed upload.
                    NewUploadFileState opreator = null;
                    if (response.result.equals("0")) {
                        if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                            String data = new String(Base64.decode(response.data, Base64.DEFAULT));
                            // The decoded text is read as JSON into a NewUploadFileState through a
                            // TypeToken.
                            opreator = mGson.fromJson(data,
                                    new TypeToken<NewUploadFileState>() {
                                    }.getType());
                            Log.e("print", "背景上传: " + opreator.toString());
                        } else {
                            Log.e("print", "getProductList: 背景上传");
                        }
                    }
                    if (opreator == null) {
                        // The error message carries the result code, for example "upload result:
                        // 1" for a result of "1".
                        throw new IllegalStateException("upload result: " + response.result);
                    }
                    return opreator;
                });
    }
}
