/*
 * Fetches message-center statistics for the current user and parses them into `MessageCenters`.
 * `getData` reads the token from the `UserManage` singleton, sends the "get_jpush_statis" action,
 * decodes the Base64 `Data` and parses it with the shared `Gson`. Unlike the sibling models, a
 * failed reply becomes an error rather than a default object.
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
import com.calmeno.clb.mvp.contract.ManageContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.MessageCenters;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class ManageModel extends BaseModel implements ManageContract.Model {


    /**
     * Read each time the mapping runs; after `onDestroy` nulls it, a pending mapping throws
     * `NullPointerException`.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ManageModel(IRepositoryManager repositoryManager, Gson gson, Application application){
        super(repositoryManager);
        this.mGson=gson;
        this.mApplication=application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable getData() {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getJpushStatis("get_jpush_statis", UserManage.getInstance().getUser().token)
                .map(new Function<ReceiveData.BaseResponse, MessageCenters>() {
                    @Override
                    public MessageCenters apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // A null `Result` throws `NullPointerException` here before the explicit
                        // exception below is reached.
                        if(baseResponse.Result.equals("0")){
                            if(!TextUtils.isEmpty(baseResponse.Data)&&!baseResponse.Data.equals("null")){
                                String info=new String(Base64.decode(baseResponse.Data,Base64.DEFAULT));
                                // Logged with the tag "print" and a Chinese label, so search for
                                // that tag rather than the method name.
                                LogUtils.i("print", "----消息中心管理--->"+info);
                                return mGson.fromJson(info,new TypeToken<MessageCenters>(){}.getType());
                            }
                        }
                        // When Result is not "0" or Data is empty, this case surfaces as an error
                        // in onError carrying the server's Result.
                        throw new IllegalStateException("get_jpush_statis Result=" + baseResponse.Result);
                    }
                });
    }

}
