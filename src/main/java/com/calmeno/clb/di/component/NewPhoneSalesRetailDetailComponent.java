/*
 * Wires a fragment from the module, a bound view and the AppComponent dependency. A component
 * instance is built first, and inject is called on it afterwards.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewPhoneSalesRetailDetailModule;
import com.calmeno.clb.mvp.contract.NewPhoneSalesRetailDetailContract;
import com.calmeno.clb.mvp.ui.fragment.NewPhoneSalesRetailDetailFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewPhoneSalesRetailDetailModule.class, dependencies = AppComponent.class)
public interface NewPhoneSalesRetailDetailComponent {
    void inject(NewPhoneSalesRetailDetailFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewPhoneSalesRetailDetailContract.View view);

        /**
         * The AppComponent setter is required: build() throws IllegalStateException if it was
         * never called.
         */
        Builder appComponent(AppComponent appComponent);

        NewPhoneSalesRetailDetailComponent build();
    }
}
