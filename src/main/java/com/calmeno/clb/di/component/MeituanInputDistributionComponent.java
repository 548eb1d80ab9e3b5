/*
 * Supplies MeituanInputDistributionActivity's @Inject fields from MeituanInputDistributionModule
 * and AppComponent, with the activity's View bound through the builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MeituanInputDistributionModule;
import com.calmeno.clb.mvp.contract.MeituanInputDistributionContract;
import com.calmeno.clb.mvp.ui.activity.MeituanInputDistributionActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ActivityScope bindings live as long as one built instance of this component.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MeituanInputDistributionModule.class)
public interface MeituanInputDistributionComponent {
    void inject(MeituanInputDistributionActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MeituanInputDistributionContract.View view);

        /**
         * build() fails with IllegalStateException unless both setters were called.
         */
        Builder appComponent(AppComponent appComponent);

        MeituanInputDistributionComponent build();
    }
}
