/*
 * Dagger component shared by ElemeGoodManageActivity and ElemeGoodManageFragment: one builder
 * binds the contract view and the AppComponent, and either target can be injected from the result.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ElemeGoodManageModule;
import com.calmeno.clb.mvp.contract.ElemeGoodManageContract;
import com.calmeno.clb.mvp.ui.activity.ElemeGoodManageActivity;
import com.calmeno.clb.mvp.ui.fragment.ElemeGoodManageFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ElemeGoodManageModule.class, dependencies = AppComponent.class)
public interface ElemeGoodManageComponent {
    void inject(ElemeGoodManageActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ElemeGoodManageContract.View view);

        Builder appComponent(AppComponent appComponent);

        ElemeGoodManageComponent build();
    }

    /**
     * A fragment injected from the same component instance as the activity gets the same scoped
     * objects and the same bound view; a separately built component gives new ones.
     */
    void inject(ElemeGoodManageFragment elemeGoodManageFragment);
}
