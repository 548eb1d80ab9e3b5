/*
 * Dagger module that gives out the PhoneInventoryStatisticsContract.View passed to its constructor
 * and exposes the injected PhoneInventoryStatisticsModel as the contract Model, both under
 * ActivityScope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.PhoneInventoryStatisticsContract;
import com.calmeno.clb.mvp.model.PhoneInventoryStatisticsModel;

import dagger.Provides;

@dagger.Module
public class PhoneInventoryStatisticsModule {
    /**
     * Must be non-null, or the view factory's null check throws when the View binding is
     * requested.
     */
    private PhoneInventoryStatisticsContract.View view;

    /**
     * 构建PhoneInventoryStatisticsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PhoneInventoryStatisticsModule(PhoneInventoryStatisticsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PhoneInventoryStatisticsContract.View providePhoneInventoryStatisticsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PhoneInventoryStatisticsContract.Model providePhoneInventoryStatisticsModel(PhoneInventoryStatisticsModel model) {
        return model;
    }
}
