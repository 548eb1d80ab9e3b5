package com.calmeno.clb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Books;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityAddAccount1Binding extends ViewDataBinding {
  @NonNull
  public final TextView aliPayTv;

  @NonNull
  public final TextView cashTv;

  @NonNull
  public final TextView cfbPayTv;

  @NonNull
  public final EditText edtMoney;

  @NonNull
  public final EditText edtNote;

  @NonNull
  public final CheckBox inOutCb;

  @NonNull
  public final ImageView navBack;

  @NonNull
  public final TextView posTv;

  @NonNull
  public final TextView tvAddBill;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvOutcome;

  @NonNull
  public final TextView tvSelectProject;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView wxPayTv;

  @Bindable
  protected Books mBook;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityAddAccount1Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView aliPayTv, TextView cashTv, TextView cfbPayTv, EditText edtMoney, EditText edtNote, CheckBox inOutCb, ImageView navBack, TextView posTv, TextView tvAddBill, TextView tvIncome, TextView tvOutcome, TextView tvSelectProject, TextView tvSelectTime, TextView wxPayTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliPayTv = aliPayTv;
    this.cashTv = cashTv;
    this.cfbPayTv = cfbPayTv;
    this.edtMoney = edtMoney;
    this.edtNote = edtNote;
    this.inOutCb = inOutCb;
    this.navBack = navBack;
    this.posTv = posTv;
    this.tvAddBill = tvAddBill;
    this.tvIncome = tvIncome;
    this.tvOutcome = tvOutcome;
    this.tvSelectProject = tvSelectProject;
    this.tvSelectTime = tvSelectTime;
    this.wxPayTv = wxPayTv;
  }

  public abstract void setBook(@Nullable Books book);

  @Nullable
  public Books getBook() {
    return mBook;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityAddAccount1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_account1, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddAccount1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAccount1Binding>inflateInternal(inflater, R.layout.activity_add_account1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAccount1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_account1, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddAccount1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAccount1Binding>inflateInternal(inflater, R.layout.activity_add_account1, null, false, component);
  }

  public static ActivityAddAccount1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAddAccount1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddAccount1Binding)bind(component, view, R.layout.activity_add_account1);
  }
}
