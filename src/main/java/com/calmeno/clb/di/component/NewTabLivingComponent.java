/*
 * Dagger graph shared by NewTabLivingActivity and NewTabLivingFragment: both inject from
 * NewTabLivingModule and AppComponent, with one NewTabLivingContract.View bound per built
 * component.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewTabLivingModule;
import com.calmeno.clb.mvp.contract.NewTabLivingContract;
import com.calmeno.clb.mvp.ui.activity.NewTabLivingActivity;
import com.calmeno.clb.mvp.ui.fragment.NewTabLivingFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewTabLivingModule.class, dependencies = AppComponent.class)
public interface NewTabLivingComponent {
    void inject(NewTabLivingActivity activity);
    /**
     * Fragment overload of inject; whichever target is injected, it receives objects tied to the
     * single view bound when the component was built.
     */
    void inject(NewTabLivingFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewTabLivingContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewTabLivingComponent build();
    }
}
