/*
 * Loads the agent list as an ArrayList of Agent. The repository manager supplies UserService, the
 * current user's token comes from UserManage, and the Base64 payload is decoded and parsed as JSON
 * with the Gson given to the constructor. Gson and Application arrive through the constructor and
 * are cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.EnterStoreContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Agent;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class EnterStoreModel extends BaseModel implements EnterStoreContract.Model {
    /**
     * Set only by the constructor and cleared in onDestroy; getAgentList reads it when each reply
     * is mapped.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public EnterStoreModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    @Override
    public Observable getAgentList() {
        // The token is read when this method is called, not when the stream is subscribed, so
        // UserManage must already hold a user. The fixed values "agentlist", 1 and 999 are sent as
        // given.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAgentList("agentlist", UserManage.getInstance().getUser().token, 1, 999).map(new Function<ReceiveData.BaseResponse, ArrayList<Agent>>() {
            @Override
            public ArrayList<Agent> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                // This reply type is read through its capitalised Result and Data fields.
                if (baseResponse.Result.equals("0")) {
                    if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                        String s = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                        LogUtils.i("print", "--->代理商" + s);
                        // A TypeToken keeps the generic element type that a plain ArrayList.class
                        // would lose, so Gson builds Agent objects rather than maps.
                        Type listType = new TypeToken<ArrayList<Agent>>() {
                        }.getType();
                        return mGson.fromJson(s, listType);
                    }
                }
                // A result code other than "0", an empty Data, or the text "null" all give an
                // empty list, so subscribers never receive null.
                return new ArrayList<>();
            }
        });
    }
}
