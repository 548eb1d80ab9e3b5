/*
 * Supplies Dagger, at activity scope, with the TbService screen's View and Model: the View passed
 * to the constructor is returned unchanged, and the Model is the TbServiceModel instance Dagger
 * injects.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TbServiceContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.TbServiceModel;

import dagger.Provides;

@dagger.Module
public class TbServiceModule {
    private TbServiceContract.View view;

    /**
     * 构建TbServiceModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #provideTbServiceView()}
     *
     * @param view
     */
    public TbServiceModule(TbServiceContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TbServiceContract.View provideTbServiceView() {
        return this.view;
    }


    /**
     * Binds the contract's Model interface to TbServiceModel for anything that asks for it.
     */
    @ActivityScope
    @Provides
    TbServiceContract.Model provideTbServiceModel(TbServiceModel model) {
        return model;
    }
}
