// Generated code from Butter Knife. Do not modify!
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.RecordTextView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class YSRegisterActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private YSRegisterActivity target;

  /**
   * View found for R.id.cet_another_name, kept so that unbind can remove the click listener
   * attached to it.
   */
  private View view7f0902af;

  /**
   * View for R.id.cet_company_name, held only so unbind can detach its click listener.
   */
  private View view7f0902bf;

  /**
   * View for R.id.cet_attribute, held so unbind can detach its click listener.
   */
  private View view7f0902b0;

  /**
   * View for R.id.cet_industry, held so unbind can detach its click listener.
   */
  private View view7f0902c2;

  /**
   * View for R.id.cet_province, held so unbind can detach its click listener.
   */
  private View view7f0902ca;

  /**
   * View for R.id.cet_city, held so unbind can detach its click listener.
   */
  private View view7f0902bd;

  /**
   * View for R.id.cet_company_addr, held so unbind can detach its click listener.
   */
  private View view7f0902be;

  /**
   * View for R.id.cet_legal_name, held so unbind can detach its click listener.
   */
  private View view7f0902c5;

  /**
   * View for R.id.cet_bus_license, held so unbind can detach its click listener.
   */
  private View view7f0902ba;

  /**
   * View for R.id.cet_bus_license_expire, held so unbind can detach its click listener.
   */
  private View view7f0902bb;

  /**
   * View for R.id.cet_legal_tel, held so unbind can detach its click listener.
   */
  private View view7f0902c6;

  /**
   * View for R.id.cet_contact_man, held so unbind can detach its click listener.
   */
  private View view7f0902c0;

  /**
   * View for R.id.cet_contact_phone, held so unbind can detach its click listener.
   */
  private View view7f0902c1;

  /**
   * View for R.id.cet_mail, held so unbind can detach its click listener.
   */
  private View view7f0902c7;

  /**
   * View for R.id.cet_legal_cert_type, held so unbind can detach its click listener.
   */
  private View view7f0902c4;

  /**
   * View for R.id.cet_legal_cert_noe, held so unbind can detach its click listener.
   */
  private View view7f0902c3;

  /**
   * View for R.id.cet_settle_type, held so unbind can detach its click listener.
   */
  private View view7f0902cb;

  /**
   * View for R.id.cet_bank_account_type, held so unbind can detach its click listener.
   */
  private View view7f0902b3;

  /**
   * View for R.id.cet_bank_account_no, held so unbind can detach its click listener.
   */
  private View view7f0902b2;

  /**
   * View for R.id.cet_bank_account_name, held so unbind can detach its click listener.
   */
  private View view7f0902b1;

  /**
   * View for R.id.cet_bank_card_type, held so unbind can detach its click listener.
   */
  private View view7f0902b4;

  /**
   * View for R.id.cet_bank_name, held so unbind can detach its click listener.
   */
  private View view7f0902b6;

  /**
   * View for R.id.cet_bank_type, held so unbind can detach its click listener.
   */
  private View view7f0902b9;

  /**
   * View for R.id.cet_bank_province, held so unbind can detach its click listener.
   */
  private View view7f0902b7;

  /**
   * View for R.id.cet_bank_city, held so unbind can detach its click listener.
   */
  private View view7f0902b5;

  /**
   * View for R.id.cet_cert_type, held so unbind can detach its click listener.
   */
  private View view7f0902bc;

  /**
   * View for R.id.tv_validity, held so unbind can detach its click listener.
   */
  private View view7f09166a;

  /**
   * View for R.id.cet_bank_telephone_no, held so unbind can detach its click listener.
   */
  private View view7f0902b8;

  /**
   * View for R.id.tv_submit, held so unbind can detach its click listener.
   */
  private View view7f0915ec;

  /**
   * View for the nav_back id, held so unbind can detach its click listener.
   */
  private View view7f090a0b;

  /**
   * View for the nav_title id, held so unbind can detach its click listener.
   */
  private View view7f090a1f;

  /**
   * View for the nav_right_text2 id, held so unbind can detach its click listener.
   */
  private View view7f090a1b;

  /**
   * View for R.id.nav_right_text1, held so unbind can detach its click listener.
   */
  private View view7f090a1a;

  /**
   * Searches the window's decor view, so every id is looked for in the whole activity window. The
   * content view must already be set, or the required lookups below fail.
   */
  @UiThread
  public YSRegisterActivity_ViewBinding(YSRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each id under source and stores it in the activity field of the matching name. Clicks
   * on most of these views go to target.onViewClicked. target is final because the anonymous
   * listeners capture it.
   */
  @UiThread
  public YSRegisterActivity_ViewBinding(final YSRegisterActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; each value is copied into its own field before the
    // next lookup overwrites it.
    View view;
    // findRequiredView throws when source holds no view with this id; the quoted text names the
    // field and the handler in that error.
    view = Utils.findRequiredView(source, R.id.cet_another_name, "field 'cetAnotherName' and method 'onViewClicked'");
    // castView checks that the found view is a ClearEditText and fails with the field's name if it
    // is not, so the layout and the field type must agree.
    target.cetAnotherName = Utils.castView(view, R.id.cet_another_name, "field 'cetAnotherName'", ClearEditText.class);
    view7f0902af = view;
    // DebouncingOnClickListener ignores a further tap that comes before the previous click has
    // been processed, and otherwise forwards the click to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler here passes the clicked view, so onViewClicked has to tell the views apart
        // by their id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cet_company_name, "field 'cetCompanyName' and method 'onViewClicked'");
    target.cetCompanyName = Utils.castView(view, R.id.cet_company_name, "field 'cetCompanyName'", ClearEditText.class);
    view7f0902bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to a plain TextView rather than ClearEditText; the activity's field must be declared
    // with a compatible type.
    view = Utils.findRequiredView(source, R.id.cet_attribute, "field 'cetAttribute' and method 'onViewClicked'");
    target.cetAttribute = Utils.castView(view, R.id.cet_attribute, "field 'cetAttribute'", TextView.class);
    view7f0902b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Also a TextView, and also routed to the shared onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.cet_industry, "field 'cetIndustry' and method 'onViewClicked'");
    target.cetIndustry = Utils.castView(view, R.id.cet_industry, "field 'cetIndustry'", TextView.class);
    view7f0902c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cet_province, "field 'cetProvince' and method 'onViewClicked'");
    target.cetProvince = Utils.castView(view, R.id.cet_province, "field 'cetProvince'", TextView.class);
    view7f0902ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cet_city, "field 'cetCity' and method 'onViewClicked'");
    target.cetCity = Utils.castView(view, R.id.cet_city, "field 'cetCity'", TextView.class);
    view7f0902bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cet_company_addr, "field 'cetCompanyAddr' and method 'onViewClicked'");
    target.cetCompanyAddr = Utils.castView(view, R.id.cet_company_addr, "field 'cetCompanyAddr'", ClearEditText.class);
    view7f0902be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cet_legal_name, "field 'cetLegalName' and method 'onViewClicked'");
    target.cetLegalName = Utils.castView(view, R.id.cet_legal_name, "field 'cetLegalName'", ClearEditText.class);
    view7f0902c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cet_bus_license, "field 'cetBusLicense' and method 'onViewClicked'");
    target.cetBusLicense = Utils.castView(view, R.id.cet_bus_license, "field 'cetBusLicense'", ClearEditText.class);
    view7f0902ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to TextView; if the layout puts a different view type at this id, castView throws while
    // binding and not later.
    view = Utils.findRequiredView(source, R.id.cet_bus_license_expire, "field 'cetBusLicenseExpire' and method 'onViewClicked'");
    target.cetBusLicenseExpire = Utils.castView(view, R.id.cet_bus_license_expire, "field 'cetBusLicenseExpire'", TextView.class);
    view7f0902bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cet_legal_tel, "field 'cetLegalTel' and method 'onViewClicked'");
    target.cetLegalTel = Utils.castView(view, R.id.cet_legal_tel, "field 'cetLegalTel'", ClearEditText.class);
    view7f0902c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cet_contact_man, "field 'cetContactMan' and method 'onViewClicked'");
    target.cetContactMan = Utils.castView(view, R.id.cet_contact_man, "field 'cetContactMan'", ClearEditText.class);
    view7f0902c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cet_contact_phone, "field 'cetContactPhone' and method 'onViewClicked'");
    target.cetContactPhone = Utils.castView(view, R.id.cet_contact_phone, "field 'cetContactPhone'", ClearEditText.class);
    view7f0902c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cet_mail, "field 'cetMail' and method 'onViewClicked'");
    target.cetMail = Utils.castView(view, R.id.cet_mail, "field 'cetMail'", ClearEditText.class);
    view7f0902c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // TextView again; like the fields above it, the only thing that tells its clicks apart is the
    // view id.
    view = Utils.findRequiredView(source, R.id.cet_legal_cert_type, "field 'cetLegalCertType' and method 'onViewClicked'");
    target.cetLegalCertType = Utils.castView(view, R.id.cet_legal_cert_type, "field 'cetLegalCertType'", TextView.class);
    view7f0902c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cet_legal_cert_noe, "field 'cetLegalCertNoe' and method 'onViewClicked'");
    target.cetLegalCertNoe = Utils.castView(view, R.id.cet_legal_cert_noe, "field 'cetLegalCertNoe'", ClearEditText.class);
    view7f0902c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cet_settle_type, "field 'cetSettleType' and method 'onViewClicked'");
    target.cetSettleType = Utils.castView(view, R.id.cet_settle_type, "field 'cetSettleType'", TextView.class);
    view7f0902cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cet_bank_account_type, "field 'cetBankAccountType' and method 'onViewClicked'");
    target.cetBankAccountType = Utils.castView(view, R.id.cet_bank_account_type, "field 'cetBankAccountType'", TextView.class);
    view7f0902b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cet_bank_account_no, "field 'cetBankAccountNo' and method 'onViewClicked'");
    target.cetBankAccountNo = Utils.castView(view, R.id.cet_bank_account_no, "field 'cetBankAccountNo'", ClearEditText.class);
    view7f0902b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cet_bank_account_name, "field 'cetBankAccountName' and method 'onViewClicked'");
    target.cetBankAccountName = Utils.castView(view, R.id.cet_bank_account_name, "field 'cetBankAccountName'", ClearEditText.class);
    view7f0902b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cet_bank_card_type, "field 'cetBankCardType' and method 'onViewClicked'");
    target.cetBankCardType = Utils.castView(view, R.id.cet_bank_card_type, "field 'cetBankCardType'", TextView.class);
    view7f0902b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cet_bank_name, "field 'cetBankName' and method 'onViewClicked'");
    target.cetBankName = Utils.castView(view, R.id.cet_bank_name, "field 'cetBankName'", ClearEditText.class);
    view7f0902b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cet_bank_type, "field 'cetBankType' and method 'onViewClicked'");
    target.cetBankType = Utils.castView(view, R.id.cet_bank_type, "field 'cetBankType'", ClearEditText.class);
    view7f0902b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cet_bank_province, "field 'cetBankProvince' and method 'onViewClicked'");
    target.cetBankProvince = Utils.castView(view, R.id.cet_bank_province, "field 'cetBankProvince'", TextView.class);
    view7f0902b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cet_bank_city, "field 'cetBankCity' and method 'onViewClicked'");
    target.cetBankCity = Utils.castView(view, R.id.cet_bank_city, "field 'cetBankCity'", TextView.class);
    view7f0902b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cet_cert_type, "field 'cetCertType' and method 'onViewClicked'");
    target.cetCertType = Utils.castView(view, R.id.cet_cert_type, "field 'cetCertType'", ClearEditText.class);
    view7f0902bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_validity is bound and routed exactly like the cet_ views, with the same TextView cast
    // check.
    view = Utils.findRequiredView(source, R.id.tv_validity, "field 'tvValidity' and method 'onViewClicked'");
    target.tvValidity = Utils.castView(view, R.id.tv_validity, "field 'tvValidity'", TextView.class);
    view7f09166a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cet_bank_telephone_no, "field 'cetBankTelephoneNo' and method 'onViewClicked'");
    target.cetBankTelephoneNo = Utils.castView(view, R.id.cet_bank_telephone_no, "field 'cetBankTelephoneNo'", ClearEditText.class);
    view7f0902b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_submit shares the single handler, so whatever it triggers is decided inside onViewClicked
    // by the view's id.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view7f0915ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three have no click handler, so findRequiredViewAsType finds and casts them in one
    // step, and no view field is kept for unbind.
    target.rtvCity = Utils.findRequiredViewAsType(source, R.id.rtv_city, "field 'rtvCity'", RecordTextView.class);
    target.rtvBankName = Utils.findRequiredViewAsType(source, R.id.rtv_bank_name, "field 'rtvBankName'", RecordTextView.class);
    target.rtvBankCardType = Utils.findRequiredViewAsType(source, R.id.rtv_bank_card_type, "field 'rtvBankCardType'", RecordTextView.class);
    view = Utils.findRequiredView(source, com.calmeno.tatavet.R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, com.calmeno.tatavet.R.id.nav_back, "field 'navBack'", ImageView.class);
    view7f090a0b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.tatavet.R.id.nav_title, "field 'navTitle' and method 'onViewClicked'");
    target.navTitle = Utils.castView(view, com.calmeno.tatavet.R.id.nav_title, "field 'navTitle'", TextView.class);
    view7f090a1f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.tatavet.R.id.nav_right_text2, "field 'navRightText2' and method 'onViewClicked'");
    target.navRightText2 = Utils.castView(view, com.calmeno.tatavet.R.id.nav_right_text2, "field 'navRightText2'", TextView.class);
    view7f090a1b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_right_text1, "field 'navRightText1' and method 'onViewClicked'");
    target.navRightText1 = Utils.castView(view, R.id.nav_right_text1, "field 'navRightText1'", TextView.class);
    view7f090a1a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as RelativeLayout with no listener, so unbind only has to null their fields.
    target.rr1 = Utils.findRequiredViewAsType(source, R.id.rr1, "field 'rr1'", RelativeLayout.class);
    target.rr2 = Utils.findRequiredViewAsType(source, R.id.rr2, "field 'rr2'", RelativeLayout.class);
    target.rr3 = Utils.findRequiredViewAsType(source, R.id.rr3, "field 'rr3'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so that the field can be cleared before the rest of the work.
    YSRegisterActivity target = this.target;
    // A second call finds target already null and throws, instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields means the activity no longer holds the bound views.
    target.cetAnotherName = null;
    target.cetCompanyName = null;
    target.cetAttribute = null;
    target.cetIndustry = null;
    target.cetProvince = null;
    target.cetCity = null;
    target.cetCompanyAddr = null;
    target.cetLegalName = null;
    target.cetBusLicense = null;
    target.cetBusLicenseExpire = null;
    target.cetLegalTel = null;
    target.cetContactMan = null;
    target.cetContactPhone = null;
    target.cetMail = null;
    target.cetLegalCertType = null;
    target.cetLegalCertNoe = null;
    target.cetSettleType = null;
    target.cetBankAccountType = null;
    target.cetBankAccountNo = null;
    target.cetBankAccountName = null;
    target.cetBankCardType = null;
    target.cetBankName = null;
    target.cetBankType = null;
    target.cetBankProvince = null;
    target.cetBankCity = null;
    target.cetCertType = null;
    target.tvValidity = null;
    target.cetBankTelephoneNo = null;
    target.tvSubmit = null;
    target.rtvCity = null;
    target.rtvBankName = null;
    target.rtvBankCardType = null;
    target.navBack = null;
    target.navTitle = null;
    target.navRightText2 = null;
    target.navRightText1 = null;
    target.rr1 = null;
    target.rr2 = null;
    target.rr3 = null;

    // Each listener is removed before its field is nulled; doing it the other way round would
    // throw NullPointerException. Removing the listener drops the anonymous class that captured
    // the activity, so the view no longer references it.
    view7f0902af.setOnClickListener(null);
    view7f0902af = null;
    view7f0902bf.setOnClickListener(null);
    view7f0902bf = null;
    view7f0902b0.setOnClickListener(null);
    view7f0902b0 = null;
    view7f0902c2.setOnClickListener(null);
    view7f0902c2 = null;
    view7f0902ca.setOnClickListener(null);
    view7f0902ca = null;
    view7f0902bd.setOnClickListener(null);
    view7f0902bd = null;
    view7f0902be.setOnClickListener(null);
    view7f0902be = null;
    view7f0902c5.setOnClickListener(null);
    view7f0902c5 = null;
    view7f0902ba.setOnClickListener(null);
    view7f0902ba = null;
    view7f0902bb.setOnClickListener(null);
    view7f0902bb = null;
    view7f0902c6.setOnClickListener(null);
    view7f0902c6 = null;
    view7f0902c0.setOnClickListener(null);
    view7f0902c0 = null;
    view7f0902c1.setOnClickListener(null);
    view7f0902c1 = null;
    view7f0902c7.setOnClickListener(null);
    view7f0902c7 = null;
    view7f0902c4.setOnClickListener(null);
    view7f0902c4 = null;
    view7f0902c3.setOnClickListener(null);
    view7f0902c3 = null;
    view7f0902cb.setOnClickListener(null);
    view7f0902cb = null;
    view7f0902b3.setOnClickListener(null);
    view7f0902b3 = null;
    view7f0902b2.setOnClickListener(null);
    view7f0902b2 = null;
    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;
    view7f0902b4.setOnClickListener(null);
    view7f0902b4 = null;
    view7f0902b6.setOnClickListener(null);
    view7f0902b6 = null;
    view7f0902b9.setOnClickListener(null);
    view7f0902b9 = null;
    view7f0902b7.setOnClickListener(null);
    view7f0902b7 = null;
    view7f0902b5.setOnClickListener(null);
    view7f0902b5 = null;
    view7f0902bc.setOnClickListener(null);
    view7f0902bc = null;
    view7f09166a.setOnClickListener(null);
    view7f09166a = null;
    view7f0902b8.setOnClickListener(null);
    view7f0902b8 = null;
    view7f0915ec.setOnClickListener(null);
    view7f0915ec = null;
    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
    view7f090a1f.setOnClickListener(null);
    view7f090a1f = null;
    view7f090a1b.setOnClickListener(null);
    view7f090a1b = null;
    view7f090a1a.setOnClickListener(null);
    view7f090a1a = null;
  }
}
