/*
 * Injects NewTabPetFuBaoFragment through Dagger, using NewTabPetFuBaoModule and AppComponent, with
 * FragmentScope tying scoped bindings to each built component.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewTabPetFuBaoModule;
import com.calmeno.clb.mvp.contract.NewTabPetFuBaoContract;
import com.calmeno.clb.mvp.ui.fragment.NewTabPetFuBaoFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabPetFuBaoModule.class, dependencies = AppComponent.class)
public interface NewTabPetFuBaoComponent {
    void inject(NewTabPetFuBaoFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Adds the given view to the graph as an instance binding, so providers can request it
         * without constructing it.
         */
        @BindsInstance
        Builder view(NewTabPetFuBaoContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewTabPetFuBaoComponent build();
    }
}
