/*
 * Turns the store-management server calls into RxJava streams of app types for the presenter
 * behind StoreManageContract. Each method gets the UserService Retrofit interface from the
 * repository manager and fixes the action string where the method owns it. It then maps the
 * BaseResponse: a Result of "0" with a non-empty Data string counts as success, and Data is
 * Base64-decoded and, where a typed value is needed, parsed with the injected Gson. Failure or
 * missing data comes back as an empty list, a blank Store, false or an empty string, not as an
 * error. onDestroy drops the Gson reference, so any mapping that parses JSON needs the model to
 * still be alive.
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
import com.calmeno.clb.mvp.contract.StoreManageContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Store;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class StoreManageModel extends BaseModel implements StoreManageContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public StoreManageModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Returns one page of stores; p and rollPage are passed to the service unchanged. Example:
     * Result "0" with Data holding Base64 of a JSON array of one store gives a one-element list,
     * while Result "1" gives an empty list.
     */
    @Override
    public Observable<ArrayList<Store>> getStoreList(String act, String token, int p, int rollPage) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreList(act, token, p, rollPage)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Store>>() {
                    @Override
                    public ArrayList<Store> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        ArrayList<Store> lists = new ArrayList<>();
                        // "0" is the only success code checked. A null Result would throw inside
                        // map and reach the subscriber through onError.
                        if (baseResponse.Result.equals("0")) {
                            // The text "null" is treated like an absent value, so Gson is never
                            // handed that word to parse.
                            if (TextUtils.isEmpty(baseResponse.Data) || baseResponse.Data.equals("null")) {
                                return lists;
                            } else {
                                // new String(byte[]) uses the platform default charset, which is
                                // UTF-8 on Android, to turn the decoded bytes into JSON text.
                                String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                                LogUtils.e("getStoreList：" + data);
                                // The anonymous TypeToken subclass keeps the generic type
                                // ArrayList<Store> at runtime, so Gson builds Store elements
                                // rather than maps.
                                Type type = new TypeToken<ArrayList<Store>>() {
                                }.getType();
                                return mGson.fromJson(data, type);
                            }
                        } else {
                            return lists;
                        }
                    }
                });
    }

    /**
     * Switches the current shop to shop_id and returns the shop the server reports. On failure or
     * empty data the result is a new Store with default fields, so callers cannot use a null check
     * to tell failure from success.
     */
    @Override
    public Observable<Store> changeShop(String token, int shop_id) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).changeShop("changeShop", token, shop_id)
                .map(new Function<ReceiveData.BaseResponse, Store>() {
                    @Override
                    public Store apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        Store lists = new Store();
                        if (baseResponse.Result.equals("0")) {
                            if (TextUtils.isEmpty(baseResponse.Data) || baseResponse.Data.equals("null")) {
                                return lists;
                            } else {
                                String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                                LogUtils.d("changeShop：" + data);
                                Type type = new TypeToken<Store>() {
                                }.getType();
                                return mGson.fromJson(data, type);
                            }
                        } else {
                            return lists;
                        }
                    }
                });
    }

    /**
     * Sends the "del" operation together with the caller's act. Data is ignored: Result "0" gives
     * true and any other code gives false.
     */
    @Override
    public Observable<Boolean> deleteStore(String act, int shop_id, String token) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).delStore("del", act, shop_id, token)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        Boolean lists = false;
                        if (baseResponse.Result.equals("0")) {
                            lists = true;
                        }
                        return lists;
                    }
                });
    }

    /**
     * Same pattern as deleteStore, using the "clear" operation and g_id: only Result "0" maps to
     * true.
     */
    @Override
    public Observable<Boolean> clearStore(String act, int g_id, String token) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).clearStore("clear", act, g_id, token)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        Boolean lists = false;
                        if (baseResponse.Result.equals("0")) {
                            lists = true;
                        }
                        return lists;
                    }
                });
    }

    /**
     * Returns the decoded Data as plain text with no JSON parsing. An empty string stands for both
     * failure and no data.
     */
    @Override
    public Observable<String> getPhone(String token, int g_id) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getPhone("superManagerPhone", token, g_id)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        String lists = "";
                        if (baseResponse.Result.equals("0")) {
                            if (TextUtils.isEmpty(baseResponse.Data) || baseResponse.Data.equals("null")) {
                                return lists;
                            } else {
                                String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                                return data;
                            }
                        } else {
                            return lists;
                        }
                    }
                });
    }

    /**
     * Same decoding as getPhone, using the "getcode" action; callers get the decoded text or an
     * empty string.
     */
    @Override
    public Observable<String> getCode(String token, int g_id) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCode("getcode", token, g_id)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        String lists = "";
                        if (baseResponse.Result.equals("0")) {
                            if (TextUtils.isEmpty(baseResponse.Data) || baseResponse.Data.equals("null")) {
                                return lists;
                            } else {
                                String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                                return data;
                            }
                        } else {
                            return lists;
                        }
                    }
                });
    }


    /**
     * Runs BaseModel's teardown first, then clears the references. Any stream that maps through
     * Gson after this point would find a null field.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Unlike the other methods, this builds a parameter map and sends the result of
     * AppUtils.getHashMapData to getReShop. p and rollpage go as decimal strings, so p=2 becomes
     * "2". No token is put into this map.
     */
    @Override
    public Observable<ArrayList<Store>> getChangeStoreList(String act, String token, int p, int rollpage) {
        HashMap<String, String> param = new HashMap<>();
        param.put("act", act);
        param.put("p", p + "");
        param.put("rollpage", rollpage + "");
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReShop(AppUtils.getHashMapData(param))
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Store>>() {
                    @Override
                    public ArrayList<Store> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        ArrayList<Store> lists = new ArrayList<>();
                        // This response is read through the lowercase result and data fields, not
                        // through Result and Data as in the other methods of this class.
                        if (baseResponse.result.equals("0")) {
                            if (TextUtils.isEmpty(baseResponse.data) || baseResponse.data.equals("null")) {
                                return lists;
                            } else {
                                String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                // The decoded payload is logged at error level under the
                                // getStoreList label, even though this is getChangeStoreList.
                                LogUtils.e("getStoreList：" + data);
                                Type type = new TypeToken<ArrayList<Store>>() {
                                }.getType();
                                return mGson.fromJson(data, type);
                            }
                        } else {
                            return lists;
                        }
                    }
                });
    }
}
