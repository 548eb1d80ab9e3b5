/*
 * Dagger component that injects PurchaseActivity; PurchaseModule supplies screen bindings and
 * AppComponent supplies the app-wide ones.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.PurchaseModule;
import com.calmeno.clb.mvp.ui.activity.PurchaseActivity;

import dagger.Component;

@ActivityScope
@Component(modules = PurchaseModule.class, dependencies = AppComponent.class)
public interface PurchaseComponent {
    void inject(PurchaseActivity activity);
}
