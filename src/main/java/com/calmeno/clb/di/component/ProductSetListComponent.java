/*
 * Dagger component that injects ProductSetListActivity from ProductSetListModule, falling back on
 * AppComponent's provision methods for app-wide dependencies.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ProductSetListModule;
import com.calmeno.clb.mvp.ui.activity.ProductSetListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ProductSetListModule.class, dependencies = AppComponent.class)
public interface ProductSetListComponent {
    void inject(ProductSetListActivity activity);
}
