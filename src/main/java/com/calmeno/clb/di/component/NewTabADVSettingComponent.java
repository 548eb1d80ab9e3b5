/*
 * Dagger graph for NewTabADVSettingFragment, combining NewTabADVSettingModule with AppComponent's
 * exposed bindings and a view set on the builder.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewTabADVSettingModule;
import com.calmeno.clb.mvp.contract.NewTabADVSettingContract;
import com.calmeno.clb.mvp.ui.fragment.NewTabADVSettingFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabADVSettingModule.class, dependencies = AppComponent.class)
public interface NewTabADVSettingComponent {
    void inject(NewTabADVSettingFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewTabADVSettingContract.View view);

        /**
         * Mandatory; build() throws IllegalStateException without it.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Each call yields a separate graph.
         */
        NewTabADVSettingComponent build();
    }
}
