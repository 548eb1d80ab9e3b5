/*
 * Uploads images in two different ways. uploadFile builds a multipart description part and sends
 * it with the caller's parts through a separately created upload service, returning an RxJava 1
 * Observable of the raw body. uploading goes through the repository manager's user service,
 * returning an RxJava 2 Observable of a String. Gson and Application are supplied through the
 * constructor and nulled in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.AddPetModelContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.uploadfile.RetrofitUtil;
import com.calmeno.clb.uploadfile.UploadService;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.functions.Function;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rx.Observable;

@ActivityScope
public class AddPetModelModel extends BaseModel implements AddPetModelContract.Model {
    /**
     * Set once by the constructor; onDestroy clears it, after which uploading's mapper could not
     * parse a response.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AddPetModelModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
    @Override
    public Observable<ResponseBody> uploadFile(Map<String,RequestBody> params) {
        // The fixed text "picUpload" becomes the description part sent alongside the file parts.
        String descriptionString = "picUpload";
        RequestBody description =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"), descriptionString);
        // The service comes from RetrofitUtil, not from mRepositoryManager, so this call bypasses
        // the repository manager; the return type is rx.Observable from the older RxJava package.
        return RetrofitUtil.createService(UploadService.class).uploadFileInfo(description, params);
    }
    @Override
    public io.reactivex.Observable<String> uploading(String entmer, String userid, int imgno, String filename, String content) {
        // Uses the fully qualified io.reactivex.Observable because the import Observable here is
        // rx.Observable.
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .uploading(entmer,userid,imgno,filename,content)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData receiveData) {
                        // Reads the capitalised Result field; "0" is returned as the string "0"
                        // without looking at Data.
                        if (receiveData.Result.equals("0")){

                            return "0";
                        }
                        if (receiveData.Result.equals("0") && !TextUtils.isEmpty(receiveData.Data) && !receiveData.Data.equals("null")) {
                            String uploading = new String(Base64.decode(receiveData.Data, Base64.DEFAULT));
                            return mGson.fromJson(uploading, new TypeToken<String>() {
                            }.getType());
                        }
                        // Any other Result yields an empty string; a null Result throws inside map
                        // and reaches the subscriber as an error.
                        return "";
                    }
                });
    }

}
