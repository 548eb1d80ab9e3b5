/*
 * A Dagger graph for MemberAddStatisticsActivity that joins MemberAddStatisticsModule with
 * AppComponent's provisions; the builder needs an AppComponent, and inject fills the activity's
 * annotated fields.
 */
package com.calmeno.clb.mvp.ui.tablet.di.component;

import com.calmeno.clb.mvp.ui.tablet.di.module.MemberAddStatisticsModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.MemberAddStatisticsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MemberAddStatisticsModule.class, dependencies = AppComponent.class)
public interface MemberAddStatisticsComponent {
    void inject(MemberAddStatisticsActivity activity);
}
