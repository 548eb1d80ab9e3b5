/*
 * Dagger component that injects GoodsLivingStatisticsFragment using GoodsLivingStatisticsModule
 * and AppComponent; @ActivityScope bindings are created once per component instance.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.GoodsLivingStatisticsModule;
import com.calmeno.clb.mvp.ui.fragment.GoodsLivingStatisticsFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = GoodsLivingStatisticsModule.class, dependencies = AppComponent.class)
public interface GoodsLivingStatisticsComponent {
    void inject(GoodsLivingStatisticsFragment fragment);
}
