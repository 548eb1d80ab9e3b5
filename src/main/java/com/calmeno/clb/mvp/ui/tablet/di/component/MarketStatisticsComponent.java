/*
 * A Dagger graph built from MarketStatisticsModule and AppComponent's provisions that serves both
 * an activity and a fragment; the builder needs an AppComponent before build.
 */
package com.calmeno.clb.mvp.ui.tablet.di.component;

import com.calmeno.clb.mvp.ui.tablet.di.module.MarketStatisticsModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.MarketStatisticsActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment.MarketStatisticsFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MarketStatisticsModule.class, dependencies = AppComponent.class)
public interface MarketStatisticsComponent {
    /**
     * ActivityScope bindings exist once per built component, so targets injected from the same
     * instance share them.
     */
    void inject(MarketStatisticsActivity activity);
    void inject(MarketStatisticsFragment fragment);
}
