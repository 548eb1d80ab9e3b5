/*
 * Supplies one Dagger graph, from NewMenBerCardModule and AppComponent, that injects two card
 * activities and two card fragments, all bound to the single view given to the builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewMenBerCardModule;
import com.calmeno.clb.mvp.contract.NewMenBerCardContract;
import com.calmeno.clb.mvp.ui.activity.NewMenBerCardActivity;
import com.calmeno.clb.mvp.ui.activity.NewMenBerSeleteCardActivity;
import com.calmeno.clb.mvp.ui.fragment.NewMenBerCardFragment;
import com.calmeno.clb.mvp.ui.fragment.NewMenBerCardPhoneFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewMenBerCardModule.class, dependencies = AppComponent.class)
public interface NewMenBerCardComponent {
    void inject(NewMenBerCardActivity activity);

    /**
     * The overload is chosen by the argument's static type at compile time, so an argument typed
     * only as a shared supertype will not compile.
     */
    void inject(NewMenBerSeleteCardActivity activity);
    void inject(NewMenBerCardFragment fragment);
    void inject(NewMenBerCardPhoneFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewMenBerCardContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewMenBerCardComponent build();
    }
}
