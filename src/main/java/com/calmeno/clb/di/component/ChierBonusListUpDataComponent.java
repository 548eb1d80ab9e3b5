/*
 * Dagger component that injects ChierBonusListUpDataActivity once its builder has received the
 * contract view and the AppComponent it depends on.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ChierBonusListUpDataModule;
import com.calmeno.clb.mvp.contract.ChierBonusListUpDataContract;
import com.calmeno.clb.mvp.ui.activity.ChierBonusListUpDataActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ChierBonusListUpDataModule.class, dependencies = AppComponent.class)
public interface ChierBonusListUpDataComponent {
    void inject(ChierBonusListUpDataActivity activity);
    @Component.Builder
    interface Builder {
        /**
         * The supplied view becomes a binding that ChierBonusListUpDataModule providers can
         * request.
         */
        @BindsInstance
        ChierBonusListUpDataComponent.Builder view(ChierBonusListUpDataContract.View view);
        ChierBonusListUpDataComponent.Builder appComponent(AppComponent appComponent);
        /**
         * Both setters are required, and build fails if either was skipped.
         */
        ChierBonusListUpDataComponent build();

    }
}
