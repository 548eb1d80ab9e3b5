/*
 * Dagger component that fills SalesQueryActivity's @Inject members from SalesQueryModule and from
 * the objects AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.SalesQueryModule;
import com.calmeno.clb.mvp.ui.activity.SalesQueryActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SalesQueryModule.class, dependencies = AppComponent.class)
public interface SalesQueryComponent {
    void inject(SalesQueryActivity activity);
}
