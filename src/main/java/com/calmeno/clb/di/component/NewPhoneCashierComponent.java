/*
 * Dagger graph shared by the cashier activity and the cashier fragment: one module, one
 * AppComponent dependency and one bound view serve both inject targets.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPhoneCashierModule;
import com.calmeno.clb.mvp.contract.NewPhoneCashierContract;
import com.calmeno.clb.mvp.ui.activity.NewPhoneCashierActivity;
import com.calmeno.clb.mvp.ui.fragment.NewPhoneCashierFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPhoneCashierModule.class, dependencies = AppComponent.class)
public interface NewPhoneCashierComponent {
    void inject(NewPhoneCashierActivity activity);


    /**
     * A component built with the activity's view gives this fragment that same view, because only
     * one View binding exists per build.
     */
    void inject(NewPhoneCashierFragment fragment);//收银页面

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewPhoneCashierContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewPhoneCashierComponent build();
    }
}
