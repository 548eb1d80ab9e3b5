/*
 * Wires the ConsumeRatio contract for Dagger. It returns the view passed to its constructor and
 * the concrete model Dagger injects, each under its contract type.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.ConsumeRatioContract;
import com.calmeno.clb.mvp.model.ConsumeRatioModel;

import dagger.Provides;

@dagger.Module
public class ConsumeRatioModule {
    private ConsumeRatioContract.View view;

    /**
     * 构建ConsumeRatioModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ConsumeRatioModule(ConsumeRatioContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ConsumeRatioContract.View provideConsumeRatioView() {
        return this.view;
    }

    /**
     * Returns the injected concrete model unchanged as the contract interface, so code that
     * depends on it sees only ConsumeRatioContract.Model.
     */
    @ActivityScope
    @Provides
    ConsumeRatioContract.Model provideConsumeRatioModel(ConsumeRatioModel model) {
        return model;
    }
}
