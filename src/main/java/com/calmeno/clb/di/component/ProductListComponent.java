/*
 * Dagger component that injects ProductListActivity's fields; bindings come from
 * ProductListModule, and anything else is taken from AppComponent's provision methods.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ProductListModule;
import com.calmeno.clb.mvp.ui.activity.ProductListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ProductListModule.class, dependencies = AppComponent.class)
public interface ProductListComponent {
    void inject(ProductListActivity activity);
}
