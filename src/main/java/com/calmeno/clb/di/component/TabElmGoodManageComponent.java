/*
 * Wires the TabElm goods-management fragment into Dagger under fragment scope. The builder takes
 * the fragment's view and AppComponent. The built component then fills the fragment's injected
 * members.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.TabElmGoodManageModule;
import com.calmeno.clb.mvp.contract.TabElmGoodManageContract;
import com.calmeno.clb.mvp.ui.fragment.TabElmGoodManageFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings in the module must use this fragment scope too.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = TabElmGoodManageModule.class)
public interface TabElmGoodManageComponent {
    void inject(TabElmGoodManageFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view so module providers can receive it directly.
         */
        @BindsInstance
        Builder view(TabElmGoodManageContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException when view or appComponent is unset.
         */
        TabElmGoodManageComponent build();
    }
}
