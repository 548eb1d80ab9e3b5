/*
 * A Dagger graph that serves SalesCostActivity from SalesCostModule plus AppComponent's
 * provisions; an AppComponent must be supplied before build, and inject fills the activity.
 */
package com.calmeno.clb.mvp.ui.tablet.di.component;

import com.calmeno.clb.mvp.ui.tablet.di.module.SalesCostModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.SalesCostActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SalesCostModule.class, dependencies = AppComponent.class)
public interface SalesCostComponent {
    void inject(SalesCostActivity activity);
}
