/*
 * Dagger component that fills ServiceListActivity's @Inject members from ServiceListModule and the
 * objects AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ServiceListModule;
import com.calmeno.clb.mvp.ui.activity.ServiceListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ServiceListModule.class, dependencies = AppComponent.class)
public interface ServiceListComponent {
    void inject(ServiceListActivity activity);
}
