/*
 * Declares the Dagger graph that injects the cat-use store fragment from its module and
 * AppComponent's exposed bindings, under activity scope.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.StoreCatUseModule;
import com.calmeno.clb.mvp.ui.fragment.StoreCatUseFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StoreCatUseModule.class)
public interface StoreCatUseComponent {
    /**
     * Fills the fragment's injected members from this graph.
     */
    void inject(StoreCatUseFragment fragment);
}
