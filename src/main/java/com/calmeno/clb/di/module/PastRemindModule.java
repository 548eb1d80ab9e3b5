/*
 * Binds the past-remind screen's view and model at activity scope. The constructor's view object
 * is returned as given, and a PastRemindModel from the graph is exposed as the contract type.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.PastRemindContract;
import com.calmeno.clb.mvp.model.PastRemindModel;

import dagger.Provides;

@dagger.Module
public class PastRemindModule {
    /**
     * Fixed at construction; a null here fails the view factory's check.
     */
    private PastRemindContract.View view;

    /**
     * 构建PastRemindModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PastRemindModule(PastRemindContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PastRemindContract.View providePastRemindView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PastRemindContract.Model providePastRemindModel(PastRemindModel model) {
        return model;
    }
}
