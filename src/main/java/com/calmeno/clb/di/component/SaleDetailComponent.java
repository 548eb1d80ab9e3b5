/*
 * Dagger component that injects SaleDetailActivity, with bindings from SaleDetailModule plus those
 * AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.SaleDetailModule;
import com.calmeno.clb.mvp.ui.activity.SaleDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SaleDetailModule.class, dependencies = AppComponent.class)
public interface SaleDetailComponent {
    void inject(SaleDetailActivity activity);
}
