/*
 * Wires MeituanStoreSettingActivity to MeituanStoreSettingModule and AppComponent, with its View
 * supplied to Builder before build().
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MeituanStoreSettingModule;
import com.calmeno.clb.mvp.contract.MeituanStoreSettingContract;
import com.calmeno.clb.mvp.ui.activity.MeituanStoreSettingActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 门店设置
 * <p>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MeituanStoreSettingModule.class)
public interface MeituanStoreSettingComponent {
    void inject(MeituanStoreSettingActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MeituanStoreSettingContract.View view);

        /**
         * build() throws IllegalStateException if this was not set.
         */
        Builder appComponent(AppComponent appComponent);

        MeituanStoreSettingComponent build();
    }
}
