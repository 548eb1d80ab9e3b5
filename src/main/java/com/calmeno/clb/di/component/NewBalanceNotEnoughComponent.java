/*
 * Fragment-scoped Dagger component: NewBalanceNotEnoughModule and AppComponent exports fill
 * NewBalanceNotEnoughFragment's @Inject fields; @FragmentScope bindings are single per instance.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.mvp.ui.fragment.NewBalanceNotEnoughFragment;
import com.calmeno.clb.di.module.NewBalanceNotEnoughModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = NewBalanceNotEnoughModule.class, dependencies = AppComponent.class)
public interface NewBalanceNotEnoughComponent {
    void inject(NewBalanceNotEnoughFragment fragment);
}
