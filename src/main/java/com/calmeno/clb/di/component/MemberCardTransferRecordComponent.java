/*
 * Builds a fragment-scoped injection graph for MemberCardTransferRecordFragment from
 * MemberCardTransferRecordModule, the bindings AppComponent exposes and the view supplied to the
 * builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.MemberCardTransferRecordModule;
import com.calmeno.clb.mvp.contract.MemberCardTransferRecordContract;
import com.calmeno.clb.mvp.ui.fragment.MemberCardTransferRecordFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Bindings in the module marked with the same scope are created once per component instance, so
 * each built component holds its own copies.
 */
@FragmentScope
@Component(modules = MemberCardTransferRecordModule.class, dependencies = AppComponent.class)
public interface MemberCardTransferRecordComponent {
    void inject(MemberCardTransferRecordFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MemberCardTransferRecordContract.View view);

        Builder appComponent(AppComponent appComponent);

        MemberCardTransferRecordComponent build();
    }
}
