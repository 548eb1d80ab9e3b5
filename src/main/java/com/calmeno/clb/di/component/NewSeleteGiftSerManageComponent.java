/*
 * Dagger graph for NewSeleteGiftSerManageFragment: NewSeleteGiftSerManageModule bindings plus what
 * AppComponent exposes, with the view bound at build time.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewSeleteGiftSerManageModule;
import com.calmeno.clb.mvp.contract.NewSeleteGiftSerManageContract;
import com.calmeno.clb.mvp.ui.fragment.NewSeleteGiftSerManageFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewSeleteGiftSerManageModule.class, dependencies = AppComponent.class)
public interface NewSeleteGiftSerManageComponent {
    void inject(NewSeleteGiftSerManageFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Null throws NullPointerException here.
         */
        @BindsInstance
        Builder view(NewSeleteGiftSerManageContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent is missing.
         */
        NewSeleteGiftSerManageComponent build();
    }
}
