/*
 * A Dagger graph that serves PassengerActivity from PassengerModule plus AppComponent's
 * provisions; an AppComponent must be supplied before build, and inject fills the activity.
 */
package com.calmeno.clb.mvp.ui.tablet.di.component;

import com.calmeno.clb.mvp.ui.tablet.di.module.PassengerModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.PassengerActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = PassengerModule.class, dependencies = AppComponent.class)
public interface PassengerComponent {
    void inject(PassengerActivity activity);
}
