/*
 * Supplies MainWechatFragment's dependencies from MainWechatModule and AppComponent, with the
 * fragment's View handed in through the builder before build().
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.MainWechatModule;
import com.calmeno.clb.mvp.contract.MainWechatContract;
import com.calmeno.clb.mvp.ui.fragment.MainWechatFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Bindings marked FragmentScope live as long as one built instance of this component, and a new
 * build() creates new ones.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = MainWechatModule.class)
public interface MainWechatComponent {
    void inject(MainWechatFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MainWechatContract.View view);

        Builder appComponent(AppComponent appComponent);

        MainWechatComponent build();
    }
}
