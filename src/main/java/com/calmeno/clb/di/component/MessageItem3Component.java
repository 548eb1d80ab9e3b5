/*
 * Dagger component injecting MessageItem3Activity, drawing on MessageItem3Module plus what
 * AppComponent exposes; any ActivityScope binding lives as long as the component instance built
 * for it.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MessageItem3Module;
import com.calmeno.clb.mvp.ui.activity.MessageItem3Activity;

import dagger.Component;

@ActivityScope
@Component(modules = MessageItem3Module.class, dependencies = AppComponent.class)
public interface MessageItem3Component {
    void inject(MessageItem3Activity activity);
}
