/*
 * Injects MessageItem2Activity from MesageItem2Module and the bindings AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MesageItem2Module;
import com.calmeno.clb.mvp.ui.activity.MessageItem2Activity;

import dagger.Component;

/**
 * With no declared builder, Dagger generates one that needs AppComponent before build().
 */
@ActivityScope
@Component(modules = MesageItem2Module.class, dependencies = AppComponent.class)
public interface MesageItem2Component {
    void inject(MessageItem2Activity activity);
}
