/*
 * A fragment-scoped model that adds no requests of its own. It holds the repository manager given
 * to BaseModel plus the injected Gson and Application, and onDestroy nulls those two after the
 * base teardown.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewMemberCenterTabContract;

import javax.inject.Inject;

@FragmentScope
public class NewMemberCenterTabModel extends BaseModel implements NewMemberCenterTabContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewMemberCenterTabModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
