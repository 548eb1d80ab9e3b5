/*
 * Declares empty view and model interfaces that add no members to the framework bases.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * @Description: 会员开卡
 */
public interface UserDataMemberOpenCardContract {

  interface View extends IView {


  }

  interface Model extends IModel {


  }
}
