/*
 * Binds the manage screen for Dagger. The constructor fixes the view, and a Dagger-built
 * TbManageModel is published as the model contract within the activity scope.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TbManageContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.TbManageModel;

import dagger.Module;
import dagger.Provides;

@Module
public class TbManageModule {
    /**
     * Assigned once in the constructor; a null value is caught only by the view factory.
     */
    private TbManageContract.View view;

    public TbManageModule(TbManageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TbManageContract.View provideTbManageView() {
        return this.view;
    }

    /**
     * Returns its argument unchanged, so Dagger can serve requests for the contract type with the
     * concrete model.
     */
    @ActivityScope
    @Provides
    TbManageContract.Model provideTbManageModel(TbManageModel model) {
        return model;
    }
}
