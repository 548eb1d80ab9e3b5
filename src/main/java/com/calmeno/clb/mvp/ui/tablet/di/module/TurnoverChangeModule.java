/*
 * Supplies Dagger, at activity scope, with the TurnoverChange screen's View and Model: the View
 * passed to the constructor is returned unchanged, and the Model is the TurnoverChangeModel
 * instance Dagger injects.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TurnoverChangeContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.TurnoverChangeModel;

import dagger.Provides;

@dagger.Module
public class TurnoverChangeModule {
    private TurnoverChangeContract.View view;

    /**
     * 构建TurnoverChangeModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #provideTurnoverChangeView()}
     *
     * @param view
     */
    public TurnoverChangeModule(TurnoverChangeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TurnoverChangeContract.View provideTurnoverChangeView() {
        return this.view;
    }


    /**
     * Binds the contract's Model interface to TurnoverChangeModel, so consumers of the Model type
     * receive that injected instance.
     */
    @ActivityScope
    @Provides
    TurnoverChangeContract.Model provideTurnoverChangeModel(TurnoverChangeModel model) {
        return model;
    }
}
