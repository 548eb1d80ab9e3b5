/*
 * Dagger component that injects ChshierTabCUserFragment, built from a contract view and the shared
 * AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.ChshierTabCUserModule;
import com.calmeno.clb.mvp.contract.ChshierTabCUserContract;
import com.calmeno.clb.mvp.ui.fragment.ChshierTabCUserFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Bindings marked FragmentScope are cached once per instance of this component.
 */
@FragmentScope
@Component(modules = ChshierTabCUserModule.class, dependencies = AppComponent.class)
public interface ChshierTabCUserComponent {
    void inject(ChshierTabCUserFragment fragment);
    @Component.Builder
    interface Builder {
        @BindsInstance
        ChshierTabCUserComponent.Builder view(ChshierTabCUserContract.View view);
        ChshierTabCUserComponent.Builder appComponent(AppComponent appComponent);
        /**
         * Dagger's generated build throws if the view or app component setter was not called
         * first.
         */
        ChshierTabCUserComponent build();

    }
}
