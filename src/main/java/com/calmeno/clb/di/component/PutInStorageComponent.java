/*
 * Dagger component that injects PutInStorageActivity from PutInStorageModule plus AppComponent's
 * provision methods; scoped bindings live as long as the component.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.PutInStorageModule;
import com.calmeno.clb.mvp.ui.activity.PutInStorageActivity;

import dagger.Component;

@ActivityScope
@Component(modules = PutInStorageModule.class, dependencies = AppComponent.class)
public interface PutInStorageComponent {
    void inject(PutInStorageActivity activity);
}
