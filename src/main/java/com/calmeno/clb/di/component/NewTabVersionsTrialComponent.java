/*
 * Dagger component that combines NewTabVersionsTrialModule with AppComponent's exposed bindings
 * under FragmentScope and fills the fragment's @Inject members after build with the view and
 * AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewTabVersionsTrialModule;
import com.calmeno.clb.mvp.contract.NewTabVersionsTrialContract;
import com.calmeno.clb.mvp.ui.fragment.NewTabVersionsTrialFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabVersionsTrialModule.class, dependencies = AppComponent.class)
public interface NewTabVersionsTrialComponent {
    void inject(NewTabVersionsTrialFragment fragment);
    @Component.Builder
    interface Builder {
        /**
         * Bound as an instance so providers can take NewTabVersionsTrialContract.View as a
         * parameter.
         */
        @BindsInstance
        Builder view(NewTabVersionsTrialContract.View view);

        Builder appComponent(AppComponent appComponent);
        NewTabVersionsTrialComponent build();
    }
}
