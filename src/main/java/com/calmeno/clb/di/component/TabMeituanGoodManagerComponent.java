/*
 * Wires the TabMeituan goods-manager fragment into Dagger under fragment scope. The builder takes
 * the fragment's view and AppComponent. The built component then fills the fragment's injected
 * members.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.TabMeituanGoodManagerModule;
import com.calmeno.clb.mvp.contract.TabMeituanGoodManagerContract;
import com.calmeno.clb.mvp.ui.fragment.TabMeituanGoodManagerFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings in the module must use this fragment scope, or compilation fails.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = TabMeituanGoodManagerModule.class)
public interface TabMeituanGoodManagerComponent {
    void inject(TabMeituanGoodManagerFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view into the graph for module providers.
         */
        @BindsInstance
        Builder view(TabMeituanGoodManagerContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException when view or appComponent is missing.
         */
        TabMeituanGoodManagerComponent build();
    }
}
