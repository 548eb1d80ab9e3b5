/*
 * Wires TabMeituanOrderManageTitleFragment to TabMeituanOrderManageTitleModule and to
 * AppComponent; the caller sets view and appComponent on the builder, calls build(), then calls
 * inject() with the fragment, in that order.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.TabMeituanOrderManageTitleModule;
import com.calmeno.clb.mvp.contract.TabMeituanOrderManageTitleContract;
import com.calmeno.clb.mvp.ui.fragment.TabMeituanOrderManageTitleFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = TabMeituanOrderManageTitleModule.class)
public interface TabMeituanOrderManageTitleComponent {
    void inject(TabMeituanOrderManageTitleFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(TabMeituanOrderManageTitleContract.View view);

        Builder appComponent(AppComponent appComponent);

        TabMeituanOrderManageTitleComponent build();
    }
}
