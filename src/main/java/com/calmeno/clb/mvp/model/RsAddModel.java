/*
 * Wraps nine request methods over UserService, each taking a HashMap of request fields. Each one
 * gets the service from the repository manager and maps the ReceiveData.BaseResponse: when result
 * is "0" and data is neither empty nor the literal "null", the Base64 data is decoded. petList and
 * petBreedList then parse it with Gson into typed lists, while the rest emit the decoded JSON
 * text, or "" when the checks fail, leaving parsing to the caller. Gson and Application arrive by
 * field injection after construction.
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
import com.calmeno.clb.mvp.contract.RsAddContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.PetBean;
import com.calmeno.clb.mvp.model.entity.PetBreedBean;
import com.calmeno.clb.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class RsAddModel extends BaseModel implements RsAddContract.Model {
    /**
     * Package-private and set after the constructor runs by RsAddModel_MembersInjector; it is null
     * until then and again after onDestroy, and only petList and petBreedList dereference it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Only the repository manager arrives through the constructor; Gson parsing works only once
     * the fields have been injected as well.
     */
    @Inject
    public RsAddModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, a pet reply mapped later would reach a null Gson, so streams should finish
        // or be disposed before onDestroy.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getMemberList(HashMap hashMap) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getNewMember((HashMap<String, String>) hashMap)
                .map(baseResponse -> {
                    // Emits the decoded JSON text itself; a result other than "0", empty data or
                    // the literal "null" all yield "", so subscribers should test for the empty
                    // string before parsing.
                    if (baseResponse.result.equals("0")) {
                        if (!TextUtils.isEmpty(baseResponse.data) && !(baseResponse.data.equals("null"))) {
                            // Decoding uses the platform default charset for the bytes; malformed
                            // Base64 throws inside map and surfaces as a stream error.
                            String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            Log.e("print", "会员列表: " + data);
                            return data;
                        } else {
                            Log.e("print", "会员列表");
                        }
                    }
                    return "";
                });
    }

    @Override
    public Observable<List<PetBean>> petList(HashMap<String, String> parames) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .petList(AppUtils.getHashMapData(parames))
                .map(new Function<ReceiveData.BaseResponse, List<PetBean>>() {
                    @Override
                    public List<PetBean> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Returns an empty list on failure or empty data, so the subscriber must
                        // handle an empty list.
                        if (baseResponse.result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.data) && !(baseResponse.data.equals("null"))) {
                                Log.d("model", "getBooksList success");
                                String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                Log.d("model", data);
                                // The TypeToken preserves the List<PetBean> element type so Gson
                                // builds PetBean objects, not generic maps.
                                List<PetBean> titles = mGson.fromJson(data, new TypeToken<List<PetBean>>() {
                                }.getType());
                                return titles;
                            } else {
                                Log.d("model", "失败");
                            }
                        }
                        return new ArrayList<>();
                    }
                });
    }

    @Override
    public Observable<List<PetBreedBean>> petBreedList(HashMap<String, String> parames) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .petBreedList(AppUtils.getHashMapData(parames))
                .map(new Function<ReceiveData.BaseResponse, List<PetBreedBean>>() {
                    @Override
                    public List<PetBreedBean> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Same empty-list-on-failure rule as petList.
                        if (baseResponse.result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.data) && !(baseResponse.data.equals("null"))) {
                                Log.d("model", "getBooksList success");
                                String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                Log.d("model", data);
                                // The decoded text must be a JSON array; the TypeToken keeps
                                // PetBreedBean as the element type.
                                List<PetBreedBean> titles = mGson.fromJson(data, new TypeToken<List<PetBreedBean>>() {
                                }.getType());
                                return titles;
                            } else {
                                Log.d("model", "失败");
                            }
                        }
                        return new ArrayList<>();
                    }
                });
    }

    /**
     * 获取服务分类列表
     */
    @Override
    public Observable getServiceTypelist(HashMap<String, String> hashMap) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getNewReShopService(hashMap)
                .map(baseResponse -> {
                    // For example result "1" returns "" without touching data, while result "0"
                    // with data present returns the decoded text.
                    if (baseResponse.result.equals("0")) {
                        if (!TextUtils.isEmpty(baseResponse.data) && !(baseResponse.data.equals("null"))) {
                            String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            Log.e("print", "服务分类列表: " + data);
                            return data;
                        } else {
                            Log.e("print", "getProductList: +服务分类列表");
                        }
                    }
                    return "";
                });
    }

    @Override
    public Observable getManagerList(HashMap hashMap) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getNewReManager((HashMap<String, String>) hashMap)
                .map(baseResponse -> {
                    if (baseResponse.result.equals("0")) {
                        if (!TextUtils.isEmpty(baseResponse.data) && !(baseResponse.data.equals("null"))) {
                            String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            Log.e("print", "店员列表: " + data);
                            return data;
                        } else {
                            Log.e("print", "店员列表");
                        }
                    }
                    return "";
                });
    }

    @Override
    public Observable managerList(HashMap<String, String> parames) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getDetailToWorkTime(AppUtils.getHashMapData(parames))
                .map(baseResponse -> {
                    if (baseResponse.result.equals("0")) {
                        if (!TextUtils.isEmpty(baseResponse.data) && !(baseResponse.data.equals("null"))) {
                            String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            Log.e("print", "店员列表: " + data);
                            return data;
                        } else {
                            Log.e("print", "店员列表");
                        }
                    }
                    return "";
                });
    }


    @Override
    public Observable getConfig(HashMap hashMap) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getConfig((HashMap<String, String>) hashMap)
                .map(baseResponse -> {
                    if (baseResponse.result.equals("0")) {
                        if (!TextUtils.isEmpty(baseResponse.data) && !(baseResponse.data.equals("null"))) {
                            String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            Log.e("print", "店铺信息: " + data);
                            return data;
                        } else {
                            Log.e("print", "店铺信息");
                        }
                    }
                    return "";
                });
    }

    @Override
    public Observable addInfo(HashMap<String, String> parames) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .addInfo(AppUtils.getHashMapData(parames))
                .map(baseResponse -> {
                    // Emits the marker "0" rather than the decoded data, which is only logged. A
                    // "0" result with empty or "null" data still gives "", so a subscriber sees
                    // success only when the server also returned data.
                    if (baseResponse.result.equals("0")) {
                        if (!TextUtils.isEmpty(baseResponse.data) && !(baseResponse.data.equals("null"))) {
                            String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            Log.e("print", "添加预约: " + data);
                            return "0";
                        } else {
                            Log.e("print", "添加预约");
                        }
                    }
                    return "";
                });
    }


    @Override
    public Observable getDetailToWorkTime(HashMap<String, String> parames) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getDetailToWorkTime(AppUtils.getHashMapData(parames))
                .map(baseResponse -> {
                    // Emits decoded JSON text on success and "" otherwise; the caller parses the
                    // work-time data.
                    if (baseResponse.result.equals("0")) {
                        if (!TextUtils.isEmpty(baseResponse.data) && !(baseResponse.data.equals("null"))) {
                            String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                            Log.e("print", "工作时间: " + data);
                            return data;
                        } else {
                            Log.e("print", "工作时间");
                        }
                    }
                    return "";
                });
    }
}
