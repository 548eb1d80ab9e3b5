/*
 * Backs a shopping-cart screen: it loads the cart, deletes cart entries, lists addresses and adds
 * products, each through one UserService call. Every request reads the current user's token from
 * UserManage when the method is called, not when the Observable is subscribed, and the cart load
 * and delete calls also send the agent id. Responses with a success result and usable data are
 * Base64-decoded and parsed with the field-injected Gson. The fallback differs per method: the
 * cart load ends the stream with an error, delete emits false, the address list emits an empty
 * list, and the add call emits an empty StockStoreProduct. The cart, delete and add calls also use
 * mGson to log each raw response.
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
import com.calmeno.clb.mvp.contract.OneKeyBehalfCartContract;
import com.calmeno.clb.mvp.model.api.ReceiveData.BaseResponse;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.OneKeyBehalCart;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class OneKeyBehalfCartModel extends BaseModel implements OneKeyBehalfCartContract.Model {
    /**
     * Used for both parsing and logging. It is set after the constructor and nulled by onDestroy,
     * so no response may be mapped after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OneKeyBehalfCartModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * 获取一键代购购物车数据
     */
    @Override
    public Observable getOneKeyBehalCartList(String genre) {
        // The action name, token, agent id and genre are fixed into the request here, so a later
        // login change does not affect an Observable that has already been built.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getOneKeyCartList("mallCartList", UserManage.getInstance().getUser().token, UserManage.getInstance().getAgentId(), genre)
                .map(new Function<BaseResponse, OneKeyBehalCart>() {
                    @Override
                    public OneKeyBehalCart apply(BaseResponse baseResponse) throws Exception {
                        // The whole response is turned back into JSON purely for logging, before
                        // the result check, so failures are logged too.
                        Log.i("mallCartList1", mGson.toJson(baseResponse));
                        if (baseResponse.result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                String data = new String(Base64.decode(baseResponse.data, 0));
                                LogUtils.i("print", "购物车数据" + data);
                                Log.i("mallCartList2", data);
                                OneKeyBehalCart oneKeyBehalCart = mGson.fromJson(data, new TypeToken<OneKeyBehalCart>() {
                                }.getType());
                                Log.i("mallCartList3", mGson.toJson(oneKeyBehalCart));
                                return oneKeyBehalCart;
                            }
                        }
                        // Failure or no data ends the stream with an error naming the result; an
                        // empty bean would reach the view without total, postage or is_commit.
                        throw new IllegalStateException("mallCartList result: " + baseResponse.result);
                    }
                });
    }

    /**
     * cartIds is sent as given in a single request, and joining several ids is left to the caller.
     * Only result decides the outcome: data is never read, and any result other than "0" emits
     * false rather than an error.
     */
    @Override
    public Observable delGoods(String cartIds) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .delCarts("oneDelCart", UserManage.getInstance().getUser().token, UserManage.getInstance().getAgentId(), cartIds)
                .map(new Function<BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(BaseResponse baseResponse) throws Exception {
                        Log.i("oneDelCart", mGson.toJson(baseResponse));
                        if (baseResponse.result.equals("0")) {
                            LogUtils.i("print", "购物车删除操作成功");
                            return true;
                        }
                        return false;
                    }
                });
    }

    /**
     * 获取地址列表
     */
    @Override
    public Observable getAddress() {
        // Reads the capitalised Result and Data fields, unlike the other calls in this class,
        // which read result and data.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAddressList("getlist",
                UserManage.getInstance().getUser().token, 1, 1111)
                .map(new Function<BaseResponse, ArrayList<Address>>() {
                    @Override
                    public ArrayList<Address> apply(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                                String data = new String(Base64.decode(baseResponse.Data, 0));
                                LogUtils.d("getAddressList：" + data);

                                return mGson.fromJson(data,
                                        new TypeToken<ArrayList<Address>>() {
                                        }.getType());
                            }
                        }
                        // An empty list, not null, is emitted when the request reports failure or
                        // carries no data.
                        return new ArrayList<Address>();
                    }
                });
    }


    /**
     * Unlike the cart load and delete calls, this request sends no agent id, only the token,
     * genre, number and columnCode.
     */
    @Override
    public Observable addStockStoreProduct(String genre, String number, String columnCode) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .addOneKeyBehalCart("addEditMallCart", UserManage.getInstance().getUser().token, genre, number, columnCode)
                .map(new Function<BaseResponse, StockStoreProduct>() {
                    @Override
                    public StockStoreProduct apply(BaseResponse baseResponse) throws Exception {
                        Log.i("addEditMallCart", mGson.toJson(baseResponse));
                        if (baseResponse.result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                String data = new String(Base64.decode(baseResponse.data, 0));
                                LogUtils.i("print", "添加购物车数据==》" + data);
                                Log.i("addEditMallCart", data);

                                StockStoreProduct storeProduct = mGson.fromJson(data,
                                        new TypeToken<StockStoreProduct>() {
                                        }.getType());
                                Log.i("addEditMallCart", mGson.toJson(storeProduct));
                                return storeProduct;
                            }
                        }

                        // A blank StockStoreProduct marks either failure or missing data, and
                        // callers cannot tell the two apart from the emitted value alone.
                        return new StockStoreProduct();
                    }
                });
    }
}
