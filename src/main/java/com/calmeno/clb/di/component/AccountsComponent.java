/*
 * Dagger component that injects AccountsFragment, drawing on AccountsModule and the AppComponent
 * dependency; scoped bindings live as long as this component instance.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.AccountsModule;
import com.calmeno.clb.mvp.ui.fragment.AccountsFragment;

import dagger.Component;

@ActivityScope
@Component(modules = AccountsModule.class, dependencies = AppComponent.class)
public interface AccountsComponent {
    void inject(AccountsFragment fragment);
}
