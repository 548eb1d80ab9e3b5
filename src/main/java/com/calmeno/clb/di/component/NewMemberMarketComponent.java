/*
 * Dagger component that wires NewMemberMarketActivity from NewMemberMarketModule and the bindings
 * AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.mvp.ui.activity.NewMemberMarketActivity;
import com.calmeno.clb.di.module.NewMemberMarketModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = NewMemberMarketModule.class, dependencies = AppComponent.class)
public interface NewMemberMarketComponent {
    void inject(NewMemberMarketActivity activity);
}
