/*
 * Declares the Dagger graph that injects the classify tab of the store classify screen, combining
 * its module with AppComponent bindings under activity scope.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.StoreClassifyInClassifyModule;
import com.calmeno.clb.mvp.ui.fragment.StoreClassifyInClassifyFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StoreClassifyInClassifyModule.class)
public interface StoreClassifyInClassifyComponent {
    /**
     * Fills the fragment's injected members; missing bindings fail compilation.
     */
    void inject(StoreClassifyInClassifyFragment fragment);
}
