/*
 * Dagger component for a fragment screen that joins the module's bindings, a caller-supplied view
 * and the shared AppComponent. The caller sets both builder inputs, calls build(), then calls
 * inject with the fragment.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewPhoneSalesProductDetailModule;
import com.calmeno.clb.mvp.contract.NewPhoneSalesProductDetailContract;
import com.calmeno.clb.mvp.ui.fragment.NewPhoneSalesProductDetailFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewPhoneSalesProductDetailModule.class, dependencies = AppComponent.class)
public interface NewPhoneSalesProductDetailComponent {
    void inject(NewPhoneSalesProductDetailFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The object passed here becomes injectable as the contract's View type. A null argument
         * is rejected because the parameter is not marked nullable.
         */
        @BindsInstance
        Builder view(NewPhoneSalesProductDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewPhoneSalesProductDetailComponent build();
    }
}
