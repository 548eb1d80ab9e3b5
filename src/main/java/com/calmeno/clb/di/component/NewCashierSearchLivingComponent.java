/*
 * Dagger graph for NewCashierSearchLivingFragment: its builder takes the contract View and
 * AppComponent, build() adds NewCashierSearchLivingModule, and inject() writes the fragment's
 * @Inject fields.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewCashierSearchLivingModule;
import com.calmeno.clb.mvp.contract.NewCashierSearchLivingContract;
import com.calmeno.clb.mvp.ui.fragment.NewCashierSearchLivingFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * des:关联FragmentComponent和NewCashierSearchLivingFragment
 */
@FragmentScope
@Component(modules = NewCashierSearchLivingModule.class, dependencies = AppComponent.class)
public interface NewCashierSearchLivingComponent {
    void inject(NewCashierSearchLivingFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewCashierSearchLivingContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewCashierSearchLivingComponent build();
    }
}
