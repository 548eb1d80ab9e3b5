/*
 * Dagger component that fills SalesclerkActivity's @Inject members using SalesclerkModule together
 * with AppComponent's exposed objects.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.SalesclerkModule;
import com.calmeno.clb.mvp.ui.activity.SalesclerkActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SalesclerkModule.class, dependencies = AppComponent.class)
public interface SalesclerkComponent {
    void inject(SalesclerkActivity activity);
}
