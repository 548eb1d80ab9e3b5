/*
 * Graph for FosterRoomListActivity: FosterRoomListModule bindings plus AppComponent's exports fill
 * its @Inject fields, within ActivityScope.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.FosterRoomListModule;
import com.calmeno.clb.mvp.ui.activity.FosterRoomListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = FosterRoomListModule.class, dependencies = AppComponent.class)
public interface FosterRoomListComponent {
    void inject(FosterRoomListActivity activity);
}
