/*
 * Fetches region lists, sends real-name verification and registers a shop, turning each server
 * reply into a value the presenter can use. Each RxJava 2 method gets a UserService from the
 * repository manager, sends one or two fixed strings first, and maps the ReceiveData.BaseResponse
 * in the stream. A result of "0" means success, and list or shop data arrives as Base64 text that
 * is decoded and parsed with the injected Gson. Failed or empty replies become an empty list, an
 * empty Shop or false rather than an error.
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
import com.calmeno.clb.mvp.contract.ReviewContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.City;
import com.calmeno.clb.mvp.model.entity.Shop;
import com.calmeno.clb.uploadfile.RetrofitUtil;
import com.calmeno.clb.uploadfile.UploadService;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rx.Observable;

@ActivityScope
public class ReviewModel extends BaseModel implements ReviewContract.Model {
    /**
     * Set by the constructor and cleared in onDestroy; the decoding map steps dereference it, so
     * no reply should be mapped after the model is destroyed.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ReviewModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<ResponseBody> uploadFile(Map<String, RequestBody> map) {
        // Wraps a fixed text value as a RequestBody typed multipart/form-data, which is passed to
        // uploadFileInfoRegister alongside the caller's map.
        RequestBody fileName = RequestBody.create(MediaType.parse("multipart/form-data"), "picUpload");
        // Unlike the other methods here, this one does not use mRepositoryManager and returns an
        // rx.Observable from RxJava 1, so callers must subscribe with the RxJava 1 API.
        return RetrofitUtil.createService(UploadService.class).uploadFileInfoRegister(fileName, map);
    }

    @Override
    public io.reactivex.Observable<ArrayList<City>> getProvinceList(String provinceId) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getProvinceList("provinceLists", provinceId)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<City>>() {
                    @Override
                    public ArrayList<City> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Reads the capitalised Result and Data fields of the response; a Result
                        // other than "0" skips straight to the empty list.
                        if (baseResponse.Result.equals("0")) {
                            // Data that is empty or the literal text "null" also yields an empty
                            // list, so the caller cannot tell a failure from an empty region. For
                            // example Result "0" with Data "null" gives an empty ArrayList.
                            if (!TextUtils.isEmpty(baseResponse.Data) && !(baseResponse.Data.equals("null"))) {
                                // Decoded bytes become a String in the platform default charset;
                                // malformed Base64 makes decode throw, which the stream reports as
                                // an error.
                                String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                                LogUtils.d("getProvinceList：" + data);
                                // The TypeToken keeps the generic element type, so Gson builds
                                // City objects instead of untyped maps.
                                ArrayList<City> titles = mGson.fromJson(data, new TypeToken<ArrayList<City>>() {
                                }.getType());
                                return titles;
                            }
                        }
                        return new ArrayList<>();
                    }
                });
    }

    @Override
    public io.reactivex.Observable<ArrayList<City>> getCityList(String cityId, String type) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getCityList("get_city_lists", cityId, type)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<City>>() {
                    @Override
                    public ArrayList<City> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Same checks and decoding as getProvinceList, applied to the reply of the
                        // request that also carries the type argument.
                        if (baseResponse.Result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.Data) && !(baseResponse.Data.equals("null"))) {
                                String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                                LogUtils.d("getCityList：" + data);
                                ArrayList<City> titles = mGson.fromJson(data, new TypeToken<ArrayList<City>>() {
                                }.getType());
                                return titles;
                            }
                        }
                        return new ArrayList<>();
                    }
                });
    }

    @Override
    public io.reactivex.Observable<Boolean> submitVerify(String mUid, String mUserId, String mLoginToken, String mTrueName, String mCardAddress,
                                                         String mBusinessId, String mEtcardOne, String mEtcardTwo, String mIsFile) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .addVerify("audit", mUid, mUserId, mLoginToken, mTrueName,
                        mCardAddress, mBusinessId, mEtcardOne, mEtcardTwo, mIsFile)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Only a Result of exactly "0" counts as success; any other code maps to
                        // false, so a rejected submission reaches the subscriber as a normal false
                        // value, not as an error.
                        if (baseResponse.Result.equals("0")) {
                            return true;
                        }
                        return false;
                    }
                });
    }

    //提交实名认证(新)
    @Override
    public io.reactivex.Observable<Boolean> submitNewVerify(String mLoginToken, String mTrueName, String mCardAddress,
                                                            String mBusinessId, String mEtcardOne, String mEtcardTwo, String mIsFile, String uId, String userId) {
        // Sends two fixed strings first and puts uId and userId at the end, an argument order
        // different from submitVerify; the reply is read from the lowercase result field.
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .addVerify("app", "audit", mLoginToken, mTrueName,
                        mCardAddress, mBusinessId, mEtcardOne, mEtcardTwo, mIsFile, uId, userId)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) throws Exception {

                        // TextUtils.equals accepts a null result and then returns false, so a
                        // reply without a result maps to false.
                        if (TextUtils.equals(response.result, "0")) {
                            return true;
                        }
                        return false;
                    }
                });
    }

    @Override
    public io.reactivex.Observable<Shop> RegisterShop(String status, String etToken) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .RegisterShop("app", "vistor_register_shop", status, "android", etToken)
                .map(new Function<ReceiveData.BaseResponse, Shop>() {
                    @Override
                    public Shop apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Returns an empty Shop, not null, on a failed or empty response, since
                        // RxJava 2 streams cannot carry null.
                        if (TextUtils.equals("0", baseResponse.result)) {
                            if (!TextUtils.isEmpty(baseResponse.data)) {
                                String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                LogUtils.d("data：" + data);
                                Shop titles = mGson.fromJson(data, new TypeToken<Shop>() {
                                }.getType());
                                return titles;
                            }
                        }
                        return new Shop();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
