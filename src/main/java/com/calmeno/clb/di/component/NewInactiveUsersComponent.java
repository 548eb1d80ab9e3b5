/*
 * Fragment-scoped Dagger component that injects NewInactiveUsersFragment from
 * NewInactiveUsersModule and the bindings AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.mvp.ui.fragment.NewInactiveUsersFragment;
import com.calmeno.clb.di.module.NewInactiveUsersModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = NewInactiveUsersModule.class, dependencies = AppComponent.class)
public interface NewInactiveUsersComponent {
    void inject(NewInactiveUsersFragment fragment);
}
