/*
 * Keeps the View passed to its constructor and offers it to Dagger, along with the injected
 * NewDataStatisticsModel as the contract's Model. Both bindings are scoped to the activity.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.NewDataStatisticsContract;
import com.calmeno.clb.mvp.model.NewDataStatisticsModel;

import dagger.Provides;

@dagger.Module
public class NewDataStatisticsModule {
    private NewDataStatisticsContract.View view;

    /**
     * 构建NewDataStatisticsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NewDataStatisticsModule(NewDataStatisticsContract.View view) {
        this.view = view;
    }

    /**
     * Returns the stored reference every time. If it is null, the View factory throws instead of
     * handing null on.
     */
    @ActivityScope
    @Provides
    NewDataStatisticsContract.View provideNewDataStatisticsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NewDataStatisticsContract.Model provideNewDataStatisticsModel(NewDataStatisticsModel model) {
        return model;
    }
}
