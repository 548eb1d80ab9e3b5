/*
 * Dagger component that injects CommerceCollegeMyMessageActivity using its module and
 * AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.CommerceCollegeMyMessageModule;
import com.calmeno.clb.mvp.ui.activity.CommerceCollegeMyMessageActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CommerceCollegeMyMessageModule.class, dependencies = AppComponent.class)
public interface CommerceCollegeMyMessageComponent {
    /**
     * Sets the activity's injected members from this component's graph.
     */
    void inject(CommerceCollegeMyMessageActivity activity);
}
