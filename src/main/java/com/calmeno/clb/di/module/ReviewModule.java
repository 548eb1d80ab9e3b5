/*
 * Dagger module returning the view captured at construction and the review model as its contract
 * type, each cached per activity-scoped component.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ReviewContract;
import com.calmeno.clb.mvp.model.ReviewModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ReviewModule {
    private ReviewContract.View view;

    public ReviewModule(ReviewContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ReviewContract.View provideReviewView() {
        return this.view;
    }

    /**
     * Dagger builds the ReviewModel argument itself.
     */
    @ActivityScope
    @Provides
    ReviewContract.Model provideReviewModel(ReviewModel model) {
        return model;
    }
}
