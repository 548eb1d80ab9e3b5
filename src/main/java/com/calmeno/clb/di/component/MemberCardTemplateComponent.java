/*
 * Builds the injection graph for MemberCardTemplateActivity from MemberCardTemplateModule, the
 * bindings AppComponent exposes and a view given to the builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MemberCardTemplateModule;
import com.calmeno.clb.mvp.contract.MemberCardTemplateContract;
import com.calmeno.clb.mvp.ui.activity.MemberCardTemplateActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MemberCardTemplateModule.class, dependencies = AppComponent.class)
public interface MemberCardTemplateComponent {
    void inject(MemberCardTemplateActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MemberCardTemplateContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Dagger's generated build() throws IllegalStateException if view or appComponent was not
         * set first, so call both setters before it.
         */
        MemberCardTemplateComponent build();
    }
}
