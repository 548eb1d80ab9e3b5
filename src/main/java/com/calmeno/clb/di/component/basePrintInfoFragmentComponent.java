/*
 * Builds the fragment-scoped graph for BasePrintInfoFragmentFragment from
 * basePrintInfoFragmentModule and AppComponent, with the view supplied through the builder; call
 * build() and then inject() with the fragment.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.basePrintInfoFragmentModule;
import com.calmeno.clb.mvp.contract.basePrintInfoFragmentContract;
import com.calmeno.clb.mvp.ui.fragment.BasePrintInfoFragmentFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = basePrintInfoFragmentModule.class)
public interface basePrintInfoFragmentComponent {
    void inject(BasePrintInfoFragmentFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(basePrintInfoFragmentContract.View view);

        Builder appComponent(AppComponent appComponent);

        basePrintInfoFragmentComponent build();
    }
}
