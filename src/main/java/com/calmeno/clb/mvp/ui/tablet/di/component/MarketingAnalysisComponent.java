/*
 * A Dagger graph for MarketingAnalysisActivity that joins MarketingAnalysisModule with
 * AppComponent's provisions; the builder needs an AppComponent, and inject fills the activity's
 * annotated fields.
 */
package com.calmeno.clb.mvp.ui.tablet.di.component;

import com.calmeno.clb.mvp.ui.tablet.di.module.MarketingAnalysisModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.MarketingAnalysisActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MarketingAnalysisModule.class, dependencies = AppComponent.class)
public interface MarketingAnalysisComponent {
    void inject(MarketingAnalysisActivity activity);
}
