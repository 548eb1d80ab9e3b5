/*
 * Stores the MobileServiceMarketContract.View handed to its constructor and provides it, with a
 * MobileServiceMarketModel bound as the contract's Model, as activity-scoped Dagger bindings.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.MobileServiceMarketContract;
import com.calmeno.clb.mvp.model.MobileServiceMarketModel;

import dagger.Provides;

@dagger.Module
public class MobileServiceMarketModule {
    private MobileServiceMarketContract.View view;

    /**
     * 构造方法
     *
     * @param view
     */
    public MobileServiceMarketModule(MobileServiceMarketContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MobileServiceMarketContract.View provideMobileServiceMarketView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MobileServiceMarketContract.Model provideMobileServiceMarketModel(MobileServiceMarketModel model) {
        // Returns the injected model unchanged, so the Model interface resolves to
        // MobileServiceMarketModel.
        return model;
    }
}
