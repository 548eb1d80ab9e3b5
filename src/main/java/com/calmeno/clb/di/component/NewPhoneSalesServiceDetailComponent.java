/*
 * Builds the object graph for a fragment from the module, a caller-supplied view and the shared
 * AppComponent. The instance from build() then injects the fragment.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewPhoneSalesServiceDetailModule;
import com.calmeno.clb.mvp.contract.NewPhoneSalesServiceDetailContract;
import com.calmeno.clb.mvp.ui.fragment.NewPhoneSalesServiceDetailFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewPhoneSalesServiceDetailModule.class, dependencies = AppComponent.class)
public interface NewPhoneSalesServiceDetailComponent {
    void inject(NewPhoneSalesServiceDetailFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Makes the given view available to the module and presenter as the contract's View. Only
         * one view can be bound per component instance.
         */
        @BindsInstance
        Builder view(NewPhoneSalesServiceDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException when the view or the AppComponent setter was skipped.
         */
        NewPhoneSalesServiceDetailComponent build();
    }
}
