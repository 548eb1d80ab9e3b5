/*
 * Fragment-scoped Dagger graph for the malls sales-detail fragment: set the view and AppComponent
 * on the builder, build, then inject the fragment.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewPhoneSalesMallsDetailModule;
import com.calmeno.clb.mvp.contract.NewPhoneSalesMallsDetailContract;
import com.calmeno.clb.mvp.ui.fragment.NewPhoneSalesMallsDetailFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewPhoneSalesMallsDetailModule.class, dependencies = AppComponent.class)
public interface NewPhoneSalesMallsDetailComponent {
    /**
     * One built component can inject several fragment instances, and fragment-scoped objects are
     * then shared among them.
     */
    void inject(NewPhoneSalesMallsDetailFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewPhoneSalesMallsDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewPhoneSalesMallsDetailComponent build();
    }
}
