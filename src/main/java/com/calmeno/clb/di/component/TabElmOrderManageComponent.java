/*
 * Wires the TabElm order-management fragment into Dagger under fragment scope. The builder takes
 * the fragment's view and AppComponent. The built component then fills the fragment's injected
 * members from the module.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.TabElmOrderManageModule;
import com.calmeno.clb.mvp.contract.TabElmOrderManageContract;
import com.calmeno.clb.mvp.ui.fragment.TabElmOrderManageFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Module bindings that carry a scope must match this fragment scope, or Dagger rejects the graph.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = TabElmOrderManageModule.class)
public interface TabElmOrderManageComponent {
    void inject(TabElmOrderManageFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view instance into this graph.
         */
        @BindsInstance
        Builder view(TabElmOrderManageContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if either setter was skipped.
         */
        TabElmOrderManageComponent build();
    }
}
