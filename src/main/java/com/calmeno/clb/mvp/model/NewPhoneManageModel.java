/*
 * Fragment-scoped data layer that sends each request through the Retrofit UserService obtained
 * from the repository manager and reduces the reply for the presenter. Six of the seven calls map
 * the reply to its Base64-decoded payload text when the result code is "0" and a payload is
 * present, and to an empty string otherwise, leaving JSON parsing to the caller. getActivitList
 * instead parses the decoded JSON with the injected Gson. The injected fields are filled after
 * construction and nulled in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewPhoneManageContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.InviteActivit;
import com.calmeno.clb.utils.KLog;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewPhoneManageModel extends BaseModel implements NewPhoneManageContract.Model {
  /**
   * Set by the members injector after the constructor returns, never by the constructor itself;
   * getActivitList reads it when each reply arrives.
   */
  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public NewPhoneManageModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }


  /**
   * Releases the injected references after the base teardown, so getActivitList replies must not
   * be consumed after this point.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

  @Override
  public Observable getManageApplication(HashMap<String, String> map) {
    return mRepositoryManager.obtainRetrofitService(UserService.class).setManageApplication(map)
        .map(baseResponse -> {
          // Only result "0" with a usable payload yields data; a failed result and an empty
          // payload both map to the same empty string.
          if (baseResponse.Result.equals("0")) {
            // The literal text "null" counts as no payload, so it is never passed to the Base64
            // decoder.
            if (TextUtils.isEmpty(baseResponse.Data) || baseResponse.Data.equals("null")) {
              Log.e("print", "getProductList: +业务图标");
            } else {
              // Base64.DEFAULT accepts line-wrapped input, and the bytes are read with the
              // platform charset, which is UTF-8 on Android; for example Data "e30=" becomes "{}".
              // Malformed Base64 throws inside map and reaches the subscriber as onError.
              String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
              Log.e("print", "业务图标: " + data);
              return data;
            }
          }
          return "";
        });

  }

  @Override
  public Observable getnoreadsData(HashMap map) {
    // The raw map is cast without a runtime check on its generic types, so non-String values are
    // not caught here.
    return mRepositoryManager.obtainRetrofitService(UserService.class).getNews((HashMap<String, String>) map)
        .map(baseResponse -> {
          if (baseResponse.result.equals("0")) {
            if (TextUtils.isEmpty(baseResponse.data) || baseResponse.data.equals("null")) {
              Log.e("print", "getProductList: +提醒数量");
            } else {
              String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
              Log.e("print", "提醒数量: " + data);
              return data;
            }
          }
          return "";
        });
  }

  @Override
  public Observable getShouqianbaState(HashMap map) {
    return mRepositoryManager.obtainRetrofitService(UserService.class).getReShouqianba((HashMap<String, String>) map)
        .map(baseResponse -> {
          if (baseResponse.result.equals("0")) {
            if (TextUtils.isEmpty(baseResponse.data) || baseResponse.data.equals("null")) {
              Log.e("print", "getProductList: +宠付宝开通状态");
            } else {
              String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
              Log.e("print", "宠付宝开通状态: " + data);
              return data;
            }
          }
          return "";
        });
  }

  @Override
  public Observable getBannerList(HashMap map) {
    // Calls the same service method as getIndexstat, so the two requests differ only in the
    // caller's map.
    return mRepositoryManager.obtainRetrofitService(UserService.class).getReShopStat((HashMap<String, String>) map)
        .map(baseResponse -> {
          if (baseResponse.result.equals("0")) {
            if (TextUtils.isEmpty(baseResponse.data) || baseResponse.data.equals("null")) {
              Log.e("print", "getProductList: +首页轮播图");
            } else {
              String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
              Log.e("print", "首页轮播图: " + data);
              return data;
            }
          }
          return "";
        });
  }

  @Override
  public Observable getIndexstat(HashMap map) {
    return mRepositoryManager.obtainRetrofitService(UserService.class).getReShopStat((HashMap<String, String>) map)
        .map(baseResponse -> {
          if (baseResponse.result.equals("0")) {
            if (TextUtils.isEmpty(baseResponse.data) || baseResponse.data.equals("null")) {
              Log.e("print", "getProductList: +首页数据统计");
            } else {
              String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
              Log.e("print", "首页数据统计: " + data);
              return data;
            }
          }
          return "";
        });
  }

  @Override
  public Observable getInfoByToken(HashMap map) {
    return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReManager((HashMap<String, String>) map)
        .map(baseResponse -> {
          if (baseResponse.result.equals("0")) {
            if (TextUtils.isEmpty(baseResponse.data) || baseResponse.data.equals("null")) {
              Log.e("print", "根据token获取数据");
            } else {
              String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
              Log.e("print", "根据token获取数据: " + data);
              return data;
            }
          }
          return "";
        });
  }

  @Override
  public Observable<ArrayList<InviteActivit>> getActivitList() {
    // The token is read when this method is called, not on subscribe, so UserManage must already
    // hold a user.
    return mRepositoryManager.obtainRetrofitService(UserService.class).getActivitList("invitation_list", UserManage.getInstance().getUser().getToken())
        .map(new Function<ReceiveData.BaseResponse, ArrayList<InviteActivit>>() {
          @Override
          public ArrayList<InviteActivit> apply(ReceiveData.BaseResponse baseResponse) throws Exception {

            KLog.d("getActivitList：",baseResponse);
            // Any failed check returns an empty list rather than an error, so a failure and an
            // empty activity list look the same to the caller.
            if(baseResponse.result.equals("0")&&!TextUtils.isEmpty(baseResponse.data)&&!baseResponse.data.equals("null")){

              String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
              LogUtils.d("getActivitList：" + data);
              // The anonymous TypeToken subclass keeps the ArrayList<InviteActivit> element type,
              // so Gson builds InviteActivit objects; malformed JSON throws and surfaces as
              // onError.
              return mGson.fromJson(data, new TypeToken<ArrayList<InviteActivit>>() {
              }.getType());
            }else{
              return new ArrayList<>();
            }

          }
        });
  }
}
