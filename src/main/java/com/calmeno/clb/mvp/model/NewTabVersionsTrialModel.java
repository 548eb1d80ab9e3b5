/*
 * Fragment-scoped model for the versions trial tab. It only forwards its repository manager to the
 * base class and holds field-injected Gson and Application references.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewTabVersionsTrialContract;

import javax.inject.Inject;

@FragmentScope
public class NewTabVersionsTrialModel extends BaseModel implements NewTabVersionsTrialContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Both fields are assigned only after this constructor finishes, so they are null during it.
     */
    @Inject
    public NewTabVersionsTrialModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the two references are dropped, so later reads return
        // null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
