/*
 * Builds PetSelectActivity's graph from a caller-supplied view and AppComponent; after build,
 * inject fills the activity's @Inject fields, drawing on PetSelectModule too.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.PetSelectModule;
import com.calmeno.clb.mvp.contract.PetSelectContract;
import com.calmeno.clb.mvp.ui.activity.PetSelectActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PetSelectModule.class, dependencies = AppComponent.class)
public interface PetSelectComponent {
    void inject(PetSelectActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PetSelectContract.View view);

        /**
         * Required dependency: if it is never set, build throws IllegalStateException rather than
         * leaving AppComponent's bindings without a source.
         */
        Builder appComponent(AppComponent appComponent);

        PetSelectComponent build();
    }
}
