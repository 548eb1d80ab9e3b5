/*
 * A Dagger graph that serves OpenQuitActivity from OpenQuitModule plus AppComponent's provisions;
 * an AppComponent must be supplied before build, and inject fills the activity.
 */
package com.calmeno.clb.mvp.ui.tablet.di.component;

import com.calmeno.clb.mvp.ui.tablet.di.module.OpenQuitModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.OpenQuitActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = OpenQuitModule.class, dependencies = AppComponent.class)
public interface OpenQuitComponent {
    void inject(OpenQuitActivity activity);
}
