/*
 * Declares the Dagger graph that injects the store-buy fragment from its module and AppComponent
 * bindings, under activity scope.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.StoreBuyModule;
import com.calmeno.clb.mvp.ui.fragment.StoreBuyFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StoreBuyModule.class)
public interface StoreBuyComponent {
    /**
     * Fills the fragment's injected members; each needs a binding reachable here.
     */
    void inject(StoreBuyFragment fragment);
}
