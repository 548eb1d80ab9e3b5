/*
 * Dagger graph for BasePrintCeshierFragment: it joins BasePrintCeshierModule with what
 * AppComponent exposes and takes the contract view from its builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.BasePrintCeshierModule;
import com.calmeno.clb.mvp.contract.BasePrintCeshierContract;
import com.calmeno.clb.mvp.ui.fragment.BasePrintCeshierFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = BasePrintCeshierModule.class)
public interface BasePrintCeshierComponent {
    void inject(BasePrintCeshierFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view set here becomes a binding that any provider in the module can request, and
         * Dagger rejects null.
         */
        @BindsInstance
        Builder view(BasePrintCeshierContract.View view);

        Builder appComponent(AppComponent appComponent);

        BasePrintCeshierComponent build();
    }
}
