/*
 * Dagger module for the CardConsumption contract that exposes its constructor-supplied View and a
 * CardConsumptionModel as the contract's Model. Each is ActivityScope, so a component keeps one
 * instance.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.CardConsumptionContract;
import com.calmeno.clb.mvp.model.CardConsumptionModel;

import dagger.Provides;

@dagger.Module
public class CardConsumptionModule {
    private CardConsumptionContract.View view;

    /**
     * 构建CardConsumptionModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CardConsumptionModule(CardConsumptionContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CardConsumptionContract.View provideCardConsumptionView() {
        // No copy or check is made, so the stored reference, possibly null, goes straight to the
        // view factory.
        return this.view;
    }

    @ActivityScope
    @Provides
    CardConsumptionContract.Model provideCardConsumptionModel(CardConsumptionModel model) {
        return model;
    }
}
