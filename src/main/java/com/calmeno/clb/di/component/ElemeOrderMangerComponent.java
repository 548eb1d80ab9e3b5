/*
 * Dagger component serving both ElemeOrderManageActivity and ElemeOrderMangerFragment: one builder
 * binds the contract view and the AppComponent, and either target is injected from the result.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ElemeOrderMangerModule;
import com.calmeno.clb.mvp.contract.ElemeOrderMangerContract;
import com.calmeno.clb.mvp.ui.activity.ElemeOrderManageActivity;
import com.calmeno.clb.mvp.ui.fragment.ElemeOrderMangerFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ElemeOrderMangerModule.class, dependencies = AppComponent.class)
public interface ElemeOrderMangerComponent {
    void inject(ElemeOrderManageActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ElemeOrderMangerContract.View view);

        Builder appComponent(AppComponent appComponent);

        ElemeOrderMangerComponent build();
    }

    /**
     * Reusing the activity's component instance here shares its scoped objects and bound view with
     * the fragment; a new build gives fresh ones.
     */
    void inject(ElemeOrderMangerFragment elemeOrderMangerfragment);
}
