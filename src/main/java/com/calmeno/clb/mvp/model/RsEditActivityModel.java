/*
 * Wraps eight UserService requests for one screen and maps each BaseResponse on arrival. A
 * response counts as data only when result is "0" and the payload is neither empty nor the text
 * "null"; that payload is Base64-decoded to a String. Most methods emit the decoded text, or ""
 * otherwise. addInfo emits "0" instead of the text. petList and petBreedList parse the text with
 * the injected Gson into lists. mGson and mApplication are filled by field injection right after
 * the constructor and cleared in onDestroy, so the list mappers need the model alive until their
 * responses arrive.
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
import com.calmeno.clb.mvp.contract.RsEditActivityContract;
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

/*使用Dagger2*/
@ActivityScope
public class RsEditActivityModel extends BaseModel implements RsEditActivityContract.Model {
    /**
     * Package-private rather than private so the members injector in this package can assign it
     * after construction; petList and petBreedList read it when a response arrives.
     */
    @Inject
    Gson mGson;
    /**
     * Assigned by the members injector like mGson and cleared in onDestroy.
     */
    @Inject
    Application mApplication;

    /**
     * Only the repository manager comes through the constructor; both fields are still null when
     * it returns.
     */
    @Inject
    public RsEditActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the references after the base cleanup; a list mapping that runs afterwards finds
     * mGson null and throws inside map.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The raw map is cast to HashMap<String, String> without a runtime check (erasure), so callers
     * must pass String keys and values; the map is sent as is, without the AppUtils conversion
     * petList uses.
     */
    @Override
    public Observable getMemberList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewMember((HashMap<String, String>) map).map(response -> {
                    // A null result field throws here, and map turns that into an error for the
                    // subscriber rather than an empty string.
                    if (response.result.equals("0")) {
                        // isEmpty accepts null and runs first, so equals never sees a null
                        // payload; the literal text "null" is treated as no data.
                        if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                            // Base64.decode throws IllegalArgumentException on malformed input,
                            // which also ends the stream with an error; the bytes become a String
                            // in the platform default charset, UTF-8 on Android.
                            String resultData = new String(Base64.decode(response.data, Base64.DEFAULT));
                            Log.e("print", "会员列表: "+resultData);
                            return resultData;
                        } else {
                            Log.e("print", "会员列表");
                        }
                    }
                    // Reached for any result other than "0" and for result "0" without data, e.g.
                    // result "0" with data "null" gives "".
                    return "";
                });
    }


    @Override
    public Observable<List<PetBean>> petList(HashMap<String, String> tags) {
        // Unlike getMemberList, the tags go through AppUtils.getHashMapData before the request.
        return mRepositoryManager.obtainRetrofitService(UserService.class).petList(AppUtils.getHashMapData(tags))
                .map(new Function<ReceiveData.BaseResponse, List<PetBean>>() {
                    @Override
                    public List<PetBean> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // A failed result or empty payload yields an empty list, since RxJava 2
                        // does not allow null from map.
                        if (baseResponse.result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                Log.d("lzs", "getBooksList success");
                                String resultData = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                Log.d("lzs", resultData);
                                // The TypeToken keeps the element type, so Gson builds PetBean
                                // objects rather than generic maps; malformed JSON throws and
                                // surfaces as an error.
                                List<PetBean> petBeans = mGson.fromJson(resultData, new TypeToken<List<PetBean>>() {}.getType());
                                return petBeans;
                            } else {
                                Log.d("lzs", "失败");
                            }
                        }
                        return new ArrayList<>();
                    }
                });

    }

    /**
     * Same decoding and empty-list-on-failure behaviour as petList, but for breed entries.
     */
    @Override
    public Observable<List<PetBreedBean>> petBreedList(HashMap<String, String> tags) {
        // Kept in a local only to be returned; the request runs when the Observable is subscribed,
        // not here.
        Observable<List<PetBreedBean>> petBreedBeans = mRepositoryManager.obtainRetrofitService(UserService.class).petBreedList(AppUtils.getHashMapData(tags))
                .map(new Function<ReceiveData.BaseResponse, List<PetBreedBean>>() {
                    @Override
                    public List<PetBreedBean> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                Log.d("lzs", "getBooksList success");
                                String resultData = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                Log.d("lzs", resultData);
                                // This local hides the outer variable of the same name inside the
                                // anonymous class; it holds the parsed list, not the Observable.
                                List<PetBreedBean> petBreedBeans = mGson.fromJson(resultData, new TypeToken<List<PetBreedBean>>() {
                                }.getType());
                                return petBreedBeans;
                            } else {
                                Log.d("lzs", "失败");
                            }
                        }
                        return new ArrayList<>();
                    }
                });
        return petBreedBeans;
    }

    /**
     * Sends the map directly, without AppUtils.getHashMapData, and emits the decoded text or "".
     */
    @Override
    public Observable getServiceTypelist(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReShopService(map).map(response -> {
                    if (response.result.equals("0")) {
                        if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                            String resultData = new String(Base64.decode(response.data, Base64.DEFAULT));
                            Log.e("print", "服务分类列表: "+resultData);
                            return resultData;
                        } else {
                            Log.e("print", "getProductList: +服务分类列表");
                        }
                    }
                    return "";
                });
    }

    /**
     * Same decode-or-empty pattern as getMemberList, with the same unchecked cast of the raw map.
     */
    @Override
    public Observable getManagerList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReManager((HashMap<String, String>) map).map(response -> {
                    if (response.result.equals("0")) {
                        if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                            String resultData = new String(Base64.decode(response.data, Base64.DEFAULT));
                            Log.e("print", "店员列表: "+resultData);
                            return resultData;
                        } else {
                            Log.e("print", "店员列表");
                        }
                    }
                    return "";
                });
    }

    /**
     * Same decode-or-empty pattern; the decoded text is emitted unparsed, so the caller does any
     * JSON handling.
     */
    @Override
    public Observable getConfig(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getConfig((HashMap<String, String>) map).map(response -> {
                    if (response.result.equals("0")) {
                        if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                            String resultData = new String(Base64.decode(response.data, Base64.DEFAULT));
                            Log.e("print", "店铺信息: "+resultData);
                            return resultData;
                        } else {
                            Log.e("print", "店铺信息");
                        }
                    }
                    return "";
                });
    }

    /**
     * Success is reported as the fixed string "0" and the decoded text is only logged; result "0"
     * with no payload still gives "", the same value as a failure.
     */
    @Override
    public Observable addInfo(HashMap<String, String> bodyParams) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .addInfo(AppUtils.getHashMapData(bodyParams)).map(response -> {
                    if (response.result.equals("0")) {
                        if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                            String resultData = new String(Base64.decode(response.data, Base64.DEFAULT));
                            Log.e("print", "添加预约: "+resultData);
                            return "0";
                        } else {
                            Log.e("print", "添加预约");
                        }
                    }
                    return "";
                });
    }

    /**
     * The map goes through AppUtils.getHashMapData first; emits the decoded text or "".
     */
    @Override
    public Observable getDetailToWorkTime(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getDetailToWorkTime(AppUtils.getHashMapData(map)).map(response -> {
                    if (response.result.equals("0")) {
                        if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                            String resultData = new String(Base64.decode(response.data, Base64.DEFAULT));
                            Log.e("print", "工作时间: "+resultData);
                            return resultData;
                        } else {
                            Log.e("print", "工作时间");
                        }
                    }
                    return "";
                });
    }
}
