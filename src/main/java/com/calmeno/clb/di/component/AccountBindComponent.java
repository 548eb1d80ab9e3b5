/*
 * Dagger component that injects AccountBindActivity from AccountBindModule plus the bindings
 * AppComponent exposes; @ActivityScope ties scoped bindings to one component instance.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.AccountBindModule;
import com.calmeno.clb.mvp.ui.activity.AccountBindActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AccountBindModule.class, dependencies = AppComponent.class)
public interface AccountBindComponent {
    void inject(AccountBindActivity activity);
}
