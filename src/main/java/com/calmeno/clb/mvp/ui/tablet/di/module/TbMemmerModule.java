/*
 * Binds the TbMemmer screen for Dagger. The constructor stores the view, and a TbMemmerModel built
 * by Dagger is returned as the model contract, once per activity scope.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TbMemmerContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.TbMemmerModel;

import dagger.Module;
import dagger.Provides;

@Module
public class TbMemmerModule {
    /**
     * Never reassigned after construction; a null value here makes the view factory throw.
     */
    private TbMemmerContract.View view;

    public TbMemmerModule(TbMemmerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TbMemmerContract.View provideTbMemmerView() {
        return this.view;
    }

    /**
     * An identity mapping that lets injection sites ask for the interface while Dagger builds the
     * concrete class.
     */
    @ActivityScope
    @Provides
    TbMemmerContract.Model provideTbMemmerModel(TbMemmerModel model) {
        return model;
    }
}
