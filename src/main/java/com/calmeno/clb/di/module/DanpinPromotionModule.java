/*
 * Wires the DanpinPromotion contract for Dagger. It provides the constructor's view and the
 * injected DanpinPromotionModel as DanpinPromotionContract types.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.DanpinPromotionContract;
import com.calmeno.clb.mvp.model.DanpinPromotionModel;

import dagger.Provides;

@dagger.Module
public class DanpinPromotionModule {
    private DanpinPromotionContract.View view;

    /**
     * 构建DanpinPromotionModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public DanpinPromotionModule(DanpinPromotionContract.View view) {
        this.view = view;
    }

    /**
     * Returns the stored field as-is. With the activity scope annotation, Dagger reuses that one
     * value within a scoped component.
     */
    @ActivityScope
    @Provides
    DanpinPromotionContract.View provideDanpinPromotionView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    DanpinPromotionContract.Model provideDanpinPromotionModel(DanpinPromotionModel model) {
        return model;
    }
}
