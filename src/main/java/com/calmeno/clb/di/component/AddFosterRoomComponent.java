/*
 * Dagger component that injects AddFosterRoomActivity, combining AddFosterRoomModule with
 * AppComponent; scoped bindings are created once per built component.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.AddFosterRoomModule;
import com.calmeno.clb.mvp.ui.activity.AddFosterRoomActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AddFosterRoomModule.class, dependencies = AppComponent.class)
public interface AddFosterRoomComponent {
    void inject(AddFosterRoomActivity activity);
}
