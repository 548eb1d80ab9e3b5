/*
 * Activity-scoped Dagger component that pairs TurnoverChangeModule with AppComponent's bindings to
 * populate a TurnoverChangeActivity.
 */
package com.calmeno.clb.mvp.ui.tablet.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.ui.tablet.di.module.TurnoverChangeModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.TurnoverChangeActivity;

import dagger.Component;

@ActivityScope
@Component(modules = TurnoverChangeModule.class, dependencies = AppComponent.class)
public interface TurnoverChangeComponent {
    void inject(TurnoverChangeActivity activity);
}
