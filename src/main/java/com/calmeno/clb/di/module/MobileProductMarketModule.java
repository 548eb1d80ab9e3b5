/*
 * Keeps the MobileProductMarketContract.View handed to its constructor and offers it, together
 * with a MobileProductMarketModel bound as the contract's Model, as activity-scoped Dagger
 * bindings.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.MobileProductMarketContract;
import com.calmeno.clb.mvp.model.MobileProductMarketModel;

import dagger.Provides;

@dagger.Module
public class MobileProductMarketModule {
    private MobileProductMarketContract.View view;

    /**
     * 构造方法
     *
     * @param view
     */
    public MobileProductMarketModule(MobileProductMarketContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MobileProductMarketContract.View provideMobileProductMarketView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MobileProductMarketContract.Model provideMobileProductMarketModel(MobileProductMarketModel model) {
        // Passes the injected model straight back, so the Model interface resolves to the concrete
        // MobileProductMarketModel.
        return model;
    }
}
