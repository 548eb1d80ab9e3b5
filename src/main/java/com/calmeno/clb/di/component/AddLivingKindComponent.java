/*
 * Dagger component for AddLivingKindActivity; the custom builder replaces the generated default so
 * the view can be bound as an instance rather than supplied by a module.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.AddLivingKindModule;
import com.calmeno.clb.mvp.contract.AddLivingKindContract;
import com.calmeno.clb.mvp.ui.activity.AddLivingKindActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddLivingKindModule.class, dependencies = AppComponent.class)
public interface AddLivingKindComponent {
    void inject(AddLivingKindActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AddLivingKindContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddLivingKindComponent build();
    }
}
