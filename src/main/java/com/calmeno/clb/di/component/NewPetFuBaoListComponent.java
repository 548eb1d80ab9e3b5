/*
 * Wires the FuBao list fragment with Dagger under fragment scope, so scoped bindings from the
 * module live once per built component.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewPetFuBaoListModule;
import com.calmeno.clb.mvp.contract.NewPetFuBaoListContract;
import com.calmeno.clb.mvp.ui.fragment.NewPetFuBaoListFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewPetFuBaoListModule.class, dependencies = AppComponent.class)
public interface NewPetFuBaoListComponent {
    void inject(NewPetFuBaoListFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Whatever view is passed here is what the graph hands out for the contract's View type.
         */
        @BindsInstance
        Builder view(NewPetFuBaoListContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewPetFuBaoListComponent build();
    }
}
