/*
 * Dagger component for AddMemberCiCardTemplateActivity; a builder binds the
 * AddMemberCiCardTemplateContract.View instance and the AppComponent, and build() yields the graph
 * used by inject.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.AddMemberCiCardTemplateModule;
import com.calmeno.clb.mvp.contract.AddMemberCiCardTemplateContract;
import com.calmeno.clb.mvp.ui.activity.AddMemberCiCardTemplateActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddMemberCiCardTemplateModule.class, dependencies = AppComponent.class)
public interface AddMemberCiCardTemplateComponent {
    void inject(AddMemberCiCardTemplateActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Dagger rejects null here because the parameter is not marked nullable; build() also
         * fails if this was never called.
         */
        @BindsInstance
        Builder view(AddMemberCiCardTemplateContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddMemberCiCardTemplateComponent build();
    }
}
