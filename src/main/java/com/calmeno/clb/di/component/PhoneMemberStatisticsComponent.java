/*
 * Dagger component for PhoneMemberStatisticsActivity: inject resolves each @Inject member through
 * PhoneMemberStatisticsModule or AppComponent, caching ActivityScope bindings per component
 * instance.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.PhoneMemberStatisticsModule;
import com.calmeno.clb.mvp.ui.activity.PhoneMemberStatisticsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = PhoneMemberStatisticsModule.class, dependencies = AppComponent.class)
public interface PhoneMemberStatisticsComponent {
    void inject(PhoneMemberStatisticsActivity activity);
}
