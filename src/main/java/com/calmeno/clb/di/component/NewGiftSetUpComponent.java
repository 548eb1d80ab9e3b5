/*
 * Dagger component that injects NewGiftSetUpActivity from NewGiftSetUpModule and the bindings
 * AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.mvp.ui.activity.NewGiftSetUpActivity;
import com.calmeno.clb.di.module.NewGiftSetUpModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = NewGiftSetUpModule.class, dependencies = AppComponent.class)
public interface NewGiftSetUpComponent {
    void inject(NewGiftSetUpActivity activity);
}
