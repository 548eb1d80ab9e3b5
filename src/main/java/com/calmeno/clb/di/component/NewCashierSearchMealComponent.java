/*
 * Injects NewCashierSearchMealFragment via Dagger from a graph that combines the bound contract
 * View, the objects AppComponent exposes and NewCashierSearchMealModule, filling only the
 * fragment's @Inject members.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewCashierSearchMealModule;
import com.calmeno.clb.mvp.contract.NewCashierSearchMealContract;
import com.calmeno.clb.mvp.ui.fragment.NewCashierSearchMealFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * des:关联FragmentComponent和NewCashierSearchMealFragment
 */
@FragmentScope
@Component(modules = NewCashierSearchMealModule.class, dependencies = AppComponent.class)
public interface NewCashierSearchMealComponent {
    void inject(NewCashierSearchMealFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewCashierSearchMealContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * The generated build() throws IllegalStateException when view or appComponent was never
         * set.
         */
        NewCashierSearchMealComponent build();
    }
}
