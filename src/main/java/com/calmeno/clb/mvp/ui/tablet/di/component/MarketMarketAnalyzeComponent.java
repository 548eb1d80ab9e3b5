/*
 * A Dagger graph for MarketMarketAnalyzeActivity that joins MarketMarketAnalyzeModule with
 * AppComponent's provisions; the builder needs an AppComponent, and inject fills the activity's
 * annotated fields.
 */
package com.calmeno.clb.mvp.ui.tablet.di.component;

import com.calmeno.clb.mvp.ui.tablet.di.module.MarketMarketAnalyzeModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.MarketMarketAnalyzeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MarketMarketAnalyzeModule.class, dependencies = AppComponent.class)
public interface MarketMarketAnalyzeComponent {
    void inject(MarketMarketAnalyzeActivity activity);
}
