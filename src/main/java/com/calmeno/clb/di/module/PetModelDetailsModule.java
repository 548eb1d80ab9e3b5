/*
 * Dagger module that hands out the View given to its constructor and exposes the injected
 * PetModelDetailsModel as the contract Model, both under ActivityScope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.PetModelDetailsContract;
import com.calmeno.clb.mvp.model.PetModelDetailsModel;

import dagger.Provides;

/**
 * 宠物详情
 */
@dagger.Module
public class PetModelDetailsModule {
    /**
     * Must be non-null, or the view factory's null check throws when the View binding is
     * requested.
     */
    private PetModelDetailsContract.View view;

    /**
     * 构建PetModelDetailsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PetModelDetailsModule(PetModelDetailsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PetModelDetailsContract.View providePetModelDetailsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PetModelDetailsContract.Model providePetModelDetailsModel(PetModelDetailsModel model) {
        return model;
    }
}
