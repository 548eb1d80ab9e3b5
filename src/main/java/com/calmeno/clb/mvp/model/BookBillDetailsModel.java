/*
 * Holds the repository manager from BaseModel plus field-injected Gson and Application, and adds
 * no request methods. onDestroy runs the base cleanup and then clears both injected fields.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.BookBillDetailsContract;

import javax.inject.Inject;

@ActivityScope
public class BookBillDetailsModel extends BaseModel implements BookBillDetailsContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BookBillDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
