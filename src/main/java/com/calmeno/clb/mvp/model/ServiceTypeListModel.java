/*
 * Sends service-category requests through a single UserService endpoint that takes a caller-built
 * parameter map, so deletion and listing differ only in the map the caller supplies. Gson and
 * Application are field-injected after construction rather than passed to the constructor.
 * onDestroy clears both.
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
import com.calmeno.clb.mvp.contract.ServiceTypeListContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ServiceTypeListModel extends BaseModel implements ServiceTypeListContract.Model {

    @Inject
    Gson mGson;  //转换网络数据实体类
    @Inject
    Application mApplication; //上下文

    @Inject
    public ServiceTypeListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable deleteCategory(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReShopService((HashMap<String, String>) map)
                .map(response -> {
                    if (response.result.equals("0")) {
                        return true;
                    } else {
                        return false;
                    }
                });
    }

    @Override
    public Observable getCategoryList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewReShopService((HashMap<String, String>) map)
                .map(response -> {
                    if (response.result.equals("0")) {
                        if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                            String str = new String(Base64.decode(response.data, Base64.DEFAULT));
                            Log.e("print", "服务分类列表新版: " + str);
                            return str;
                        } else {
                            Log.e("print", "getProductList: +服务分类列表新版");
                            return "";
                        }
                    } else {
                        return "";
                    }
                });
    }
}
