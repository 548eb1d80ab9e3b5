/*
 * Activity-scoped model that sends a reminder message. AddMessage passes the token, type, content,
 * two time strings and a name to UserService.addMessage under the fixed action "addRemin". It maps
 * the reply to true only when its Result field equals "0". Gson and Application come in through
 * the constructor as private fields and are cleared in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.AddMessageContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class AddMessageModel extends BaseModel implements AddMessageContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AddMessageModel(IRepositoryManager repositoryManager,Gson gson,Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<Boolean> AddMessage(String srcToken, int type, String content, String dsttime, String sendtime, String reminname) {
        // The action name comes first, then the caller's arguments in the order AddMessage
        // receives them.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .addMessage("addRemin",srcToken,type,content,dsttime,sendtime,reminname)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Reads the capitalised Result field, which is a separate member of
                        // BaseResponse from the lowercase result the sibling models check.
                        if(baseResponse.Result.equals("0")){
                            return true;
                        }else {
                            return false;
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
