/*
 * Dagger module for AwardContract that keeps the View handed to its constructor and binds an
 * injected AwardModel to the Model contract.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.AwardContract;
import com.calmeno.clb.mvp.model.AwardModel;

import dagger.Provides;

@dagger.Module
public class AwardModule {
    private AwardContract.View view;

    /**
     * 构建AwardModule时,将View的实现类传进来,这样就可以提供View的实现类给@Provides修饰的方法
     *
     * @param view
     */
    public AwardModule(AwardContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AwardContract.View provideAwardView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    AwardContract.Model provideAwardModel(AwardModel model) {
        // Dagger creates the model; this method only returns it under the contract type.
        return model;
    }
}
