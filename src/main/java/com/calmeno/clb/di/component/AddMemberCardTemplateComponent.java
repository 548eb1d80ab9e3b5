/*
 * Dagger component that serves both AddMemberCardTemplateActivity and MemberCardDetailsActivity
 * from AddMemberCardTemplateModule, with the view and AppComponent supplied through its builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.AddMemberCardTemplateModule;
import com.calmeno.clb.mvp.contract.AddMemberCardTemplateContract;
import com.calmeno.clb.mvp.ui.activity.AddMemberCardTemplateActivity;
import com.calmeno.clb.mvp.ui.activity.MemberCardDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddMemberCardTemplateModule.class, dependencies = AppComponent.class)
public interface AddMemberCardTemplateComponent {
    void inject(AddMemberCardTemplateActivity activity);

    /**
     * Separate overload for the details activity; it shares the same module and the same bound
     * view type as the template activity.
     */
    void inject(MemberCardDetailsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AddMemberCardTemplateContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddMemberCardTemplateComponent build();
    }
}
