/*
 * Dagger component, scoped to ActivityScope, that combines StockRemovalAnalyzeModule with the
 * bindings AppComponent exposes and injects only StockRemovalAnalyzeActivity.
 */
package com.calmeno.clb.mvp.ui.tablet.di.component;

import com.calmeno.clb.mvp.ui.tablet.di.module.StockRemovalAnalyzeModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.StockRemovalAnalyzeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = StockRemovalAnalyzeModule.class, dependencies = AppComponent.class)
public interface StockRemovalAnalyzeComponent {
    void inject(StockRemovalAnalyzeActivity activity);
}
