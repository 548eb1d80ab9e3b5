/*
 * Dagger component for OutboundActivity: inject resolves each @Inject member from OutboundModule
 * or from bindings AppComponent exposes, sharing ActivityScope instances per component.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.OutboundModule;
import com.calmeno.clb.mvp.ui.activity.OutboundActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = OutboundModule.class, dependencies = AppComponent.class)
public interface OutboundComponent {
    void inject(OutboundActivity activity);
}
