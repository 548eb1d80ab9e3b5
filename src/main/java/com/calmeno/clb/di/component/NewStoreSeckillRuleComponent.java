/*
 * Dagger graph that injects NewStoreSeckillRuleActivity from NewStoreSeckillRuleModule and
 * AppComponent, with the view bound through the builder.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewStoreSeckillRuleModule;
import com.calmeno.clb.mvp.contract.NewStoreSeckillRuleContract;
import com.calmeno.clb.mvp.ui.activity.NewStoreSeckillRuleActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewStoreSeckillRuleModule.class, dependencies = AppComponent.class)
public interface NewStoreSeckillRuleComponent {
    void inject(NewStoreSeckillRuleActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Null throws NullPointerException.
         */
        @BindsInstance
        Builder view(NewStoreSeckillRuleContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException when a setter was skipped.
         */
        NewStoreSeckillRuleComponent build();
    }
}
