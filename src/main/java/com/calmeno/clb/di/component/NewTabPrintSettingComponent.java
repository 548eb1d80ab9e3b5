/*
 * Dagger graph injecting NewTabPrintSettingFragment from NewTabPrintSettingModule plus
 * AppComponent; FragmentScope bindings exist once per built component.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewTabPrintSettingModule;
import com.calmeno.clb.mvp.contract.NewTabPrintSettingContract;
import com.calmeno.clb.mvp.ui.fragment.NewTabPrintSettingFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabPrintSettingModule.class, dependencies = AppComponent.class)
public interface NewTabPrintSettingComponent {
    void inject(NewTabPrintSettingFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewTabPrintSettingContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Both setters must run first, in any order; otherwise the generated builder throws
         * IllegalStateException.
         */
        NewTabPrintSettingComponent build();
    }
}
