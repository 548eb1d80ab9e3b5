/*
 * Builds the injection graph for MenberPetRecordActivity from MenberPetRecordModule, the bindings
 * AppComponent exposes and the view given to the builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MenberPetRecordModule;
import com.calmeno.clb.mvp.contract.MenberPetRecordContract;
import com.calmeno.clb.mvp.ui.activity.MenberPetRecordActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MenberPetRecordModule.class, dependencies = AppComponent.class)
public interface MenberPetRecordComponent {

    void inject(MenberPetRecordActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the passed view into the graph; a null view fails at this call because the binding
         * is not marked nullable.
         */
        @BindsInstance
        Builder view(MenberPetRecordContract.View view);

        Builder appComponent(AppComponent appComponent);

        MenberPetRecordComponent build();
    }
}
