/*
 * Dagger module binding the constructor's view and the store model to their contract types; the
 * scope makes each one shared within a component instance.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StoreContract;
import com.calmeno.clb.mvp.model.StoreModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class StoreModule {
    private StoreContract.View view;

    public StoreModule(StoreContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StoreContract.View provideStoreView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    StoreContract.Model provideStoreModel(StoreModel model) {
        return model;
    }
}
