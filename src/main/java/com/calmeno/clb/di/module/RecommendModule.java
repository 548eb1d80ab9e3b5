/*
 * Dagger module holding the constructor's view and supplying it, with the recommend model as its
 * contract type, to an activity-scoped component.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.RecommendContract;
import com.calmeno.clb.mvp.model.RecommendModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class RecommendModule {
    /**
     * Set only by the constructor; Dagger reads it through the view provider.
     */
    private RecommendContract.View view;

    public RecommendModule(RecommendContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RecommendContract.View provideRecommendView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RecommendContract.Model provideRecommendModel(RecommendModel model) {
        return model;
    }
}
