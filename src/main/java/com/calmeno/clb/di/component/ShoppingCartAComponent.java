/*
 * Dagger component that injects ShoppingCartAActivity using ShoppingCartAModule together with the
 * bindings AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ShoppingCartAModule;
import com.calmeno.clb.mvp.ui.activity.ShoppingCartAActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ShoppingCartAModule.class, dependencies = AppComponent.class)
public interface ShoppingCartAComponent {
    void inject(ShoppingCartAActivity activity);
}
