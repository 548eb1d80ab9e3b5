/*
 * Injects NewCardAboutExpireFragment using NewCardAboutExpireModule and AppComponent, under
 * @FragmentScope so scoped bindings are shared per component.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.mvp.ui.fragment.NewCardAboutExpireFragment;
import com.calmeno.clb.di.module.NewCardAboutExpireModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = NewCardAboutExpireModule.class, dependencies = AppComponent.class)
public interface NewCardAboutExpireComponent {
    void inject(NewCardAboutExpireFragment fragment);
}
