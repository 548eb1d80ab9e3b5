/*
 * Fetches a category list through the "catetory_list" action. It sends the user's token via
 * getToken(), the brand and classify ids, the agent id and the fixed values 1 and 100. The reply
 * is mapped like the other models: if Result is "0" and Data is non-empty and not the text "null",
 * Data is Base64-decoded, logged and parsed into StoreClassifyInClassify objects. Any other reply
 * becomes an empty list.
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
import com.calmeno.clb.mvp.contract.StoreClassifyInClassifyContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.StoreClassifyInClassify;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class StoreClassifyInClassifyModel extends BaseModel implements StoreClassifyInClassifyContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public StoreClassifyInClassifyModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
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
    public Observable getCatetoryList(String brandId, String classifyId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).
                getCatetoryList("catetory_list", UserManage.getInstance().getUser().getToken(), brandId, classifyId, UserManage.getInstance().getAgentId(), 1, 100).
                map(new Function<ReceiveData.BaseResponse, ArrayList<StoreClassifyInClassify>>() {
                    @Override
                    public ArrayList<StoreClassifyInClassify> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String json = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "分类图片==" + "=======>" + json);
                            // The TypeToken keeps the element type for Gson. Malformed Base64 or
                            // JSON ends the stream with onError instead of an empty list.
                            return mGson.fromJson(json, new TypeToken<ArrayList<StoreClassifyInClassify>>() {
                            }.getType());
                        } else {
                            // An empty list rather than null keeps the stream valid, because
                            // RxJava 2 turns a null from map into an error.
                            return new ArrayList<>();
                        }
                    }
                });
    }
}
