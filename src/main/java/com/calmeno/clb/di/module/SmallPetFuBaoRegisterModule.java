/*
 * Dagger module for the SmallPetFuBaoRegister contract: it stores the view given at construction
 * and returns it, and exposes the injected SmallPetFuBaoRegisterModel as the contract Model, both
 * activity scoped.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.SmallPetFuBaoRegisterContract;
import com.calmeno.clb.mvp.model.SmallPetFuBaoRegisterModel;

import dagger.Provides;

@dagger.Module
public class SmallPetFuBaoRegisterModule {

    /**
     * Must be non-null; the view factory rejects null.
     */
    private SmallPetFuBaoRegisterContract.View view;

    public SmallPetFuBaoRegisterModule(SmallPetFuBaoRegisterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SmallPetFuBaoRegisterContract.View provideSmallPetFuBaoRegisterView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SmallPetFuBaoRegisterContract.Model provideSmallPetFuBaoRegisterModel(SmallPetFuBaoRegisterModel model) {
        return model;
    }
}
