/*
 * Gives TopUpServiceActivity and TopUpServiceFragment one shared graph: a single built component
 * can inject both, so activity-scoped bindings from TopUpServiceModule are the same instances in
 * each.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.TopUpServiceModule;
import com.calmeno.clb.mvp.contract.TopUpServiceContract;
import com.calmeno.clb.mvp.ui.activity.TopUpServiceActivity;
import com.calmeno.clb.mvp.ui.fragment.TopUpServiceFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TopUpServiceModule.class)
public interface TopUpServiceComponent {
    void inject(TopUpServiceActivity activity);

    /**
     * The overload is chosen by argument type; the same bound view serves the fragment too.
     */
    void inject(TopUpServiceFragment topUpServiceActivity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(TopUpServiceContract.View view);

        Builder appComponent(AppComponent appComponent);

        TopUpServiceComponent build();
    }
}
