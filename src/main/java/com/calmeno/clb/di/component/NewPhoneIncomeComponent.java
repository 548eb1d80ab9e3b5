/*
 * Wires the income fragment through Dagger: the builder collects the view and AppComponent,
 * build() checks both are set, and inject populates the fragment.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewPhoneIncomeModule;
import com.calmeno.clb.mvp.contract.NewPhoneIncomeContract;
import com.calmeno.clb.mvp.ui.fragment.NewPhoneIncomeFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewPhoneIncomeModule.class, dependencies = AppComponent.class)
public interface NewPhoneIncomeComponent {
    void inject(NewPhoneIncomeFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Dagger rejects a null here because the parameter is not marked nullable.
         */
        @BindsInstance
        Builder view(NewPhoneIncomeContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewPhoneIncomeComponent build();
    }
}
