/*
 * Dagger component that injects ChshierTabMealActiveFragment, assembled through a builder that
 * supplies the contract view and the AppComponent dependency.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.ChshierTabMealActiveModule;
import com.calmeno.clb.mvp.contract.ChshierTabMealActiveContract;
import com.calmeno.clb.mvp.ui.fragment.ChshierTabMealActiveFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ChshierTabMealActiveModule.class, dependencies = AppComponent.class)
public interface ChshierTabMealActiveComponent {
    void inject(ChshierTabMealActiveFragment fragment);
    @Component.Builder
    interface Builder {
        /**
         * The given view is bound as it is and handed to any provider asking for the View type.
         */
        @BindsInstance
        ChshierTabMealActiveComponent.Builder view(ChshierTabMealActiveContract.View view);
        ChshierTabMealActiveComponent.Builder appComponent(AppComponent appComponent);
        /**
         * Skipping either setter makes the generated build fail.
         */
        ChshierTabMealActiveComponent build();

    }
}
