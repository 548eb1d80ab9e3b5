/*
 * Keeps an injected Gson and Application beside the repository manager handed to BaseModel, and
 * defines no requests of its own.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewPetFuBaoApplyStateContract;

import javax.inject.Inject;

/**
 * 宠付宝申请状态
 */
@ActivityScope
public class NewPetFuBaoApplyStateModel extends BaseModel implements NewPetFuBaoApplyStateContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewPetFuBaoApplyStateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After the base class cleans up, both injected fields are set to null so the destroyed model
     * holds no reference to the Application or to Gson.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
