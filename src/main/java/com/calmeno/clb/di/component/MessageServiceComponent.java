/*
 * Dagger component that injects MessageServiceActivity from MessageServiceModule and
 * AppComponent's bindings, reusing each ActivityScope binding within one built component instance
 * rather than recreating it.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MessageServiceModule;
import com.calmeno.clb.mvp.ui.activity.MessageServiceActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MessageServiceModule.class, dependencies = AppComponent.class)
public interface MessageServiceComponent {
    void inject(MessageServiceActivity activity);
}
