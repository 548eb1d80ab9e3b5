/*
 * Loads the hot-selling product list for a store activity. getList adds the agent id from
 * UserManage to the caller's activity id, sort and paging values, and calls the hotselllist
 * action. It then Base64-decodes the payload and parses it with Gson into StoreDogUse items. Gson
 * and Application come through the constructor and are nulled in onDestroy.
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
import com.calmeno.clb.mvp.contract.StoreDogUseContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.StoreDogUse;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class StoreDogUseModel extends BaseModel implements StoreDogUseContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public StoreDogUseModel(IRepositoryManager repositoryManager,Gson gson,Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, a pending map step that still runs would hit a null mGson when parsing.
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<ArrayList<StoreDogUse>> getList(String act_id, String sort, int page, int per_page) {
        //pid 代理id
       String pid = UserManage.getInstance().getAgentId();
        // The agent id goes in as pid between sort and page. The argument order must match the
        // UserService method's parameter list.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getHotProductList("hotselllist",act_id,sort,pid,page,per_page)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<StoreDogUse>>() {
                    @Override
                    public ArrayList<StoreDogUse> apply(ReceiveData.BaseResponse baseBean) throws Exception {
                        // Success requires result "0" and a payload that is neither empty nor the
                        // text "null". Any other response becomes an empty list.
                        if (baseBean.Result.equals("0")) {
                            if (!TextUtils.isEmpty(baseBean.Data) && !baseBean.Data.equals("null")) {

                                String jsonStr = new String(Base64.decode(baseBean.Data,Base64.DEFAULT));
                                LogUtils.i("print","热卖商品=========>" + jsonStr);
                                // A TypeToken keeps the element type, so Gson builds StoreDogUse
                                // objects rather than generic maps.
                                ArrayList<StoreDogUse> list = mGson.fromJson(jsonStr,new TypeToken<ArrayList<StoreDogUse>>(){}.getType());
                                return list;
                            }
                        }

                        // Returning an empty list instead of null keeps RxJava's map from failing
                        // on a null value.
                        return new ArrayList<>();
                    }
                });

    }
}
