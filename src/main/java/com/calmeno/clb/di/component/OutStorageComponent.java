/*
 * Lets Dagger fill an OutStorageActivity's @Inject members from OutStorageModule and AppComponent
 * bindings, caching ActivityScope bindings once per component instance.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.OutStorageModule;
import com.calmeno.clb.mvp.ui.activity.OutStorageActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = OutStorageModule.class, dependencies = AppComponent.class)
public interface OutStorageComponent {
    void inject(OutStorageActivity activity);
}
