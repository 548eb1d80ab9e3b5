/*
 * Dagger component used for both ElemeSynGoodManageActivity and ElemeSynGoodManageFragment: the
 * builder binds the contract view and the AppComponent, and the built graph can inject either
 * target.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ElemeSynGoodManageModule;
import com.calmeno.clb.mvp.contract.ElemeSynGoodManageContract;
import com.calmeno.clb.mvp.ui.activity.ElemeSynGoodManageActivity;
import com.calmeno.clb.mvp.ui.fragment.ElemeSynGoodManageFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ElemeSynGoodManageModule.class, dependencies = AppComponent.class)
public interface ElemeSynGoodManageComponent {
    void inject(ElemeSynGoodManageActivity activity);

    @Component.Builder
    interface Builder{
        @BindsInstance
        Builder view(ElemeSynGoodManageContract.View view);

        Builder appComponent(AppComponent appComponent);

        ElemeSynGoodManageComponent build();
    }

    /**
     * The fragment sees the same view and scoped objects as the activity only when both are
     * injected from one component instance.
     */
    void inject(ElemeSynGoodManageFragment elemeSynGoodManageFragment);
}
