/*
 * Dagger component that injects ServiceActivity from ServiceModule plus the bindings AppComponent
 * makes available.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ServiceModule;
import com.calmeno.clb.mvp.ui.activity.ServiceActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ServiceModule.class, dependencies = AppComponent.class)
public interface ServiceComponent {
    void inject(ServiceActivity activity);
}
