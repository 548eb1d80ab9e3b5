/*
 * Dagger component that fills ShoppingCartActivity's @Inject members from ShoppingCartModule and
 * the objects AppComponent makes available.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ShoppingCartModule;
import com.calmeno.clb.mvp.ui.activity.ShoppingCartActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ShoppingCartModule.class, dependencies = AppComponent.class)
public interface ShoppingCartComponent {
    void inject(ShoppingCartActivity activity);
}
