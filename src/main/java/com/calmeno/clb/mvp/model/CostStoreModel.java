/*
 * Fetches the agent list in a single request. getAgentList calls UserService.getAgentList with the
 * fixed key "agentlist", the current user's token, page 1 and page size 999, then map turns the
 * BaseResponse into an ArrayList of Agent: on success Data is Base64-decoded and parsed by Gson,
 * otherwise an empty list. The return type is a raw Observable, so callers must cast its items to
 * ArrayList<Agent> themselves.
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
import com.calmeno.clb.mvp.contract.CostStoreContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Agent;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class CostStoreModel extends BaseModel implements CostStoreContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public CostStoreModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取代理商list
     */
    @Override
    public Observable getAgentList() {
        // The token is read from UserManage when getAgentList is called, not at subscription, so a
        // token change after that is not seen by this stream.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getAgentList("agentlist", UserManage.getInstance().getUser().token, 1, 999)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Agent>>() {
                    @Override
                    public ArrayList<Agent> apply(ReceiveData.BaseResponse response) throws Exception {
                        // Only Result "0" with Data that is non-empty and not "null" is parsed;
                        // every other reply gives an empty agent list.
                        if (response.Result.equals("0")
                                && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            String value = new String(Base64.decode(response.Data, Base64.DEFAULT));
                            return mGson.fromJson(value, new TypeToken<ArrayList<Agent>>() {
                            }.getType());
                        } else {
                            return new ArrayList<>();
                        }
                    }
                });
    }

}
