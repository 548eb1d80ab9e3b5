/*
 * Builds a Dagger graph from NewMenberDetailModule and AppComponent for the member detail activity
 * and fragment, which share the view bound in the builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewMenberDetailModule;
import com.calmeno.clb.mvp.contract.NewMenberDetailContract;
import com.calmeno.clb.mvp.ui.activity.NewMenberDetailActivity;
import com.calmeno.clb.mvp.ui.fragment.NewMenberDetailFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewMenberDetailModule.class, dependencies = AppComponent.class)
public interface NewMenberDetailComponent {
    void inject(NewMenberDetailActivity activity);
    /**
     * Separately built components do not share activity-scoped objects; the activity and fragment
     * share them only when both are injected from one instance.
     */
    void inject(NewMenberDetailFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewMenberDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewMenberDetailComponent build();
    }
}
