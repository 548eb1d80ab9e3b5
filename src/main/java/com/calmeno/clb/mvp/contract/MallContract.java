/*
 * Declares a Model call returning Observable<SCActivity> for a token, keyword and page, and a View
 * with load-more start and end hooks plus a renderer for that activity.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.SCActivity;

import io.reactivex.Observable;

public interface MallContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void startLoadMore();
    void endLoadMore();
    void renderProductListResult(SCActivity activity);
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
  interface Model extends IModel {
    Observable<SCActivity>  getMallActivityList(String token, String keyword, int pageNum, int pageSize);
  }

}
