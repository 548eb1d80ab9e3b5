/*
 * Dagger component that wires NewGroupSMSDetailsActivity from NewGroupSMSDetailsModule plus what
 * AppComponent exposes, under ActivityScope.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.mvp.ui.activity.NewGroupSMSDetailsActivity;
import com.calmeno.clb.di.module.NewGroupSMSDetailsModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = NewGroupSMSDetailsModule.class, dependencies = AppComponent.class)
public interface NewGroupSMSDetailsComponent {
    void inject(NewGroupSMSDetailsActivity activity);
}
