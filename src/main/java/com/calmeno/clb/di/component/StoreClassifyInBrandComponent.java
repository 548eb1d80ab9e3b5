/*
 * Declares the Dagger graph that injects the brand tab of the store classify screen, combining its
 * module with AppComponent bindings under activity scope.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.StoreClassifyInBrandModule;
import com.calmeno.clb.mvp.ui.fragment.StoreClassifyInBrandFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StoreClassifyInBrandModule.class)
public interface StoreClassifyInBrandComponent {
    /**
     * Fills the fragment's injected members; missing bindings fail compilation.
     */
    void inject(StoreClassifyInBrandFragment fragment);
}
