/*
 * Dagger graph for NewCashierSearchServeFragment: the builder takes the fragment's contract view
 * and the AppComponent, then build() yields the component whose inject() fills the fragment's
 * fields.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewCashierSearchServeModule;
import com.calmeno.clb.mvp.contract.NewCashierSearchServeContract;
import com.calmeno.clb.mvp.ui.fragment.NewCashierSearchServeFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * FragmentScope bindings in the module are cached once per component instance, so each build()
 * gives a fresh set.
 */
@FragmentScope
@Component(modules = NewCashierSearchServeModule.class, dependencies = AppComponent.class)
public interface NewCashierSearchServeComponent {
    void inject (NewCashierSearchServeFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(NewCashierSearchServeContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewCashierSearchServeComponent build();
    }
}
