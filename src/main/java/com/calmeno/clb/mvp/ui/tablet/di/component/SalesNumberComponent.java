/*
 * A Dagger graph that serves SalesNumberActivity from SalesNumberModule plus AppComponent's
 * provisions; an AppComponent must be supplied before build, and inject fills the activity.
 */
package com.calmeno.clb.mvp.ui.tablet.di.component;

import com.calmeno.clb.mvp.ui.tablet.di.module.SalesNumberModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.SalesNumberActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SalesNumberModule.class, dependencies = AppComponent.class)
public interface SalesNumberComponent {
    void inject(SalesNumberActivity activity);
}
