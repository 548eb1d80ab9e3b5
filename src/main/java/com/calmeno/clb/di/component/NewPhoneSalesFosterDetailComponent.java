/*
 * Fragment-scoped Dagger wiring for the foster sales-detail fragment: the builder binds the view
 * and AppComponent, build() checks both are present, and inject fills the fragment.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewPhoneSalesFosterDetailModule;
import com.calmeno.clb.mvp.contract.NewPhoneSalesFosterDetailContract;
import com.calmeno.clb.mvp.ui.fragment.NewPhoneSalesFosterDetailFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewPhoneSalesFosterDetailModule.class, dependencies = AppComponent.class)
public interface NewPhoneSalesFosterDetailComponent {
    void inject(NewPhoneSalesFosterDetailFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewPhoneSalesFosterDetailContract.View view);

        /**
         * Scoped objects exported by AppComponent belong to its lifetime, not to this
         * fragment-level graph.
         */
        Builder appComponent(AppComponent appComponent);

        NewPhoneSalesFosterDetailComponent build();
    }
}
