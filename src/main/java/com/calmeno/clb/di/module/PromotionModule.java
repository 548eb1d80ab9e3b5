/*
 * Provides the Promotion screen's view, taken from the constructor, and its model, an injected
 * PromotionModel exposed as PromotionContract.Model.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.PromotionContract;
import com.calmeno.clb.mvp.model.PromotionModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PromotionModule {
    private PromotionContract.View view;

    /**
     * 构建PromotionModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PromotionModule(PromotionContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PromotionContract.View providePromotionView() {
        return this.view;
    }

    /**
     * With ActivityScope, one model instance is shared within each component that carries that
     * scope.
     */
    @ActivityScope
    @Provides
    PromotionContract.Model providePromotionModel(PromotionModel model) {
        return model;
    }
}
