/*
 * Builds a fragment-scoped injection graph for MemberCiCardRechargeFragment from
 * MemberCiCardRechargeModule, the bindings AppComponent exposes and the view handed to the
 * builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.MemberCiCardRechargeModule;
import com.calmeno.clb.mvp.contract.MemberCiCardRechargeContract;
import com.calmeno.clb.mvp.ui.fragment.MemberCiCardRechargeFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MemberCiCardRechargeModule.class, dependencies = AppComponent.class)
public interface MemberCiCardRechargeComponent {

    void inject(MemberCiCardRechargeFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MemberCiCardRechargeContract.View view);

        Builder appComponent(AppComponent appComponent);

        MemberCiCardRechargeComponent build();
    }
}
