/*
 * Dagger component shared by BasePrintSettingFragment and BasePrintSettingActivity: one module,
 * one bound contract view and the bindings AppComponent exposes feed either target's @Inject
 * fields.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.BasePrintSettingModule;
import com.calmeno.clb.mvp.contract.BasePrintSettingContract;
import com.calmeno.clb.mvp.ui.activity.BasePrintSettingActivity;
import com.calmeno.clb.mvp.ui.fragment.BasePrintSettingFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = BasePrintSettingModule.class)
public interface BasePrintSettingComponent {
    void inject(BasePrintSettingFragment fragment);
    /**
     * The activity is injected by this same graph type, but each built instance carries only the
     * one view given to its builder.
     */
    void inject(BasePrintSettingActivity  activity);
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(BasePrintSettingContract.View view);

        Builder appComponent(AppComponent appComponent);

        BasePrintSettingComponent build();
    }
}
