/*
 * Dagger component that fills MessageActivity's injected fields from MessageModule and
 * AppComponent's exposed bindings, with ActivityScope bindings shared per component instance.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MessageModule;
import com.calmeno.clb.mvp.ui.activity.MessageActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MessageModule.class, dependencies = AppComponent.class)
public interface MessageComponent {
    void inject(MessageActivity activity);
}
