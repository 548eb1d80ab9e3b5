/*
 * Fetches the current user's task list and the agent list from UserService and turns each
 * Base64-encoded JSON payload into a typed ArrayList with the injected Gson. A response is usable
 * only when its result is "0" and its data is neither empty nor the text "null"; otherwise an
 * empty list is emitted. Both methods return raw Observables, so callers cast the emitted value
 * themselves. The Gson and Application fields are set by member injection after construction and
 * cleared in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.InviteTaskContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Agent;
import com.calmeno.clb.mvp.model.entity.InviteTaskEntity;
import com.calmeno.clb.utils.KLog;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class InviteTaskModel extends BaseModel implements InviteTaskContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InviteTaskModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Pending requests should be disposed before this runs, because both mapping functions
        // call mGson.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getTaskList(int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getTaskList("my_task_list", UserManage.getInstance().getUser().getToken(), page, pageSize).map(new Function<ReceiveData.BaseResponse, ArrayList<InviteTaskEntity>>() {
                    @Override
                    public ArrayList<InviteTaskEntity> apply(ReceiveData.BaseResponse response) throws Exception {
                        KLog.i("getTaskList", JSON.toJSONString(response));
                        if (response.result.equals("0")) {
                            if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                                // Malformed Base64 makes decode throw, and map turns that into
                                // onError instead of an empty list.
                                String tData = new String(Base64.decode(response.data, Base64.DEFAULT));
                                LogUtils.i("getTaskList", "我的任务" + tData);
                                // The TypeToken subclass keeps the element type, so the list holds
                                // InviteTaskEntity objects rather than generic maps.
                                return mGson.fromJson(tData, new TypeToken<ArrayList<InviteTaskEntity>>() {
                                }.getType());
                            }
                        }
                        return new ArrayList<>();
                    }
                });
    }

    @Override
    public Observable getAgentList() {
        // Always asks for page 1 with a page size of 999, so at most that many agents are
        // requested. The token is read from the user's token field directly rather than through
        // getToken.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getAgentList("agentlist", UserManage.getInstance().getUser().token, 1, 999).map(new Function<ReceiveData.BaseResponse, ArrayList<Agent>>() {
                    @Override
                    public ArrayList<Agent> apply(ReceiveData.BaseResponse response) throws Exception {
                        // Reads the capitalised Result and Data fields, unlike getTaskList, which
                        // reads result and data.
                        if (response.Result.equals("0")) {
                            if (!TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                                String tData = new String(Base64.decode(response.Data, Base64.DEFAULT));
                                return mGson.fromJson(tData, new TypeToken<ArrayList<Agent>>() {
                                }.getType());
                            }
                        }
                        return new ArrayList<>();
                    }
                });
    }
}
