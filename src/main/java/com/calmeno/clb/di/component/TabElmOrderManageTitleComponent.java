/*
 * Wires the TabElm order-management title fragment into Dagger under fragment scope. The builder
 * takes the fragment's view and AppComponent. The built component then fills the fragment's
 * injected members from its own module.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.TabElmOrderManageTitleModule;
import com.calmeno.clb.mvp.contract.TabElmOrderManageTitleContract;
import com.calmeno.clb.mvp.ui.fragment.TabElmOrderManageTitleFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped module bindings are held once per built component and must use this fragment scope.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = TabElmOrderManageTitleModule.class)
public interface TabElmOrderManageTitleComponent {
    void inject(TabElmOrderManageTitleFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view so providers can take it as a parameter.
         */
        @BindsInstance
        Builder view(TabElmOrderManageTitleContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Requires both setters; otherwise build throws IllegalStateException.
         */
        TabElmOrderManageTitleComponent build();
    }
}
