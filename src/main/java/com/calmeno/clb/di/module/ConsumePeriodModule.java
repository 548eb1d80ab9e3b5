/*
 * Dagger module for the consume period screen. It holds the view given to its constructor and
 * provides that view as the contract's View and the injected ConsumePeriodModel as its Model, both
 * scoped to the activity component.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.ConsumePeriodContract;
import com.calmeno.clb.mvp.model.ConsumePeriodModel;

import dagger.Provides;

@dagger.Module
public class ConsumePeriodModule {
    private ConsumePeriodContract.View view;

    /**
     * 构建ConsumePeriodModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ConsumePeriodModule(ConsumePeriodContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ConsumePeriodContract.View provideConsumePeriodView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ConsumePeriodContract.Model provideConsumePeriodModel(ConsumePeriodModel model) {
        return model;
    }
}
