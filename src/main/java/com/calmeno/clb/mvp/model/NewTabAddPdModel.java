/*
 * Maps six inventory requests onto the same getNewInventory service call. Each passes the caller's
 * HashMap unchanged, so only the map's contents decide the operation. Every method maps the
 * response the same way. When result is "0" and data holds text other than the word "null", the
 * Base64 data is decoded and emitted as a string; otherwise an empty string is emitted. The
 * injected Gson and Application are cleared in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewTabAddPdContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 添加盘点
 */
@ActivityScope
public class NewTabAddPdModel extends BaseModel implements NewTabAddPdContract.Model {
    /**
     * Filled by field injection after the constructor runs; onDestroy sets it back to null.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Receives the repository manager that each request method uses to obtain the UserService.
     */
    @Inject
    public NewTabAddPdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After the base cleanup both injected fields are null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Emits the decoded data on success. Example: result "0" with data "W10=" emits "[]". Result
     * "0" with data "null" logs the label and emits "". Result "1" emits "" with no log.
     */
    @Override
    public Observable getInventoryList(HashMap message) {
        return mRepositoryManager.obtainRetrofitService(com.calmeno.clb.mvp.model.api.service.UserService.class)
                .getNewInventory(message).map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0")) {
                            // isEmpty rejects null and zero-length data before decode is reached,
                            // so decode never receives null.
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                // Bad padding makes decode throw IllegalArgumentException, which
                                // map delivers to the subscriber as onError rather than as an
                                // empty string.
                                String base64Content = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                Log.e("print", "库存管理" + ": " + base64Content);
                                return base64Content;
                            }
                            Log.e("print", "库存管理");
                        }
                        return "";
                    }
                });
    }

    /**
     * Same mapping as getInventoryList; an empty emitted string means either a non-zero result or
     * no usable data.
     */
    @Override
    public Observable getInStockByBarcode(HashMap message) {
        return mRepositoryManager.obtainRetrofitService(com.calmeno.clb.mvp.model.api.service.UserService.class)
                .getNewInventory(message).map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                String base64Content = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                Log.e("print", "加入盘点列表" + ": " + base64Content);
                                return base64Content;
                            }
                            Log.e("print", "加入盘点列表");
                        }
                        return "";
                    }
                });
    }

    /**
     * Mapped the same way and only the log label differs, so any change to the response format has
     * to be repeated in all six methods.
     */
    @Override
    public Observable getStockList(HashMap message) {
        return mRepositoryManager.obtainRetrofitService(com.calmeno.clb.mvp.model.api.service.UserService.class)
                .getNewInventory(message).map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                String base64Content = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                Log.e("print", "盘点列表清单" + ": " + base64Content);
                                return base64Content;
                            }
                            Log.e("print", "盘点列表清单");
                        }
                        return "";
                    }
                });
    }

    /**
     * Success shows only through the returned text. A caller gets "" for a non-zero result, so the
     * value alone cannot tell a failed request from one that succeeded with no data.
     */
    @Override
    public Observable getDeleteStock(HashMap message) {
        return mRepositoryManager.obtainRetrofitService(com.calmeno.clb.mvp.model.api.service.UserService.class)
                .getNewInventory(message).map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                String base64Content = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                Log.e("print", "盘点删除" + ": " + base64Content);
                                return base64Content;
                            }
                            Log.e("print", "盘点删除");
                        }
                        return "";
                    }
                });
    }

    /**
     * Same decoding path; the HashMap is forwarded untouched, so any values to change travel only
     * inside it.
     */
    @Override
    public Observable getChangeStockNumbers(HashMap message) {
        return mRepositoryManager.obtainRetrofitService(com.calmeno.clb.mvp.model.api.service.UserService.class)
                .getNewInventory(message).map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                String base64Content = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                Log.e("print", "修改盘点数量" + ": " + base64Content);
                                return base64Content;
                            }
                            Log.e("print", "修改盘点数量");
                        }
                        return "";
                    }
                });
    }

    /**
     * Decodes like the other five methods; errors from the service call pass through map unchanged
     * and reach the subscriber's onError.
     */
    @Override
    public Observable getConfirmStock(HashMap message) {
        return mRepositoryManager.obtainRetrofitService(com.calmeno.clb.mvp.model.api.service.UserService.class)
                .getNewInventory(message).map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                String base64Content = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                Log.e("print", "盘点确认" + ": " + base64Content);
                                return base64Content;
                            }
                            Log.e("print", "盘点确认");
                        }
                        return "";
                    }
                });
    }
}
