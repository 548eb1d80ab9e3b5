/*
 * Dagger component for BasePrintYYFragment: the builder takes the contract view and AppComponent,
 * and the built graph injects the fragment from BasePrintYYModule's providers.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.BasePrintYYModule;
import com.calmeno.clb.mvp.contract.BasePrintYYContract;
import com.calmeno.clb.mvp.ui.fragment.BasePrintYYFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = BasePrintYYModule.class)
public interface BasePrintYYComponent {
    void inject(BasePrintYYFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(BasePrintYYContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if either builder setter was skipped.
         */
        BasePrintYYComponent build();
    }
}
