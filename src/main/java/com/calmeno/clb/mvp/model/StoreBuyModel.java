/*
 * Handles network access for the purchase and cart screen: loading cart data in two shapes,
 * changing quantities, toggling selection, deleting goods, choosing activity gifts, changing a
 * property value and loading addresses. Every method obtains the Retrofit UserService from the
 * repository manager and maps the ReceiveData.BaseResponse into a plain value. Read calls share
 * one pattern: if Result is "0" and Data is non-empty and not the text "null", Data is
 * Base64-decoded, logged and parsed with Gson; otherwise they yield an empty list or a new empty
 * object. Write calls check only Result and emit true or false. Most calls read the user token
 * from UserManage, so they need a logged-in user.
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
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.StoreBuyContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.HandleCartsGoods;
import com.calmeno.clb.mvp.model.entity.StoreBuy;
import com.calmeno.clb.mvp.model.entity.StoreBuy2;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class StoreBuyModel extends BaseModel implements StoreBuyContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public StoreBuyModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ArrayList<StoreBuy>> getStoreBuyData(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).
                getNewMall(map).
                map(new Function<ReceiveData.BaseResponse, ArrayList<StoreBuy>>() {
                    @Override
                    public ArrayList<StoreBuy> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Example: Result "0" with an empty Data gives an empty ArrayList, and
                        // Result "1" gives the same whatever Data holds. Only a successful,
                        // non-empty reply is decoded.
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String json = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print","购物车数据"+json);
                            // The TypeToken keeps the StoreBuy element type for Gson. Bad Base64
                            // or JSON ends the stream through onError instead of producing an
                            // empty list.
                            return mGson.fromJson(json, new TypeToken<ArrayList<StoreBuy>>() {
                            }.getType());
                        } else {
                            return new ArrayList<>();
                        }
                    }
                });
    }

    @Override
    public Observable storeBuyHandle(String cartId, int quantity) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).
                storeBuyHandle("carthandle", UserManage.getInstance().getUser().token, cartId, quantity).
                map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            LogUtils.i("print", "购物车操作成功");
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
    }

    @Override
    public Observable handleCartsGoods(String cartIds, String flag) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).
                handleCartsGoods("handle_cartsgoods", UserManage.getInstance().getUser().token, cartIds, flag, 1, 999).
                map(new Function<ReceiveData.BaseResponse, HandleCartsGoods>() {
                    @Override
                    public HandleCartsGoods apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String json = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "购物车是否选中"+json);
                            return mGson.fromJson(json, new TypeToken<HandleCartsGoods>() {
                            }.getType());
                        } else {
                            // A failed or empty reply gives a new HandleCartsGoods from its
                            // no-argument constructor instead of null, because RxJava 2 rejects a
                            // null returned from map with an error.
                            return new HandleCartsGoods();
                        }
                    }
                });
    }

    @Override
    public Observable delGoods(String goodsId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).
                delGoods("delgoods", UserManage.getInstance().getUser().token,UserManage.getInstance().getAgentId(), goodsId).
                map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            LogUtils.i("print", "购物车删除操作成功");
                            return true;
                        } else {
                            return false;
                        }
                    }
                });

    }

    @Override
    public Observable chooseActivity(String activityId, String goodsId, String giftId,String type) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).
                chooseActivity("choose_activity", UserManage.getInstance().getUser().token,UserManage.getInstance().getAgentId(), activityId, goodsId, giftId, type).
                map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            LogUtils.i("print", "购物车赠品选择成功");
                            return true;
                        } else {
                            return false;
                        }
                    }
                });

    }

    @Override
    public Observable addStockStoreProduct(String propertyId, String value) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).
                addStockStoreProduct("change_property", UserManage.getInstance().getUser().token, propertyId, value).
                map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
    }

    @Override
    public Observable getStoreBuyDataType(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).
                getNewMall(map).
                map(new Function<ReceiveData.BaseResponse, StoreBuy2>() {
                    @Override
                    public StoreBuy2 apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String json = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print","购物车数据价格变动数据"+json);
                            return mGson.fromJson(json, new TypeToken<StoreBuy2>() {
                            }.getType());
                        } else {
                            return new StoreBuy2();
                        }
                    }
                });

    }

    @Override
    public Observable getAddress() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).
                getAddressList("getlist",UserManage.getInstance().getUser().token,1,1111).
                map(new Function<ReceiveData.BaseResponse, ArrayList<Address>>() {
                    @Override
                    public ArrayList<Address> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String json = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.d("getAddressList："+json);
                            return mGson.fromJson(json, new TypeToken<ArrayList<Address>>() {
                            }.getType());
                        } else {
                            return new ArrayList<>();
                        }
                    }
                });
    }


}
