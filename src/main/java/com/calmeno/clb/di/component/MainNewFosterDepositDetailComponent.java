/*
 * Gives MainNewFosterDepositDetailActivity its @Inject members. The builder collects the screen's
 * View and AppComponent, and the built component resolves each request from
 * MainNewFosterDepositDetailModule or from AppComponent's provision methods.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MainNewFosterDepositDetailModule;
import com.calmeno.clb.mvp.contract.MainNewFosterDepositDetailContract;
import com.calmeno.clb.mvp.ui.activity.MainNewFosterDepositDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 寄存明细
 * <p>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MainNewFosterDepositDetailModule.class)
public interface MainNewFosterDepositDetailComponent {
    /**
     * Fills only fields declared on MainNewFosterDepositDetailActivity and its supertypes, so call
     * it early in the activity's setup.
     */
    void inject(MainNewFosterDepositDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MainNewFosterDepositDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        MainNewFosterDepositDetailComponent build();
    }
}
