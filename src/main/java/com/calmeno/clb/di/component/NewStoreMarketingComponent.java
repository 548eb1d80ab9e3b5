/*
 * Dagger graph for NewStoreMarketingFragment, combining NewStoreMarketingModule with
 * AppComponent's exposed bindings and a view bound at build time.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewStoreMarketingModule;
import com.calmeno.clb.mvp.contract.NewStoreMarketingContract;
import com.calmeno.clb.mvp.ui.fragment.NewStoreMarketingFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewStoreMarketingModule.class, dependencies = AppComponent.class)
public interface NewStoreMarketingComponent {
    void inject(NewStoreMarketingFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewStoreMarketingContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if a setter was skipped.
         */
        NewStoreMarketingComponent build();
    }
}
