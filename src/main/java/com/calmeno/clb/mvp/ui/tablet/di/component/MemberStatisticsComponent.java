/*
 * A Dagger graph built from MemberStatisticsModule and AppComponent's provisions that serves both
 * an activity and a fragment; an AppComponent must be supplied before build.
 */
package com.calmeno.clb.mvp.ui.tablet.di.component;

import com.calmeno.clb.mvp.ui.tablet.di.module.MemberStatisticsModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.MemberStatisticsActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment.MemberStatisticsFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MemberStatisticsModule.class, dependencies = AppComponent.class)
public interface MemberStatisticsComponent {
    /**
     * ActivityScope bindings exist once per built component, so an activity and a fragment
     * injected from one instance share them.
     */
    void inject(MemberStatisticsActivity activity);
    void inject(MemberStatisticsFragment fragment);
}
