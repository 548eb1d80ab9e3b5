/*
 * One Dagger component shared by five activities, each with its own inject overload. All of them
 * draw on AddMemberCardModule, the AppComponent dependency and a single bound
 * AddMemberCardContract.View.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.AddMemberCardModule;
import com.calmeno.clb.mvp.contract.AddMemberCardContract;
import com.calmeno.clb.mvp.ui.activity.AddMemberCardActivity;
import com.calmeno.clb.mvp.ui.activity.AddMemberCiCardActivity;
import com.calmeno.clb.mvp.ui.activity.MemberCiCardDetailActivity;
import com.calmeno.clb.mvp.ui.activity.ReturnMemberCardActivity;
import com.calmeno.clb.mvp.ui.activity.ReturnMemberCiCardActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddMemberCardModule.class, dependencies = AppComponent.class)
public interface AddMemberCardComponent {
    void inject(AddMemberCardActivity activity);
    void inject(AddMemberCiCardActivity activity);
    void inject(ReturnMemberCardActivity activity);
    void inject(ReturnMemberCiCardActivity activity);
    void inject(MemberCiCardDetailActivity activity);
    @Component.Builder
    interface Builder {
        /**
         * Only one view is bound per component, so every class injected through one component
         * instance receives that same view.
         */
        @BindsInstance
        Builder view(AddMemberCardContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddMemberCardComponent build();
    }
}
