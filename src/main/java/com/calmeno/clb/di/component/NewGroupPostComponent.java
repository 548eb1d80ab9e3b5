/*
 * Dagger component that injects NewGroupPostActivity using NewGroupPostModule plus the bindings
 * AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.mvp.ui.activity.NewGroupPostActivity;
import com.calmeno.clb.di.module.NewGroupPostModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = NewGroupPostModule.class, dependencies = AppComponent.class)
public interface NewGroupPostComponent {
    void inject(NewGroupPostActivity activity);
}
