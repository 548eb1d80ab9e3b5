/*
 * Activity-scoped model for product-management requests, each sent through the Retrofit
 * UserService obtained from the repository manager. List-style calls return the Base64-decoded
 * payload text on result "0", or an empty string otherwise. Action-style calls (delete, tag,
 * frequent switch) map the reply to a Boolean that is true only for result "0". Every call except
 * switchProductFrequent uses the same getNewProductList service method, so what the server does is
 * set entirely by the caller's map.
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
import com.calmeno.clb.mvp.contract.NewPhoneProductManageContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewPhoneProductManageModel extends BaseModel implements NewPhoneProductManageContract.Model {
  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public NewPhoneProductManageModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

  @Override
  public Observable getProductList(HashMap<String, String> map) {
    return mRepositoryManager.obtainRetrofitService(UserService.class).getNewProductList(map)
            .map(baseResponse -> {
              if (baseResponse.result.equals("0")) {
                if (TextUtils.isEmpty(baseResponse.data) || baseResponse.data.equals("null")) {
                  Log.e("print", "getProductList: +商品列表新版");
                } else {
                  // Base64.DEFAULT tolerates line breaks, and the bytes become text in the
                  // platform charset, UTF-8 on Android. Invalid Base64 throws inside map and
                  // reaches the subscriber as onError.
                  String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                  Log.e("print", "商品列表新版: " + data);
                  return data;
                }
              }
              return "";
            });
  }

  @Override
  public Observable deleteProduct(HashMap map) {
    return mRepositoryManager.obtainRetrofitService(UserService.class).getNewProductList((HashMap<String, String>) map)
            .map(baseResponse -> {
              // Any payload is ignored, so the Boolean reflects the result code alone: "0" gives
              // true, anything else gives false.
              if (baseResponse.result.equals("0")) {
                return true;
              }
              return false;
            });
  }

  @Override
  public Observable getCategoryList(HashMap map) {
    // Same endpoint and decoding as getProductList; the category request is distinguished only by
    // the map.
    return mRepositoryManager.obtainRetrofitService(UserService.class).getNewProductList((HashMap<String, String>) map)
            .map(baseResponse -> {
              if (baseResponse.result.equals("0")) {
                if (TextUtils.isEmpty(baseResponse.data) || baseResponse.data.equals("null")) {
                  Log.e("print", "getProductList: +商品分类列表新版");
                } else {
                  String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                  Log.e("print", "商品分类列表新版: " + data);
                  return data;
                }
              }
              return "";
            });
  }

  @Override
  public Observable getBrandList(HashMap map) {
    // Same endpoint and decoding as getProductList; the brand request is distinguished only by the
    // map.
    return mRepositoryManager.obtainRetrofitService(UserService.class).getNewProductList((HashMap<String, String>) map)
            .map(baseResponse -> {
              if (baseResponse.result.equals("0")) {
                if (TextUtils.isEmpty(baseResponse.data) || baseResponse.data.equals("null")) {
                  Log.e("print", "getProductList: +商品品牌列表新版");
                } else {
                  String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                  Log.e("print", "商品品牌列表新版: " + data);
                  return data;
                }
              }
              return "";
            });
  }

  @Override
  public Observable getSupplierList(HashMap map) {
    // Same endpoint and decoding as getProductList; the supplier request is distinguished only by
    // the map.
    return mRepositoryManager.obtainRetrofitService(UserService.class).getNewProductList((HashMap<String, String>) map)
            .map(baseResponse -> {
              if (baseResponse.result.equals("0")) {
                if (TextUtils.isEmpty(baseResponse.data) || baseResponse.data.equals("null")) {
                  Log.e("print", "getProductList: +商品供应商列表新版");
                } else {
                  String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                  Log.e("print", "商品供应商列表新版: " + data);
                  return data;
                }
              }
              return "";
            });
  }

  @Override
  public Observable setProductTag(HashMap map) {
    // Same Boolean rule as deleteProduct: true only when the result code is "0".
    return mRepositoryManager.obtainRetrofitService(UserService.class).getNewProductList((HashMap<String, String>) map)
            .map(baseResponse -> {
              if (baseResponse.result.equals("0")) {
                return true;
              }
              return false;
            });
  }

  @Override
  public Observable switchProductFrequent(HashMap map) {
    // The only call here that uses getNewReCashier rather than getNewProductList; its reply is
    // reduced to a Boolean, as in deleteProduct.
    return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReCashier((HashMap<String, String>) map)
            .map(baseResponse -> {
              if (baseResponse.result.equals("0")) {
                return true;
              }
              return false;
            });
  }
}
