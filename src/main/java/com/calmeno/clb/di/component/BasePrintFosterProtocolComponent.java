/*
 * Wires BasePrintFosterProtocolFragment into Dagger: a builder collects the contract view and
 * AppComponent, and build() yields a graph whose FragmentScope bindings live as long as that
 * component instance.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.BasePrintFosterProtocolModule;
import com.calmeno.clb.mvp.contract.BasePrintFosterProtocolContract;
import com.calmeno.clb.mvp.ui.fragment.BasePrintFosterProtocolFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = BasePrintFosterProtocolModule.class)
public interface BasePrintFosterProtocolComponent {
    void inject(BasePrintFosterProtocolFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(BasePrintFosterProtocolContract.View view);

        /**
         * AppComponent is the parent dependency, and only the objects it exposes through provision
         * methods are visible here.
         */
        Builder appComponent(AppComponent appComponent);

        BasePrintFosterProtocolComponent build();
    }
}
