/*
 * Supplies ClerkShopContract.View from the constructor argument and ClerkShopContract.Model from
 * ClerkShopModel; both are ActivityScope bindings, so their component must carry ActivityScope.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ClerkShopContract;
import com.calmeno.clb.mvp.model.ClerkShopModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ClerkShopModule {
    private ClerkShopContract.View view;

    public ClerkShopModule(ClerkShopContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ClerkShopContract.View provideClerkShopView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ClerkShopContract.Model provideClerkShopModel(ClerkShopModel model) {
        return model;
    }
}
