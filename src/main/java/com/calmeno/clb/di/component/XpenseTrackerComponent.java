/*
 * Injects XpenseTrackerActivity using bindings from XpenseTrackerModule and AppComponent, with
 * activity-scoped objects shared across that component's requests.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.XpenseTrackerModule;
import com.calmeno.clb.mvp.ui.activity.XpenseTrackerActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = XpenseTrackerModule.class)
public interface XpenseTrackerComponent {
    void inject(XpenseTrackerActivity activity);
}
