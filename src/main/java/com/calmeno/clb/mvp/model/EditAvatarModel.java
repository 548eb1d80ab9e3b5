/*
 * Handles the manager avatar through two independent calls on UserService. uploadFiles posts the
 * caller's multipart file parts together with app, timestamp and sign text parts, then parses the
 * Base64 JSON answer into NewUploadFileState. updateManagerImg submits an image value under the
 * "update_manager_img" action with the user's token. Unlike the sibling models, Gson and
 * Application are injected into fields after construction, so they are still null inside the
 * constructor and are only set once EditAvatarModel_MembersInjector's methods have run.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.MD5Utils;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.EditAvatarContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

@FragmentScope
public class EditAvatarModel extends BaseModel implements EditAvatarContract.Model {
    /**
     * Package-private so that EditAvatarModel_MembersInjector, in the same package, can assign it
     * directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Only the repository manager comes through the constructor; the annotated fields are filled
     * afterwards.
     */
    @Inject
    public EditAvatarModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Sends the literal "app", the action name, and the token read from UserManage at call time.
     * It emits true only for Result "0".
     */
    @Override
    public Observable<Boolean> updateManagerImg(String manager_img) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).ReUpdateManagerImg(
                "app", "update_manager_img", UserManage.getInstance().getUser().token, manager_img)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            return true;
                        } else
                            return false;
                    }
                });
    }

    @Override
    public Observable<NewUploadFileState> uploadFiles(Map<String, RequestBody> stringRequestBodyMap) {

        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        RetrofitUrlManager.getInstance().with(okHttpClientBuilder).build();
        // The "api" domain is registered with RetrofitUrlManager only when none is set yet, so an
        // earlier registration stays in place.
        if (RetrofitUrlManager.getInstance().fetchDomain("api") == null) {
            RetrofitUrlManager.getInstance().putDomain("api", "http://static.example/");
        }

        // Integer division drops the milliseconds, so 12,345 ms since the epoch becomes the text
        // "12".
        String mTimestamp = String.valueOf(System.currentTimeMillis() / 1000L);

        // Each fixed value is sent as a text/plain part next to the caller's file parts in
        // stringRequestBodyMap.
        RequestBody app = RequestBody.create(MediaType.parse("text/plain"), "app");
        RequestBody sign = RequestBody.create(MediaType.parse("text/plain"), MD5Utils.getSignIMG());
        RequestBody timestamp = RequestBody.create(MediaType.parse("text/plain"), mTimestamp);

        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .uploadNewsFiles(app, timestamp, sign, stringRequestBodyMap)
                .map(response -> {
                    // This response is read through lower-case result and data fields, not the
                    // Result and Data used by BaseResponse elsewhere.
                    if (response.result.equals("0")) {
                        if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                            String data = new String(Base64.decode(response.data, Base64.DEFAULT));

                            Type type = new TypeToken<NewUploadFileState>() {
                            }.getType();
                            return mGson.fromJson(data, type);
                        }
                    }
                    return null;
                });
    }

    /**
     * Clears the injected fields together with the base model's resources when the fragment scope
     * ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
