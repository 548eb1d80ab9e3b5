/*
 * Exposes two MessageCentersListContract bindings to an activity-scoped graph: the View captured
 * by the constructor, and the Model, which is the injected MessageCentersListModel passed straight
 * through.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.MessageCentersListContract;
import com.calmeno.clb.mvp.model.MessageCentersListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageCentersListModule {
	private MessageCentersListContract.View view;

	/**
	 * 构建MessageCentersListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public MessageCentersListModule(MessageCentersListContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	MessageCentersListContract.View provideMessageCentersListView() {
		return this.view;
	}


	@ActivityScope
	@Provides
	MessageCentersListContract.Model provideMessageCentersListModel(MessageCentersListModel model) {
		return model;
	}
}
