/*
 * Declares the Dagger graph that injects the pet-use store fragment from its module and
 * AppComponent's exposed bindings, under activity scope.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.StorePetUseModule;
import com.calmeno.clb.mvp.ui.fragment.StorePetUseFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StorePetUseModule.class)
public interface StorePetUseComponent {
    /**
     * Fills the fragment's injected members from this graph.
     */
    void inject(StorePetUseFragment fragment);

}
