/*
 * Injects WeChatFragment from WeChatModule and the objects AppComponent exposes, with scoped
 * bindings held per component instance.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.WeChatModule;
import com.calmeno.clb.mvp.ui.fragment.WeChatFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WeChatModule.class)
public interface WeChatComponent {
    void inject(WeChatFragment fragment);
}
