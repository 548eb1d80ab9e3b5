/*
 * Describes the child-category screen: a Model loads category labels and adds a child category
 * from raw HashMaps, and a View takes the label data as a String and the add outcome as a Boolean.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewAddChildCategoryContract {
  interface View extends IView {
    void showCategoryLabel(String data);

    void showChildCategoryState(Boolean data);
  }

  interface Model extends IModel {
     Observable getcategoryLabel(HashMap map);

    Observable addChildCategory(HashMap map);
  }
}
