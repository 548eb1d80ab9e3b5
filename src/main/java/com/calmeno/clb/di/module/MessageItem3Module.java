/*
 * Supplies MessageItem3Contract.View from the instance given at construction and
 * MessageItem3Contract.Model from an injected MessageItem3Model, both under ActivityScope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.MessageItem3Contract;
import com.calmeno.clb.mvp.model.MessageItem3Model;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageItem3Module {
    /**
     * Only the constructor sets this field; the view factory's not-null check rejects a null
     * passed there.
     */
    private MessageItem3Contract.View view;

    /**
     * 构建MessageItem3Module时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MessageItem3Module(MessageItem3Contract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MessageItem3Contract.View provideMessageItem3View() {
        return view;
    }

    @ActivityScope
    @Provides
    MessageItem3Contract.Model provideMessageItem3Model(MessageItem3Model model) {
        return model;
    }
}
