/*
 * Builds one injection graph that can fill both MemberCiCardTemplateActivity and
 * MemberCiCardSeleteTemplateActivity, using MemberCiCardTemplateModule, the bindings AppComponent
 * exposes and a MemberCiCardTemplateContract.View given to the builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MemberCiCardTemplateModule;
import com.calmeno.clb.mvp.contract.MemberCiCardTemplateContract;
import com.calmeno.clb.mvp.ui.activity.MemberCiCardSeleteTemplateActivity;
import com.calmeno.clb.mvp.ui.activity.MemberCiCardTemplateActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MemberCiCardTemplateModule.class, dependencies = AppComponent.class)
public interface MemberCiCardTemplateComponent {
    void inject(MemberCiCardTemplateActivity activity);

    /**
     * Either activity can be injected, but a component built for it still takes its view as a
     * MemberCiCardTemplateContract.View, the one view type the builder accepts.
     */
    void inject(MemberCiCardSeleteTemplateActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MemberCiCardTemplateContract.View view);

        Builder appComponent(AppComponent appComponent);

        MemberCiCardTemplateComponent build();
    }
}
