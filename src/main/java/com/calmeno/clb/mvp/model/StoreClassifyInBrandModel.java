/*
 * Loads a brand list by calling the "brandlist" action with the user token, the agent id and the
 * fixed values 1 and 999, then decoding the Base64 Data and parsing it into Brand1 objects. A
 * reply whose Result is not "0", or whose Data is empty or the text "null", gives an empty list.
 * The injected Gson is used inside the map step, so the model must not be destroyed before the
 * reply is mapped.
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
import com.calmeno.clb.mvp.contract.StoreClassifyInBrandContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Brand1;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class StoreClassifyInBrandModel extends BaseModel implements StoreClassifyInBrandContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public StoreClassifyInBrandModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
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
    public Observable getAgentBrand() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).
                getSearchBrandList("brandlist", UserManage.getInstance().getUser().token, UserManage.getInstance().getAgentId(), 1, 999).
                map(new Function<ReceiveData.BaseResponse, ArrayList<Brand1>>() {

                    @Override
                    public ArrayList<Brand1> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String json = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "商品列表品牌数据==》" + json);
                            return mGson.fromJson(json, new TypeToken<ArrayList<Brand1>>() {
                            }.getType());
                        } else {
                            // An empty list stands in for null here because RxJava 2 turns a null
                            // returned from map into an error.
                            return new ArrayList<>();
                        }
                    }
                });
    }
}
