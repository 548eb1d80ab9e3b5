/*
 * Dagger component that injects ChshierTabLivingFragment after its builder receives the contract
 * view and AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.ChshierTabLivingModule;
import com.calmeno.clb.mvp.contract.ChshierTabLivingContract;
import com.calmeno.clb.mvp.ui.fragment.ChshierTabLivingFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * FragmentScope bindings here live exactly as long as this component instance.
 */
@FragmentScope
@Component(modules = ChshierTabLivingModule.class, dependencies = AppComponent.class)
public interface ChshierTabLivingComponent {
    void inject(ChshierTabLivingFragment fragment);
    @Component.Builder
    interface Builder {
        /**
         * Binding the view instance lets ChshierTabLivingModule request it without holding it
         * itself.
         */
        @BindsInstance
        ChshierTabLivingComponent.Builder view(ChshierTabLivingContract.View view);
        ChshierTabLivingComponent.Builder appComponent(AppComponent appComponent);
        ChshierTabLivingComponent build();

    }
}
