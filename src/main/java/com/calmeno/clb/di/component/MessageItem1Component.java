/*
 * Dagger graph for MessageItemUserActivity in which MessageItem1Module gives page bindings,
 * AppComponent gives app-wide ones, and ActivityScope bindings are made once per built component.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MessageItem1Module;
import com.calmeno.clb.mvp.ui.activity.MessageItemUserActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MessageItem1Module.class, dependencies = AppComponent.class)
public interface MessageItem1Component {
    void inject(MessageItemUserActivity activity);
}
