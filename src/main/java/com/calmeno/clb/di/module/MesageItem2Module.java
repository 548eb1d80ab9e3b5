/*
 * Supplies the two MesageItem2Contract bindings: the View passed to the constructor, and the
 * Model, which is whatever MessageItem2Model instance the graph injects.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.MesageItem2Contract;
import com.calmeno.clb.mvp.model.MessageItem2Model;

import dagger.Module;
import dagger.Provides;

@Module
public class MesageItem2Module {
    private MesageItem2Contract.View view;

    /**
     * 构建MesageItem2Module时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MesageItem2Module(MesageItem2Contract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MesageItem2Contract.View provideMesageItem2View() {
        return view;
    }

    @ActivityScope
    @Provides
    MesageItem2Contract.Model provideMesageItem2Model(MessageItem2Model model) {
        return model;
    }
}
