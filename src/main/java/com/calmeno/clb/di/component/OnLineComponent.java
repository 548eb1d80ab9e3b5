/*
 * Dagger component injecting OnLineFragment from OnLineModule and AppComponent; with no custom
 * builder, Dagger's generated default builder assembles it.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.OnLineModule;
import com.calmeno.clb.mvp.ui.fragment.OnLineFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = OnLineModule.class, dependencies = AppComponent.class)
public interface OnLineComponent {
    void inject(OnLineFragment fragment);
}
