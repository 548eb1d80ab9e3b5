/*
 * Activity-scoped model that declares no requests of its own. It only holds the injected Gson and
 * Application, which are set after construction and released in onDestroy, while repository access
 * comes from the base class.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewPhoneMarketingContract;

import javax.inject.Inject;

@ActivityScope
public class NewPhoneMarketingModel extends BaseModel implements NewPhoneMarketingContract.Model {
  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public NewPhoneMarketingModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }
}
