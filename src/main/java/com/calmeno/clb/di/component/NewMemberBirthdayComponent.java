/*
 * Fragment-scoped Dagger component that injects NewMemberBirthdayFragment from
 * NewMemberBirthdayModule plus the bindings AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.mvp.ui.fragment.NewMemberBirthdayFragment;
import com.calmeno.clb.di.module.NewMemberBirthdayModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = NewMemberBirthdayModule.class, dependencies = AppComponent.class)
public interface NewMemberBirthdayComponent {
    void inject(NewMemberBirthdayFragment fragment);
}
