/*
 * A Dagger graph that serves GiveChartActivity from GiveChartModule plus AppComponent's
 * provisions; an AppComponent must be supplied before build, and inject fills the activity.
 */
package com.calmeno.clb.mvp.ui.tablet.di.component;

import com.calmeno.clb.mvp.ui.tablet.di.module.GiveChartModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.GiveChartActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = GiveChartModule.class, dependencies = AppComponent.class)
public interface GiveChartComponent {
    void inject(GiveChartActivity activity);
}
