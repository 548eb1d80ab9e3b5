/*
 * Dagger component for the shop statistics screen, scoped to ActivityScope, that combines
 * ShopStatisticsModule with the bindings AppComponent exposes and injects both
 * ShopStatisticsActivity and ShopStatisticsFragment from one graph.
 */
package com.calmeno.clb.mvp.ui.tablet.di.component;

import com.calmeno.clb.mvp.ui.tablet.di.module.ShopStatisticsModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.ShopStatisticsActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment.ShopStatisticsFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ShopStatisticsModule.class, dependencies = AppComponent.class)
public interface ShopStatisticsComponent {
    void inject(ShopStatisticsActivity activity);
    void inject(ShopStatisticsFragment fragment);
}
