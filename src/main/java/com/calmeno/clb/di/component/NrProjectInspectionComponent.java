/*
 * Dagger component that combines NrProjectInspectionModule with the bindings AppComponent exposes
 * under ActivityScope, and fills the activity's @Inject members after the builder has the view and
 * AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NrProjectInspectionModule;
import com.calmeno.clb.mvp.contract.NrProjectInspectionContract;
import com.calmeno.clb.mvp.ui.activity.NrProjectInspectionActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NrProjectInspectionModule.class, dependencies = AppComponent.class)
public interface NrProjectInspectionComponent {
    void inject(NrProjectInspectionActivity activity);

    /**
     * Dagger implements this builder; build throws IllegalStateException if either setter was
     * skipped.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NrProjectInspectionContract.View view);

        Builder appComponent(AppComponent appComponent);

        NrProjectInspectionComponent build();
    }
}
