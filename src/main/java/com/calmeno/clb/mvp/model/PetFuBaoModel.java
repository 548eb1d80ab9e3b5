/*
 * Wraps one screen's upload and token requests. getToken and uploadFiles call UserService through
 * the repository manager, then turn the server's BaseResponse into an entity by Base64-decoding
 * its Data string and parsing the text as JSON with the injected Gson. upLoadingPic and
 * uploadFile2 pass multipart content straight to an UploadService built by RetrofitUtil and return
 * the raw RxJava 1 response body. The Gson reference is read only when a response is mapped, so it
 * must still be set at that moment and not yet cleared by onDestroy.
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
import com.calmeno.clb.mvp.contract.PetFuBaoContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.UploadFileState;
import com.calmeno.clb.mvp.model.entity.YSToken;
import com.calmeno.clb.uploadfile.RetrofitUtil;
import com.calmeno.clb.uploadfile.UploadService;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rx.Observable;

@ActivityScope
public class PetFuBaoModel extends BaseModel implements PetFuBaoContract.Model {
    /**
     * Read inside the map steps when a response arrives, not when the Observable is built.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PetFuBaoModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * After this runs, any getToken or uploadFiles response still being mapped would meet a null
     * Gson.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Returns an RxJava 1 stream of the raw response body. The parts reach UploadService.upload
     * unchanged, and nothing here parses the reply or checks its status.
     */
    @Override
    public Observable<ResponseBody> upLoadingPic(List<MultipartBody.Part> files) {
        UploadService uploadService = RetrofitUtil.createService(UploadService.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), "picUpload");//描述
        return uploadService.upload(files);
    }

    /**
     * Never signals failure for a bad reply. Result "1", or Result "0" with Data empty or the
     * literal text "null", each emit a new empty YSToken, so callers must check the token's
     * fields.
     */
    @Override
    public io.reactivex.Observable<YSToken> getToken(String token, String productInfo) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getToken(token, productInfo)
                .map(new Function<ReceiveData.BaseResponse, YSToken>() {
                    @Override
                    public YSToken apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // A null Result makes equals throw inside map, which ends the stream with
                        // an error instead of emitting a token.
                        if (baseResponse.Result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                                // Data is Base64 text whose decoded bytes are JSON. Malformed
                                // Base64 throws here and becomes a stream error.
                                String str = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                                LogUtils.d("getPermissionsTree");
                                return mGson.fromJson(str, new TypeToken<YSToken>() {
                                }.getType());
                            } else {
                                return new YSToken();
                            }
                        } else {
                            return new YSToken();
                        }
                    }
                });
    }

    /**
     * Sends the given path string and three fixed form fields alongside the caller's file parts,
     * and maps a successful reply to UploadFileState.
     */
    @Override
    public io.reactivex.Observable uploadFiles(String str, Map<String, RequestBody> files) {
        RequestBody photoPath = RequestBody.create(MediaType.parse("text/plain"), str);
        RequestBody type = RequestBody.create(MediaType.parse("text/plain"), "yspic_upload");
        RequestBody flag = RequestBody.create(MediaType.parse("text/plain"), "1");
        // The user token is read when this method is called, not when the stream is subscribed.
        RequestBody token = RequestBody.create(MediaType.parse("text/plain"), UserManage.getInstance().getUser().token);

        return mRepositoryManager.obtainRetrofitService(UserService.class).uploadFiles(type, photoPath, flag, token, files)
                .map(new Function<ReceiveData.BaseResponse, UploadFileState>() {
                    @Override
                    public UploadFileState apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Only Result "0" with non-empty Data other than "null" gives a parsed
                        // state; every other case ends the stream with an error.
                        if (baseResponse.Result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                                String str = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                                Log.e("print", "apply: ====》" + str);
                                UploadFileState mList = mGson.fromJson(str, new TypeToken<UploadFileState>() {
                                }.getType());
                                return mList;
                            }
                        }
                        // RxJava 2 does not allow null from map, so this path reports the failed
                        // upload as an error instead of emitting a value.
                        throw new IllegalStateException("upload failed, Result=" + baseResponse.Result);
                    }
                });
    }

    /**
     * Works like upLoadingPic, but sends a name-to-body map through uploadFile_ys and returns the
     * unparsed RxJava 1 response.
     */
    @Override
    public Observable<ResponseBody> uploadFile2(Map<String, RequestBody> files) {
        UploadService uploadService = RetrofitUtil.createService(UploadService.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), "picUpload");//描述
        return uploadService.uploadFile_ys(files);
    }
}
