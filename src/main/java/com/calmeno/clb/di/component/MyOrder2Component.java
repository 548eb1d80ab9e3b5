/*
 * One component type injects both MyOrder2Activity and MyOrder2Fragment from MyOrder2Module and
 * AppComponent; ActivityScope bindings are shared only among targets injected through the same
 * built instance.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MyOrder2Module;
import com.calmeno.clb.mvp.ui.activity.MyOrder2Activity;
import com.calmeno.clb.mvp.ui.fragment.MyOrder2Fragment;

import dagger.Component;

@ActivityScope
@Component(modules = MyOrder2Module.class, dependencies = AppComponent.class)
public interface MyOrder2Component {
    void inject(MyOrder2Activity activity);
    void inject(MyOrder2Fragment fragment);
}
