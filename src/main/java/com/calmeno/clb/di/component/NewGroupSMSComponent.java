/*
 * Fragment-scoped Dagger component that injects NewGroupSMSFragment from NewGroupSMSModule and
 * AppComponent.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.mvp.ui.fragment.NewGroupSMSFragment;
import com.calmeno.clb.di.module.NewGroupSMSModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = NewGroupSMSModule.class, dependencies = AppComponent.class)
public interface NewGroupSMSComponent {
    void inject(NewGroupSMSFragment fragment);
}
