/*
 * Wires a fragment from the module, a caller-supplied view and AppComponent. The caller completes
 * the builder, builds the component, then calls inject with the fragment.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewProductTabModule;
import com.calmeno.clb.mvp.contract.NewProductTabContract;
import com.calmeno.clb.mvp.ui.fragment.NewProductOrServiceTabFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewProductTabModule.class, dependencies = AppComponent.class)
public interface NewProductTabComponent {
    void inject(NewProductOrServiceTabFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here is provided as the contract's View, and null is rejected.
         */
        @BindsInstance
        Builder view(NewProductTabContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewProductTabComponent build();
    }
}
