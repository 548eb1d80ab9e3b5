/*
 * A Dagger graph that serves GiveRecordActivity from GiveRecordModule plus AppComponent's
 * provisions; an AppComponent must be supplied before build, and inject fills the activity.
 */
package com.calmeno.clb.mvp.ui.tablet.di.component;

import com.calmeno.clb.mvp.ui.tablet.di.module.GiveRecordModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.GiveRecordActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = GiveRecordModule.class, dependencies = AppComponent.class)
public interface GiveRecordComponent {
    void inject(GiveRecordActivity activity);
}
