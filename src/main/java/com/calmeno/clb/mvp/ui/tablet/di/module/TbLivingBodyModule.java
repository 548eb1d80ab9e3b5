/*
 * Binds the living body screen for Dagger. The view comes from the constructor, and a
 * TbLivingBodyModel constructed by Dagger is returned as the model contract, once per activity
 * scope.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TbLivingBodyContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.TbLivingBodyModel;

import dagger.Module;
import dagger.Provides;

@Module
public class TbLivingBodyModule {
    /**
     * A null value passes through this class unnoticed and is rejected later by the view factory's
     * null check.
     */
    private TbLivingBodyContract.View view;

    public TbLivingBodyModule(TbLivingBodyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TbLivingBodyContract.View provideTbLivingBodyView() {
        return this.view;
    }

    /**
     * The parameter type makes Dagger build the concrete model; the return type publishes it as
     * the interface.
     */
    @ActivityScope
    @Provides
    TbLivingBodyContract.Model provideTbLivingBodyModel(TbLivingBodyModel model) {
        return model;
    }
}
