/*
 * Dagger module for AwardRecordContract: it holds the View supplied at construction and exposes an
 * injected AwardRecordModel as the Model contract.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.AwardRecordContract;
import com.calmeno.clb.mvp.model.AwardRecordModel;

import dagger.Provides;

@dagger.Module
public class AwardRecordModule {
    private AwardRecordContract.View view;

    /**
     * 构建AwardRecordModule时,将View的实现类传进来,这样就可以提供View的实现类给@Provides修饰的方法
     *
     * @param view
     */
    public AwardRecordModule(AwardRecordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AwardRecordContract.View provideAwardRecordView() {
        // The stored view is not checked here; a null is only caught by the factory that calls
        // this.
        return this.view;
    }


    @ActivityScope
    @Provides
    AwardRecordContract.Model provideAwardRecordModel(AwardRecordModel model) {
        return model;
    }
}
