/*
 * Carries the RunningWaterContract.View passed in at construction and offers it, plus a
 * RunningWaterModel, as activity-scoped bindings.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.RunningWaterContract;
import com.calmeno.clb.mvp.model.RunningWaterModel;

import dagger.Module;
import dagger.Provides;

@Module
public class RunningWaterModule {
    /**
     * Set only by the constructor; provideRunningWaterView returns it unchanged, null included.
     */
    private RunningWaterContract.View view;

    /**
     * 构建RunningWaterModule时,将View的实现类传进来,这样就可以通过{@link #provideRunningWaterView()}提供View的实现类
     *
     * @param view
     */
    public RunningWaterModule(RunningWaterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RunningWaterContract.View provideRunningWaterView() {
        return view;
    }

    @ActivityScope
    @Provides
    RunningWaterContract.Model provideRunningWaterModel(RunningWaterModel model) {
        return model;
    }
}
