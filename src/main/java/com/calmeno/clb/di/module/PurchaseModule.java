/*
 * Supplies the Purchase screen's contract bindings to Dagger: the view passed to the constructor
 * and an injected PurchaseModel exposed as PurchaseContract.Model.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.PurchaseContract;
import com.calmeno.clb.mvp.model.PurchaseModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PurchaseModule {
    private PurchaseContract.View view;

    /**
     * 构建PurchaseModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PurchaseModule(PurchaseContract.View view) {
        // The view is stored once and never replaced, so every request for the view returns this
        // object.
        this.view = view;
    }

    @ActivityScope
    @Provides
    PurchaseContract.View providePurchaseView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PurchaseContract.Model providePurchaseModel(PurchaseModel model) {
        return model;
    }
}
