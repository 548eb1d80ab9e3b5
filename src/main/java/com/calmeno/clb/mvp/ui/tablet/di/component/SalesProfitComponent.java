/*
 * A Dagger graph that serves SalesProfitActivity from SalesProfitModule plus AppComponent's
 * provisions; an AppComponent must be supplied before build, and inject fills the activity.
 */
package com.calmeno.clb.mvp.ui.tablet.di.component;

import com.calmeno.clb.mvp.ui.tablet.di.module.SalesProfitModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.SalesProfitActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SalesProfitModule.class, dependencies = AppComponent.class)
public interface SalesProfitComponent {
    void inject(SalesProfitActivity activity);
}
