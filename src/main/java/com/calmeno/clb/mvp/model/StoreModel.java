/*
 * Backs store creation, editing and lookup for the presenter behind StoreContract, using server
 * calls through UserService. addStore and editStore report only whether Result was "0". getStore,
 * the business list and the province and city lists Base64-decode Data and parse it with the
 * injected Gson into a Store or an ArrayList. Failure or empty data gives false, a blank Store or
 * an empty list instead of an error, so callers learn about failure only from those values.
 * onDestroy nulls the Gson, so parsing needs the model to still be alive.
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
import com.calmeno.clb.mvp.contract.StoreContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Business;
import com.calmeno.clb.mvp.model.entity.City;
import com.calmeno.clb.mvp.model.entity.Store;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class StoreModel extends BaseModel implements StoreContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public StoreModel( IRepositoryManager repositoryManager, Gson gson, Application application ) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Runs BaseModel teardown first, then drops both references; any later parsing through this
     * model would find mGson null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }

    /**
     * Sends the "add" action with every field exactly as given; unlike editStore, no token is
     * passed. Data is ignored, so Result "0" gives true and "2" gives false.
     */
    @Override
    public Observable< Boolean> addStore(String name, String cid, String b_id, String contacts, String tel, String address, String trc20, String btc) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).AddStore("add", name, cid, b_id, contacts, tel, address, trc20, btc)
                .map(new Function< ReceiveData.BaseResponse,  Boolean>() {
                    @Override
                    public  Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        Boolean lists = false;
                        // A null Result would throw here and reach the subscriber through onError
                        // instead of producing false.
                        if (baseResponse.Result.equals("0")) {
                            lists = true;
                        }
                        return lists;
                    }
                });
    }
    /**
     * Updates store g_id using the "edit" action and the token. This call takes no b_id, unlike
     * addStore.
     */
    @Override
    public Observable< Boolean> editStore(String token, int g_id, String name, String cid, String contacts, String tel, String address, String trc20, String btc) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).EditStore("edit", token, g_id, name, cid, contacts, tel, address, trc20, btc)
                .map(new Function< ReceiveData.BaseResponse,  Boolean>() {
                    @Override
                    public  Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        Boolean lists = false;
                        if (baseResponse.Result.equals("0")) {
                            lists = true;
                        }
                        return lists;
                    }
                });
    }

    /**
     * Loads store g_id with the "shopInfo" action. Failure or empty Data gives a new Store with
     * default fields.
     */
    @Override
    public Observable<Store> getStore(String token, int g_id) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStore("shopInfo", token, g_id)
                .map(new Function< ReceiveData.BaseResponse,  Store>() {
                    @Override
                    public  Store apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        Store lists = new Store();
                        if (baseResponse.Result.equals("0")) {
                            // The text "null" counts as empty, so Gson is never asked to parse it.
                            if ( TextUtils.isEmpty( baseResponse.Data )||baseResponse.Data.equals("null") ) {
                                return lists;
                            } else {
                                // The decoded bytes become JSON text through the platform default
                                // charset, which is UTF-8 on Android.
                                String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                                LogUtils.d("getStore ：" + data);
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
     * Parses Data as a JSON array of Business. The anonymous TypeToken keeps the element type, so
     * Gson builds Business objects rather than maps.
     */
    @Override
    public Observable<ArrayList<Business>> getBusinessLists(String token) {
        // Requests page 1 with 100 per page and makes no further requests, so anything the server
        // puts on later pages is not fetched.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getBusiness("businessLists", token,1,100)
                .map(new Function< ReceiveData.BaseResponse,  ArrayList<Business>>() {
                    @Override
                    public  ArrayList<Business> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        ArrayList<Business> lists = new ArrayList<>();
                        if (baseResponse.Result.equals("0")) {
                            if ( TextUtils.isEmpty( baseResponse.Data )||baseResponse.Data.equals("null") ) {
                                return lists;
                            } else {
                                String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                                LogUtils.d("getBusinessLists ：" + data);
                                Type type = new TypeToken<ArrayList<Business>>() {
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
     * Uses the "provinceLists" action and parses the decoded Data as a list of City.
     */
    @Override
    public Observable<ArrayList<City>> getProvinceList( String token) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getProvinceList("provinceLists", token)
                .map(new Function< ReceiveData.BaseResponse,  ArrayList<City>>() {
                    @Override
                    public  ArrayList<City> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        ArrayList<City> lists = new ArrayList<>();
                        if (baseResponse.Result.equals("0")) {
                            if ( TextUtils.isEmpty( baseResponse.Data )||baseResponse.Data.equals("null") ) {
                                return lists;
                            } else {
                                String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                                LogUtils.d("getProvinceList："+data  );
                                Type type = new TypeToken<ArrayList<City>>() {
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
     * Fetches the City entries under parent_id with the "get_city_lists" action; parent_id is sent
     * as the string it was given.
     */
    @Override
    public Observable<ArrayList<City>> getCityList(String parent_id, String token) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCityList("get_city_lists", parent_id, token)
                .map(new Function< ReceiveData.BaseResponse,  ArrayList<City>>() {
                    @Override
                    public  ArrayList<City> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        ArrayList<City> lists = new ArrayList<>();
                        if (baseResponse.Result.equals("0")) {
                            if ( TextUtils.isEmpty( baseResponse.Data )||baseResponse.Data.equals("null") ) {
                                return lists;
                            } else {
                                String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                                LogUtils.d("getCityList："+data  );
                                Type type = new TypeToken<ArrayList<City>>() {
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
