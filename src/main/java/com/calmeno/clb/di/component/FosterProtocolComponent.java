/*
 * Dagger component whose inject() populates FosterProtocolActivity from FosterProtocolModule
 * bindings and the dependencies exported by AppComponent.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.FosterProtocolModule;
import com.calmeno.clb.mvp.ui.activity.FosterProtocolActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = FosterProtocolModule.class, dependencies = AppComponent.class)
public interface FosterProtocolComponent {
    void inject(FosterProtocolActivity activity);
}
