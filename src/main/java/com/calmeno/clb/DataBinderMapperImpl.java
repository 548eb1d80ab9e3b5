/*
 * Maps data-binding layout resources to their generated binding classes. getDataBinder turns a
 * resource id into a local code from 1 to 3 through INTERNAL_LAYOUT_ID_LOOKUP, checks the view's
 * tag against the expected tag string and builds the matching BindingImpl. getLayoutId goes from
 * tag back to resource id, and convertBrIdToString turns a variable id into its name. Unknown
 * layouts yield null or 0, and collectDependencies adds the base-adapters mapper for the framework
 * to consult as well.
 */
package com.calmeno.clb;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calmeno.clb.databinding.ActivityAddAccount1BindingImpl;
import com.calmeno.clb.databinding.ActivityAddAccountBindingImpl;
import com.calmeno.clb.databinding.ActivityBkbBillEditBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout it does not handle.
   */
  private static final int LAYOUT_ACTIVITYADDACCOUNT = 1;

  private static final int LAYOUT_ACTIVITYADDACCOUNT1 = 2;

  private static final int LAYOUT_ACTIVITYBKBBILLEDIT = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_account, LAYOUT_ACTIVITYADDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_account1, LAYOUT_ACTIVITYADDACCOUNT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bkb_bill_edit, LAYOUT_ACTIVITYBKBBILLEDIT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example R.layout.activity_add_account gives 1 and goes on to the tag check, while any
    // unlisted resource id gives 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDACCOUNT: {
          // A known layout with any other tag string throws IllegalArgumentException rather than
          // falling through to null.
          if ("layout/activity_add_account_0".equals(tag)) {
            return new ActivityAddAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDACCOUNT1: {
          if ("layout/activity_add_account1_0".equals(tag)) {
            return new ActivityAddAccount1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_account1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBKBBILLEDIT: {
          if ("layout/activity_bkb_bill_edit_0".equals(tag)) {
            return new ActivityBkbBillEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bkb_bill_edit is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once the tag check passes this overload returns null for every
      // layout id.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example "layout/activity_add_account_0" gives R.layout.activity_add_account; an unknown
    // tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localizedId) {
    // Returns null for any id other than 0, 1 or 2.
    String tmpVal = InnerBrLookup.sKeys.get(localizedId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base-adapters mapper is returned as a dependency for the framework to consult alongside
    // this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * These holder classes are initialized only when their sKeys is first used, per Java class
   * initialization rules.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // The ids must stay in step with the constants in BR.
      sKeys.put(0, "_all");
      sKeys.put(1, "book");
      sKeys.put(2, "onClickListener");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_add_account_0", com.calmeno.clb.R.layout.activity_add_account);
      sKeys.put("layout/activity_add_account1_0", com.calmeno.clb.R.layout.activity_add_account1);
      sKeys.put("layout/activity_bkb_bill_edit_0", com.calmeno.clb.R.layout.activity_bkb_bill_edit);
    }
  }
}
