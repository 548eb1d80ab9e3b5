/*
 * Loads the current user's award data from the user service and turns the reply into a MyAward
 * object. The request carries the action "my_price" and the token of the user held by UserManage.
 * The map step decodes the Base64 payload and parses it with the injected Gson. That Gson
 * reference is read when a reply arrives and is set to null in onDestroy, so replies must be
 * mapped before onDestroy runs.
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
import com.calmeno.clb.mvp.contract.MyAwardContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.MyAward;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class MyAwardModel extends BaseModel implements MyAwardContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MyAwardModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * The token is read once, when this method builds the request, so a later change of user does
     * not alter a request already built. getUser() must return a user here, since its token field
     * is read directly.
     */
    @Override
    public Observable getMyAward() {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getMyAward("my_price", UserManage.getInstance().getUser().token)
                .map(new Function<ReceiveData.BaseResponse, MyAward>() {
                    @Override
                    public MyAward apply(ReceiveData.BaseResponse response) throws Exception {
                        // Success is the string "0". Any other value falls through to an empty
                        // result.
                        if (response.Result.equals("0")) {
                            if(!TextUtils.isEmpty(response.Data)
                                    && !response.Data.equals("null")){
                                String result = new String(Base64.decode(response.Data,Base64.DEFAULT));
                                LogUtils.i("print", "我的领取----》" + result);

                                // The anonymous TypeToken gives Gson the MyAward type. For
                                // example, Data "e30=" decodes to "{}" and yields a MyAward with
                                // no field set from JSON.
                                return mGson.fromJson(result, new TypeToken<MyAward>() {
                                }.getType());
                            }
                        }
                        // Empty Data and Data equal to the text "null" also land here, so
                        // subscribers get a fresh MyAward instead of null.
                        return new MyAward();
                    }
                });
    }
}
