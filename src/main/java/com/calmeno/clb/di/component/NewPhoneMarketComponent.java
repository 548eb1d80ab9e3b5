/*
 * Wires the market fragment with Dagger under fragment scope, pairing its module with AppComponent
 * and the view supplied to the builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewPhoneMarketModule;
import com.calmeno.clb.mvp.contract.NewPhoneMarketContract;
import com.calmeno.clb.mvp.ui.fragment.NewPhoneMarketFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewPhoneMarketModule.class, dependencies = AppComponent.class)
public interface NewPhoneMarketComponent {
    /**
     * A subclass passed here has only the members declared on this fragment type injected.
     */
    void inject(NewPhoneMarketFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewPhoneMarketContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewPhoneMarketComponent build();
    }
}
