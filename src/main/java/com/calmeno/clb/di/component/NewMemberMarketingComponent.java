/*
 * Fragment-scoped Dagger component that injects NewMemberMarketingFragment from
 * NewMemberMarketingModule plus the bindings AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.mvp.ui.fragment.NewMemberMarketingFragment;
import com.calmeno.clb.di.module.NewMemberMarketingModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = NewMemberMarketingModule.class, dependencies = AppComponent.class)
public interface NewMemberMarketingComponent {
    void inject(NewMemberMarketingFragment fragment);
}
