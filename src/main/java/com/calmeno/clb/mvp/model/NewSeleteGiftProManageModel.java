/*
 * Fragment-scoped model that turns server replies into decoded text or a success flag for
 * NewSeleteGiftProManageContract. Each method gets the UserService Retrofit interface from the
 * repository manager, sends the caller's parameter map, and maps the ReceiveData reply. Four
 * methods share one string mapping: when result is "0" and data is neither empty nor the text
 * "null", data is Base64-decoded and returned; otherwise they return an empty string. Three
 * methods map result "0" to true and any other result to false. Every method except
 * switchProductFrequent sends through getNewProductList; switchProductFrequent uses
 * getNewReCashier.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewSeleteGiftProManageContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewSeleteGiftProManageModel extends BaseModel implements NewSeleteGiftProManageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewSeleteGiftProManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After teardown both injected fields are null, so the methods below should not run on a
     * destroyed model.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getProductList(HashMap<String, String> cloudParams) {
        // The mapping runs once per emitted reply. The Observable is returned raw, so subscribers
        // receive the decoded String typed as Object.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewProductList(cloudParams).map(new Function<ReceiveData, String>() {
            @Override
            public String apply(ReceiveData receiveData) throws Exception {
                // result is dereferenced directly, so a null result throws inside map, and the
                // subscriber gets an error event instead of an empty string.
                if (receiveData.result.equals("0")) {
                    // TextUtils.isEmpty covers both null and ""; the second check also skips a
                    // payload spelled "null".
                    if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                        // Bytes are turned into text with Android's default charset, UTF-8.
                        // Malformed Base64 makes decode throw IllegalArgumentException, which map
                        // delivers to the subscriber as an error.
                        String dataStr = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                        Log.e("print", "商品列表新版: " + dataStr);
                        return dataStr;
                    } else {
                        Log.e("print", "getProductList: +商品列表新版");
                    }
                }
                // Returned both for a non-"0" result and for an empty or "null" payload, so the
                // value alone does not tell failure apart from no data.
                return "";
            }
        });
    }

    @Override
    public Observable deleteProduct(HashMap cloudParams) {
        // Only the result code is read and data is ignored. For example, "0" emits true, "1" emits
        // false, and a null result emits an error.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewProductList(cloudParams).map(new Function<ReceiveData, Boolean>() {
            @Override
            public Boolean apply(ReceiveData receiveData) throws Exception {
                if (receiveData.result.equals("0")) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public Observable getCategoryList(HashMap cloudParams) {
        // Uses the same decoding rules as getProductList; only the log label differs.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewProductList(cloudParams).map(new Function<ReceiveData, String>() {
            @Override
            public String apply(ReceiveData receiveData) throws Exception {
                if (receiveData.result.equals("0")) {
                    if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                        String dataStr = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                        Log.e("print", "商品分类列表新版: " + dataStr);
                        return dataStr;
                    } else {
                        Log.e("print", "getProductList: +商品分类列表新版");
                    }
                }
                return "";
            }
        });
    }

    @Override
    public Observable getBrandList(HashMap cloudParams) {
        // Same mapping as getProductList: a "0" result with a usable payload gives decoded text,
        // and any other reply gives "".
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewProductList(cloudParams).map(new Function<ReceiveData, String>() {
            @Override
            public String apply(ReceiveData receiveData) throws Exception {
                if (receiveData.result.equals("0")) {
                    if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                        String dataStr = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                        Log.e("print", "商品品牌列表新版: " + dataStr);
                        return dataStr;
                    } else {
                        Log.e("print", "getProductList: +商品品牌列表新版");
                    }
                }
                return "";
            }
        });
    }

    @Override
    public Observable getSupplierList(HashMap cloudParams) {
        // Same decode-or-empty mapping as the other list methods in this class.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewProductList(cloudParams).map(new Function<ReceiveData, String>() {
            @Override
            public String apply(ReceiveData receiveData) throws Exception {
                if (receiveData.result.equals("0")) {
                    if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                        String dataStr = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                        Log.e("print", "商品供应商列表新版: " + dataStr);
                        return dataStr;
                    } else {
                        Log.e("print", "getProductList: +商品供应商列表新版");
                    }
                }
                return "";
            }
        });
    }

    @Override
    public Observable setProductTag(HashMap cloudParams) {
        // Maps the reply the same way as deleteProduct: true only when result equals "0".
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewProductList(cloudParams).map(new Function<ReceiveData, Boolean>() {
            @Override
            public Boolean apply(ReceiveData receiveData) throws Exception {
                if (receiveData.result.equals("0")) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public Observable switchProductFrequent(HashMap cloudParams) {
        // Sends through getNewReCashier instead of getNewProductList; the true/false mapping
        // matches deleteProduct.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReCashier(cloudParams).map(new Function<ReceiveData, Boolean>() {
            @Override
            public Boolean apply(ReceiveData receiveData) throws Exception {
                if (receiveData.result.equals("0")) {
                    return true;
                }
                return false;
            }
        });
    }
}
