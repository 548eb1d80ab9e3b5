/*
 * Model for the service-items screen that receives Gson and Application through field injection
 * after construction instead of through its constructor. Only the repository manager is a
 * constructor argument. ServiceItemsModel_MembersInjector fills the two fields afterwards, and
 * onDestroy clears them again.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.ServiceItemsContract;
import com.calmeno.clb.mvp.model.entity.WashProjectList;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ServiceItemsModel extends BaseModel implements ServiceItemsContract.Model {
    /**
     * Package-private so the injector in the same package can assign it directly. It stays null
     * until injection runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Only the repository manager is taken here; both injected fields are still null when this
     * constructor returns.
     */
    @Inject
    public ServiceItemsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;

    }

    @Override
    public Observable<List<WashProjectList>> washProjectList(HashMap<String, String> options) {
        return null;
    }
}
