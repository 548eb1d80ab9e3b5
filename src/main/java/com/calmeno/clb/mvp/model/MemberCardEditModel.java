/*
 * Saves edited member card data. It sends a map built by the caller through
 * UserService.getNewMember and reduces the reply to true when its result is "0", false otherwise.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.MemberCardEditContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class MemberCardEditModel extends BaseModel implements MemberCardEditContract.Model {
    /**
     * These fields are injected by field rather than by constructor. They are package-private, and
     * MemberCardEditModel_MembersInjector in this package assigns them after construction; until
     * then they are null.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MemberCardEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 修改会员卡信息
     */
    @Override
    public Observable saveData(HashMap map) {
        // The raw HashMap is cast without a check to HashMap<String, String>. Because generics are
        // erased, values that are not Strings pass this cast. The raw Observable emits a Boolean.
        return  mRepositoryManager.obtainRetrofitService(UserService.class).getNewMember((HashMap<String, String>) map).map(baseResponse -> {
                if(baseResponse.result.equals("0"))
                {
                    return true;
                }else {
                    return false;
                }
        });
    }
}
