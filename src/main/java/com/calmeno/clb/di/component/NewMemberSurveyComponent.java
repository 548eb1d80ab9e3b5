/*
 * Builds one Dagger graph, from NewMemberSurveyModule and AppComponent, that injects the survey
 * activity and both survey fragments, all sharing the single view bound in the builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewMemberSurveyModule;
import com.calmeno.clb.mvp.contract.NewMemberSurveyContract;
import com.calmeno.clb.mvp.ui.activity.NewMemberSurveyActivity;
import com.calmeno.clb.mvp.ui.fragment.NewMemberSurveyFragment;
import com.calmeno.clb.mvp.ui.fragment.NewMemberSurveyPhoneFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewMemberSurveyModule.class, dependencies = AppComponent.class)
public interface NewMemberSurveyComponent {
    void inject(NewMemberSurveyActivity activity);

    void inject(NewMemberSurveyFragment fragment);

    void inject(NewMemberSurveyPhoneFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewMemberSurveyContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewMemberSurveyComponent build();
    }
}
