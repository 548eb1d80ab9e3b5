/*
 * Dagger graph for NewSeleteGiftProManageFragment: NewSeleteGiftProManageModule bindings plus what
 * AppComponent exposes, with the view passed to the builder.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewSeleteGiftProManageModule;
import com.calmeno.clb.mvp.contract.NewSeleteGiftProManageContract;
import com.calmeno.clb.mvp.ui.fragment.NewSeleteGiftProManageFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * FragmentScope bindings are cached once per built component.
 */
@FragmentScope
@Component(modules = NewSeleteGiftProManageModule.class, dependencies = AppComponent.class)
public interface NewSeleteGiftProManageComponent {
    void inject(NewSeleteGiftProManageFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewSeleteGiftProManageContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent was not set.
         */
        NewSeleteGiftProManageComponent build();
    }
}
