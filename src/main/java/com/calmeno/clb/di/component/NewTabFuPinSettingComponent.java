/*
 * Dagger graph that injects NewTabFuPinSettingFragment, combining NewTabFuPinSettingModule with
 * the bindings AppComponent exposes; FragmentScope bindings live once per built component.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewTabFuPinSettingModule;
import com.calmeno.clb.mvp.contract.NewTabFuPinSettingContract;
import com.calmeno.clb.mvp.ui.fragment.NewTabFuPinSettingFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabFuPinSettingModule.class, dependencies = AppComponent.class)
public interface NewTabFuPinSettingComponent {
    void inject(NewTabFuPinSettingFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Puts the caller's view object itself into the graph, so providers can take it as a
         * parameter without constructing it.
         */
        @BindsInstance
        Builder view(NewTabFuPinSettingContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewTabFuPinSettingComponent build();
    }
}
