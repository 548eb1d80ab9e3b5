/*
 * Declares the Dagger graph that injects the store "mine" fragment from its module and
 * AppComponent bindings, under activity scope.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.StoreMineModule;
import com.calmeno.clb.mvp.ui.fragment.StoreMineFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StoreMineModule.class)
public interface StoreMineComponent {
    /**
     * Fills the fragment's injected members from this graph.
     */
    void inject(StoreMineFragment fragment);
}
