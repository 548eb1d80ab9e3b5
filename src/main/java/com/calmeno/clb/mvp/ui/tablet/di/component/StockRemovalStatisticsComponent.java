/*
 * Dagger component, scoped to ActivityScope, that combines StockRemovalStatisticsModule with the
 * bindings AppComponent exposes and injects only StockRemovalStatisticsActivity.
 */
package com.calmeno.clb.mvp.ui.tablet.di.component;

import com.calmeno.clb.mvp.ui.tablet.di.module.StockRemovalStatisticsModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.StockRemovalStatisticsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = StockRemovalStatisticsModule.class, dependencies = AppComponent.class)
public interface StockRemovalStatisticsComponent {
    void inject(StockRemovalStatisticsActivity activity);
}
