/*
 * Provides MessageCentersContract.View from the instance passed to the constructor and
 * MessageCentersContract.Model from an injected MessageCentersModel, both marked ActivityScope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.MessageCentersContract;
import com.calmeno.clb.mvp.model.MessageCentersModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageCentersModule {
	private MessageCentersContract.View view;

	/**
	 * 构建MessageCentersModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public MessageCentersModule(MessageCentersContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	MessageCentersContract.View provideMessageCentersView() {
		return this.view;
	}


	@ActivityScope
	@Provides
	MessageCentersContract.Model provideMessageCentersModel(MessageCentersModel model) {
		return model;
	}
}
