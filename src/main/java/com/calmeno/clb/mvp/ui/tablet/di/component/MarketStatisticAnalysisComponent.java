/*
 * A Dagger graph for MarketStatisticAnalysisActivity that joins MarketStatisticAnalysisModule with
 * AppComponent's provisions; an AppComponent must be supplied before build, and inject fills the
 * activity's annotated fields.
 */
package com.calmeno.clb.mvp.ui.tablet.di.component;

import com.calmeno.clb.mvp.ui.tablet.di.module.MarketStatisticAnalysisModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.MarketStatisticAnalysisActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MarketStatisticAnalysisModule.class, dependencies = AppComponent.class)
public interface MarketStatisticAnalysisComponent {
    void inject(MarketStatisticAnalysisActivity activity);
}
