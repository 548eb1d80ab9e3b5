/*
 * Builds a fragment-scoped injection graph for MemmerCardRechargeFragment from
 * MemmerCardRechargeModule, the bindings AppComponent exposes and the view handed to the builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.MemmerCardRechargeModule;
import com.calmeno.clb.mvp.contract.MemmerCardRechargeContract;
import com.calmeno.clb.mvp.ui.fragment.MemmerCardRechargeFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MemmerCardRechargeModule.class, dependencies = AppComponent.class)
public interface MemmerCardRechargeComponent {
    void inject(MemmerCardRechargeFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view given here is bound into the graph, so providers that need a
         * MemmerCardRechargeContract.View receive this instance.
         */
        @BindsInstance
        Builder view(MemmerCardRechargeContract.View view);

        Builder appComponent(AppComponent appComponent);

        MemmerCardRechargeComponent build();
    }
}
