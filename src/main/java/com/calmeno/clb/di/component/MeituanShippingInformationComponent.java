/*
 * Gives MeituanShippingInformationActivity its @Inject members. The builder collects the screen's
 * View and AppComponent, and build() checks both were set. inject() then fills the fields from
 * MeituanShippingInformationModule and AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MeituanShippingInformationModule;
import com.calmeno.clb.mvp.contract.MeituanShippingInformationContract;
import com.calmeno.clb.mvp.ui.activity.MeituanShippingInformationActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 配送信息
 * <p>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MeituanShippingInformationModule.class)
public interface MeituanShippingInformationComponent {
    /**
     * Only fields declared on the activity type and its supertypes are injected.
     */
    void inject(MeituanShippingInformationActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MeituanShippingInformationContract.View view);

        Builder appComponent(AppComponent appComponent);

        MeituanShippingInformationComponent build();
    }
}
