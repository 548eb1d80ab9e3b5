/*
 * Dagger module for AwardMineContract: it keeps the View passed to its constructor and exposes an
 * injected AwardMineModel as the Model contract.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.AwardMineContract;
import com.calmeno.clb.mvp.model.AwardMineModel;

import dagger.Provides;

@dagger.Module
public class AwardMineModule {
    private AwardMineContract.View view;

    /**
     * 构建AwardMineModule时,将View的实现类传进来,这样就可以提供View的实现类给@Provides修饰的方法
     *
     * @param view
     */
    public AwardMineModule(AwardMineContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AwardMineContract.View provideAwardMineView() {
        // Returns the stored view as is; a null passed to the constructor is only caught by the
        // factory's null check.
        return this.view;
    }


    @ActivityScope
    @Provides
    AwardMineContract.Model provideAwardMineModel(AwardMineModel model) {
        return model;
    }
}
