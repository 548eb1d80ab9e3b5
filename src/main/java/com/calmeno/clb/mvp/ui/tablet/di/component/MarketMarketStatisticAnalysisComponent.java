/*
 * A Dagger graph for MarketMarketStatisticAnalysisActivity that joins
 * MarketMarketStatisticAnalysisModule with AppComponent's provisions; an AppComponent must be
 * given before build, and inject fills the activity's annotated fields.
 */
package com.calmeno.clb.mvp.ui.tablet.di.component;

import com.calmeno.clb.mvp.ui.tablet.di.module.MarketMarketStatisticAnalysisModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.MarketMarketStatisticAnalysisActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MarketMarketStatisticAnalysisModule.class, dependencies = AppComponent.class)
public interface MarketMarketStatisticAnalysisComponent {
    void inject(MarketMarketStatisticAnalysisActivity activity);
}
