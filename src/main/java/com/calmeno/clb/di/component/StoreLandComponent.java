/*
 * Declares the Dagger graph that injects the tablet store fragment, combining its module with
 * AppComponent bindings under activity scope.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.StoreLandModule;
import com.calmeno.clb.mvp.ui.tablet.StoreLandFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StoreLandModule.class)
public interface StoreLandComponent {


    /**
     * Fills the tablet fragment's injected members.
     */
    void inject(StoreLandFragment fragment);

}
