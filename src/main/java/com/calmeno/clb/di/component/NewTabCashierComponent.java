/*
 * Dagger graph used by two fragments, NewCashierPhoneFragment and NewTabCashierFragment. Both draw
 * on NewTabCashierModule and AppComponent, and the one view given to the builder is what every
 * binding here receives.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewTabCashierModule;
import com.calmeno.clb.mvp.contract.NewTabCashierContract;
import com.calmeno.clb.mvp.ui.fragment.NewCashierPhoneFragment;
import com.calmeno.clb.mvp.ui.fragment.NewTabCashierFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabCashierModule.class, dependencies = AppComponent.class)
public interface NewTabCashierComponent {
    /**
     * Both overloads read the same graph. Injecting both fragments from one instance shares its
     * FragmentScope objects and its single bound view.
     */
    void inject(NewCashierPhoneFragment fragment);
    void inject(NewTabCashierFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Only one NewTabCashierContract.View can be bound. Null throws NullPointerException.
         */
        @BindsInstance
        Builder view(NewTabCashierContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if a setter was skipped.
         */
        NewTabCashierComponent build();
    }
}
