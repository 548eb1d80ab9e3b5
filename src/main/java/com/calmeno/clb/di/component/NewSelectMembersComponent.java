/*
 * Dagger component that injects NewSelectMembersActivity from NewSelectMembersModule and
 * AppComponent.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.mvp.ui.activity.NewSelectMembersActivity;
import com.calmeno.clb.di.module.NewSelectMembersModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = NewSelectMembersModule.class, dependencies = AppComponent.class)
public interface NewSelectMembersComponent {
    /**
     * With no declared builder, Dagger generates one with a setter for the module and for
     * AppComponent. AppComponent must be set before build().
     */
    void inject(NewSelectMembersActivity activity);
}
