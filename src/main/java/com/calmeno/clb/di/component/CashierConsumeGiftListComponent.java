/*
 * Fragment-scoped Dagger component for CashierConsumeGiftListFragment: its builder binds the
 * contract view and AppComponent, and the graph serves CashierConsumeGiftListModule's providers.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.CashierConsumeGiftListModule;
import com.calmeno.clb.mvp.contract.CashierConsumeGiftListContract;
import com.calmeno.clb.mvp.ui.fragment.CashierConsumeGiftListFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = CashierConsumeGiftListModule.class)
public interface CashierConsumeGiftListComponent {
    void inject(CashierConsumeGiftListFragment  fragment);
    @Component.Builder
    interface Builder {
        /**
         * This binding lets module providers take CashierConsumeGiftListContract.View as a
         * parameter, and null is rejected.
         */
        @BindsInstance
        Builder view(CashierConsumeGiftListContract.View view);

        Builder appComponent(AppComponent appComponent);

        CashierConsumeGiftListComponent build();
    }
}
