/*
 * Fragment-scoped model whose three requests go through the Retrofit UserService obtained from the
 * repository manager. getConfig reduces the reply to its Base64-decoded payload text or an empty
 * string. The two store-data calls log the raw BaseResponse and pass it on unchanged, leaving any
 * result-code check to the subscriber. The injected fields are set after construction and cleared
 * in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewPhoneMarketContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewPhoneMarketModel extends BaseModel implements NewPhoneMarketContract.Model {
  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public NewPhoneMarketModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

  @Override
  public Observable getConfig(HashMap map) {
    return mRepositoryManager.obtainRetrofitService(UserService.class).getConfig((HashMap<String, String>) map)
        .map(baseResponse -> {
          // Decoded text is returned only for result "0" with a payload that is neither empty nor
          // the literal "null"; every other case yields an empty string.
          if (baseResponse.result.equals("0")) {
            if (TextUtils.isEmpty(baseResponse.data) || baseResponse.data.equals("null")) {
              Log.e("print", "店铺信息");
            } else {
              String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
              Log.e("print", "店铺信息: " + data);
              return data;
            }
          }
          return "";
        });
  }

  @Override
  public Observable<ReceiveData.BaseResponse> getMeituanAuthData(HashMap<String, String> map) {
    return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreData(map)
        .map(new Function<ReceiveData.BaseResponse, ReceiveData.BaseResponse>() {

          @Override
          public ReceiveData.BaseResponse apply(ReceiveData.BaseResponse baseResponse) {
            Log.d("requestData", baseResponse.toString());
            return baseResponse;
          }
        });
  }

  @Override
  public Observable<ReceiveData.BaseResponse> getElemeAuthData(HashMap<String, String> map) {
    return mRepositoryManager.obtainRetrofitService(UserService.class).getElemeData(map)
        .map(new Function<ReceiveData.BaseResponse, ReceiveData.BaseResponse>() {

          @Override
          public ReceiveData.BaseResponse apply(ReceiveData.BaseResponse baseResponse) {
            Log.d("getElemeAuthData", baseResponse.toString());
            return baseResponse;
          }
        });
  }

}
