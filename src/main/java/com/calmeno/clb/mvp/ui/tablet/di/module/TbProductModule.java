/*
 * Binds the product screen for Dagger. The constructor captures the view, and a TbProductModel
 * constructed by Dagger is exposed as the model contract, scoped to one activity component.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TbProductContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.TbProductModel;

import dagger.Module;
import dagger.Provides;

@Module
public class TbProductModule {
    /**
     * Set once in the constructor; the view factory is the first place a null value is detected.
     */
    private TbProductContract.View view;

    public TbProductModule(TbProductContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TbProductContract.View provideTbProductView() {
        return this.view;
    }

    /**
     * Takes the concrete type so Dagger builds it, and returns the contract type so callers depend
     * only on the interface.
     */
    @ActivityScope
    @Provides
    TbProductContract.Model provideTbProductModel(TbProductModel model) {
        return model;
    }
}
