/*
 * Connects CashierSettlementActivity to its layout. On construction it looks up every view the
 * activity needs and writes each one into the activity's own fields. It also attaches listeners
 * that send checkbox changes to the activity's onCheckedChanged and taps to its click method.
 * Lookups go through ButterKnife's Utils, so a missing id or a view of the wrong class throws
 * while binding instead of showing up later as a null. The view-named fields keep the views that
 * carry listeners so unbind can detach them. Construct the binding once the content view is set,
 * and call unbind once when the activity is torn down; after that the activity's bound fields are
 * null.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.ListViewForScrollView;

/**
 * Holds the bound activity and the views that carry listeners from construction until unbind,
 * after which an instance cannot be used again.
 */
public class CashierSettlementActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first thing in unbind; a null here is what makes a second
     * unbind call throw.
     */
    private CashierSettlementActivity target;

    /**
     * Each view-prefixed field keeps one view that received a listener, so unbind can remove it;
     * views that are only stored on the activity have no field here.
     */
    private View view2131297015;

    private View view2131297140;

    private View view2131297223;

    /**
     * These ten views carry a checked-state listener that forwards to the activity's
     * onCheckedChanged.
     */
    private View view2131299800;
    private View view2131298663;
    private View view2131300092;
    private View view2131300093;
    private View view2131300094;
    private View view2131300095;
    private View view2131300096;
    private View view2131298947;
    private View view2131298957;

    /**
     * cbMoLing's checkbox, followed by the nine delete views whose taps go to click.
     */
    private View view2131297022;
    private View view2131296511;
    private View view2131296510;
    private View view2131296509;
    private View view2131296507;
    private View view2131296508;
    private View view2131296498;
    private View view2131296500;
    private View view2131296496;
    private View view2131296499;

    /**
     * Binds against the activity's decor view, so every id is searched across the whole window.
     * Call this only after the content view is set, or the required lookups below throw.
     */
    public CashierSettlementActivity_ViewBinding(CashierSettlementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root under which every id is searched. target is final because the anonymous
     * listeners below capture it.
     */
    public CashierSettlementActivity_ViewBinding(final CashierSettlementActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is not found under source, and also fails when the view is not of the requested class.
        // Because the binder assigns straight into the activity, none of these activity fields can
        // be private.
        target.mRecyclerViewCurrent = Utils.findRequiredViewAsType(source, R.id.home_member_list, "field 'mRecyclerViewCurrent'", RecyclerView.class);
        target.rlGroup = Utils.findRequiredViewAsType(source, R.id.rl_group, "field 'rlGroup'", RelativeLayout.class);
        target.mListViewSelect = Utils.findRequiredViewAsType(source, R.id.home_consume_list, "field 'mListViewSelect'", ListViewForScrollView.class);
        target.mCardList = Utils.findRequiredViewAsType(source, R.id.home_card_list, "field 'mCardList'", ListViewForScrollView.class);
        // nav_title and nav_back are resolved through com.calmeno.tatavet.R rather than com.calmeno.clb.R,
        // so those ids must exist in the hierarchy searched from source.
        target.tvTitle = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_title, "field 'tvTitle'", TextView.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.add_go, "field 'tvAdd'", TextView.class);
        target.layoutXJ = Utils.findRequiredViewAsType(source, R.id.settlement_xj_layout, "field 'layoutXJ'", RelativeLayout.class);
        target.layoutZhiFuBao = Utils.findRequiredViewAsType(source, R.id.settlement_zfb_layout, "field 'layoutZhiFuBao'", RelativeLayout.class);
        target.layoutWeiXin = Utils.findRequiredViewAsType(source, R.id.settlement_wx_layout, "field 'layoutWeiXin'", RelativeLayout.class);
        target.layoutHuiYuanKa = Utils.findRequiredViewAsType(source, R.id.settlement_hyk_layout, "field 'layoutHuiYuanKa'", LinearLayout.class);
        target.layoutPOS = Utils.findRequiredViewAsType(source, R.id.settlement_pos_layout, "field 'layoutPOS'", RelativeLayout.class);
        target.layoutChongFuBao = Utils.findRequiredViewAsType(source, R.id.settlement_cfb_layout, "field 'layoutChongFuBao'", RelativeLayout.class);
        target.layoutQiTa = Utils.findRequiredViewAsType(source, R.id.settlement_qt_layout, "field 'layoutQiTa'", RelativeLayout.class);
        target.cbPrint = Utils.findRequiredViewAsType(source, R.id.settlement_print, "field 'cbPrint'", CheckBox.class);
        target.cbDuanXin = Utils.findRequiredViewAsType(source, R.id.settlement_d_x, "field 'cbDuanXin'", CheckBox.class);
        // Looked up as a plain View and cast separately because the same object is stored on the
        // activity and also kept here for unbind. The description names both the field and the
        // handler, so a failure message points at either one.
        view2131297022 = Utils.findRequiredView(source, R.id.settlement_m_l, "field 'cbMoLing' and method 'onCheckedChanged'");
        target.cbMoLing = Utils.castView(view2131297022, R.id.settlement_m_l, "field 'cbMoLing'", CheckBox.class);
        ((CompoundButton) view2131297022).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    // Every checkbox listener in this constructor is identical and passes the
                    // button through, so onCheckedChanged has to tell the ten buttons apart from
                    // buttonView. It also fires when code calls setChecked and the state actually
                    // changes.
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        target.onCheckedChanged(buttonView, isChecked);
                    }
                });
        target.cetBeiZhu = Utils.findRequiredViewAsType(source, R.id.settlement_bz, "field 'cetBeiZhu'", ClearEditText.class);
        // The amount inputs are plain EditText, while cetBeiZhu and cetZhaoLin are ClearEditText.
        // Each declared class must match the layout, or binding fails here.
        target.cetAmout = Utils.findRequiredViewAsType(source, R.id.settlement_amout, "field 'cetAmout'", EditText.class);
        target.cetZhaoLin = Utils.findRequiredViewAsType(source, R.id.settlement_zl, "field 'cetZhaoLin'", ClearEditText.class);
        target.cetXianJin = Utils.findRequiredViewAsType(source, R.id.settlement_xj, "field 'cetXianJin'", EditText.class);
        target.cetHuiYuanKa = Utils.findRequiredViewAsType(source, R.id.settlement_hyk, "field 'cetHuiYuanKa'", EditText.class);
        target.cetZFB = Utils.findRequiredViewAsType(source, R.id.settlement_zfb, "field 'cetZFB'", EditText.class);
        target.cetWeiXin = Utils.findRequiredViewAsType(source, R.id.settlement_wx, "field 'cetWeiXin'", EditText.class);
        target.cetPOS = Utils.findRequiredViewAsType(source, R.id.settlement_pos, "field 'cetPOS'", EditText.class);
        target.cetCFB = Utils.findRequiredViewAsType(source, R.id.settlement_cfb, "field 'cetCFB'", EditText.class);
        target.cetQiTa = Utils.findRequiredViewAsType(source, R.id.settlement_qt, "field 'cetQiTa'", EditText.class);
        // tvSYY and tvXSY are only stored. The tappable settlement_syy and settlement_xsy views
        // bound near the end use different ids.
        target.tvSYY = Utils.findRequiredViewAsType(source, R.id.consume_item_syy, "field 'tvSYY'", TextView.class);
        target.tvXSY = Utils.findRequiredViewAsType(source, R.id.consume_item_xsy, "field 'tvXSY'", TextView.class);
        // The seven settlement_rb checkboxes follow the cbMoLing pattern: stored on the activity,
        // kept in a field here, and wired to onCheckedChanged.
        view2131299800 = Utils.findRequiredView(source, R.id.settlement_rb1, "field 'cbXj' and method 'onCheckedChanged'");
        target.cbXj = Utils.castView(view2131299800, R.id.settlement_rb1, "field 'cbXj'", CheckBox.class);
        ((CompoundButton) view2131299800).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        target.onCheckedChanged(buttonView, isChecked);
                    }
                });
        view2131298663 = Utils.findRequiredView(source, R.id.settlement_rb2, "field 'cbHYK' and method 'onCheckedChanged'");
        target.cbHYK = Utils.castView(view2131298663, R.id.settlement_rb2, "field 'cbHYK'", CheckBox.class);
        ((CompoundButton) view2131298663).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        target.onCheckedChanged(buttonView, isChecked);
                    }
                });
        view2131300092 = Utils.findRequiredView(source, R.id.settlement_rb3, "field 'cbZFB' and method 'onCheckedChanged'");
        target.cbZFB = Utils.castView(view2131300092, R.id.settlement_rb3, "field 'cbZFB'", CheckBox.class);
        ((CompoundButton) view2131300092).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        target.onCheckedChanged(buttonView, isChecked);
                    }
                });
        view2131300093 = Utils.findRequiredView(source, R.id.settlement_rb4, "field 'cbWX' and method 'onCheckedChanged'");
        target.cbWX = Utils.castView(view2131300093, R.id.settlement_rb4, "field 'cbWX'", CheckBox.class);
        ((CompoundButton) view2131300093).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        target.onCheckedChanged(buttonView, isChecked);
                    }
                });
        view2131300094 = Utils.findRequiredView(source, R.id.settlement_rb5, "field 'cbPOS' and method 'onCheckedChanged'");
        target.cbPOS = Utils.castView(view2131300094, R.id.settlement_rb5, "field 'cbPOS'", CheckBox.class);
        ((CompoundButton) view2131300094).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        target.onCheckedChanged(buttonView, isChecked);
                    }
                });
        view2131300095 = Utils.findRequiredView(source, R.id.settlement_rb6, "field 'cbCFB' and method 'onCheckedChanged'");
        target.cbCFB = Utils.castView(view2131300095, R.id.settlement_rb6, "field 'cbCFB'", CheckBox.class);
        ((CompoundButton) view2131300095).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        target.onCheckedChanged(buttonView, isChecked);
                    }
                });
        view2131300096 = Utils.findRequiredView(source, R.id.settlement_rb7, "field 'cbQT' and method 'onCheckedChanged'");
        target.cbQT = Utils.castView(view2131300096, R.id.settlement_rb7, "field 'cbQT'", CheckBox.class);
        ((CompoundButton) view2131300096).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        target.onCheckedChanged(buttonView, isChecked);
                    }
                });
        // These three layouts are stored without listeners; only the checkboxes bound after them
        // report changes.
        target.layoutCFB = Utils.findRequiredViewAsType(source, R.id.layout_cfb, "field 'layoutCFB'", RelativeLayout.class);
        target.layoutSaoMa = Utils.findRequiredViewAsType(source, R.id.layout_saoma, "field 'layoutSaoMa'", RelativeLayout.class);
        target.layoutShuaLian = Utils.findRequiredViewAsType(source, R.id.layout_shua_lian, "field 'layoutShuaLian'", RelativeLayout.class);
        // cbSaoMa and cbShuaLian come from pay_ ids rather than settlement_ ids, yet share the
        // same handler as the other checkboxes.
        view2131298947 = Utils.findRequiredView(source, R.id.pay_saoma, "field 'cbSaoMa' and method 'onCheckedChanged'");
        target.cbSaoMa = Utils.castView(view2131298947, R.id.pay_saoma, "field 'cbSaoMa'", CheckBox.class);
        ((CompoundButton) view2131298947).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        target.onCheckedChanged(buttonView, isChecked);
                    }
                });
        view2131298957 = Utils.findRequiredView(source, R.id.pay_shua_lian, "field 'cbShuaLian' and method 'onCheckedChanged'");
        target.cbShuaLian = Utils.castView(view2131298957, R.id.pay_shua_lian, "field 'cbShuaLian'", CheckBox.class);
        ((CompoundButton) view2131298957).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        target.onCheckedChanged(buttonView, isChecked);
                    }
                });
        // These text layouts and inputs for the two pay options are stored only; nothing here
        // links their visibility to cbSaoMa or cbShuaLian.
        target.layoutSaoMaText = Utils.findRequiredViewAsType(source, R.id.settlement_sao_ma_layout, "field 'layoutSaoMaText'", RelativeLayout.class);
        target.layoutShuaLianText = Utils.findRequiredViewAsType(source, R.id.settlement_shua_lian_layout, "field 'layoutShuaLianText'", RelativeLayout.class);
        target.cetSaoMa = Utils.findRequiredViewAsType(source, R.id.settlement_sao_ma, "field 'cetSaoMa'", EditText.class);
        target.cetShuaLian = Utils.findRequiredViewAsType(source, R.id.settlement_shua_lian, "field 'cetShuaLian'", EditText.class);
        target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tv_print, "field 'tvPrint'", TextView.class);
        // cbSelectPrint is bound as an ImageView and gets no listener here, so any reaction to it
        // has to be wired by the activity itself.
        target.cbSelectPrint = Utils.findRequiredViewAsType(source, R.id.cb_select_print, "field 'cbSelectPrint'", ImageView.class);
        // nav_back is not stored on the activity. This field is its only reference and is used by
        // unbind to drop the listener.
        view2131297140 = Utils.findRequiredView(source, com.calmeno.tatavet.R.id.nav_back, "method 'click'");
        // DebouncingOnClickListener shares one enabled flag across all its instances and
        // re-enables it with a post to the main thread. Two taps in the same frame, even on
        // different views bound here, therefore reach click only once.
        view2131297140.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All twelve click views call the same click method, and the only argument that
                // differs between them is v.
                target.click(v);
            }
        });
        // This tappable settlement_syy view is separate from the consume_item_syy text stored in
        // tvSYY above.
        view2131297015 = Utils.findRequiredView(source, R.id.settlement_syy, "method 'click'");
        view2131297015.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view2131297223 = Utils.findRequiredView(source, R.id.settlement_xsy, "method 'click'");
        view2131297223.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // The _del views are never stored on the activity. Like nav_back, they are kept only so
        // that unbind can clear their listeners.
        view2131296511 = Utils.findRequiredView(source, R.id.settlement_xj_del, "method 'click'");
        view2131296511.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view2131296510 = Utils.findRequiredView(source, R.id.settlement_hyk_del, "method 'click'");
        view2131296510.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view2131296509 = Utils.findRequiredView(source, R.id.settlement_zfb_del, "method 'click'");
        view2131296509.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view2131296507 = Utils.findRequiredView(source, R.id.settlement_wx_del, "method 'click'");
        view2131296507.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view2131296508 = Utils.findRequiredView(source, R.id.settlement_pos_del, "method 'click'");
        view2131296508.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view2131296498 = Utils.findRequiredView(source, R.id.settlement_cfb_del, "method 'click'");
        view2131296498.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view2131296500 = Utils.findRequiredView(source, R.id.settlement_qt_del, "method 'click'");
        view2131296500.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view2131296496 = Utils.findRequiredView(source, R.id.settlement_saoma_del, "method 'click'");
        view2131296496.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // This is the last binding. If its id is missing, every field above has already been
        // assigned on the activity by the time the exception leaves the constructor.
        view2131296499 = Utils.findRequiredView(source, R.id.settlement_shua_lian_del, "method 'click'");
        view2131296499.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    public void unbind() {
        CashierSettlementActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields stops it from reaching views of a torn-down hierarchy. Any
        // activity code that reads them after unbind gets null.
        target.mRecyclerViewCurrent = null;
        target.rlGroup = null;
        target.mListViewSelect = null;
        target.mCardList = null;
        target.tvTitle = null;
        target.tvAdd = null;
        target.layoutXJ = null;
        target.layoutZhiFuBao = null;
        target.layoutWeiXin = null;
        target.layoutHuiYuanKa = null;
        target.layoutPOS = null;
        target.layoutChongFuBao = null;
        target.layoutQiTa = null;
        target.cbPrint = null;
        target.cbDuanXin = null;
        target.cbMoLing = null;
        target.cetBeiZhu = null;
        target.cetAmout = null;
        target.cetZhaoLin = null;
        target.cetXianJin = null;
        target.cetHuiYuanKa = null;
        target.cetZFB = null;
        target.cetWeiXin = null;
        target.cetPOS = null;
        target.cetCFB = null;
        target.cetQiTa = null;
        target.tvSYY = null;
        target.tvXSY = null;
        target.cbXj = null;
        target.cbHYK = null;
        target.cbZFB = null;
        target.cbWX = null;
        target.cbPOS = null;
        target.cbCFB = null;
        target.cbQT = null;
        target.layoutCFB = null;
        target.layoutSaoMa = null;
        target.layoutShuaLian = null;
        target.cbSaoMa = null;
        target.cbShuaLian = null;
        target.layoutSaoMaText = null;
        target.layoutShuaLianText = null;
        target.cetSaoMa = null;
        target.cetShuaLian = null;
        target.tvPrint = null;
        target.cbSelectPrint = null;

        ((CompoundButton) view2131297022).setOnCheckedChangeListener(null);
        view2131297022 = null;
        ((CompoundButton) view2131299800).setOnCheckedChangeListener(null);
        view2131299800 = null;
        ((CompoundButton) view2131298663).setOnCheckedChangeListener(null);
        view2131298663 = null;
        ((CompoundButton) view2131300092).setOnCheckedChangeListener(null);
        view2131300092 = null;
        ((CompoundButton) view2131300093).setOnCheckedChangeListener(null);
        view2131300093 = null;
        ((CompoundButton) view2131300094).setOnCheckedChangeListener(null);
        view2131300094 = null;
        ((CompoundButton) view2131300095).setOnCheckedChangeListener(null);
        view2131300095 = null;
        ((CompoundButton) view2131300096).setOnCheckedChangeListener(null);
        view2131300096 = null;
        ((CompoundButton) view2131298947).setOnCheckedChangeListener(null);
        view2131298947 = null;
        ((CompoundButton) view2131298957).setOnCheckedChangeListener(null);
        view2131298957 = null;
        // Click views only need their OnClickListener cleared; the shared debounce flag is not per
        // view and needs no reset.
        view2131297140.setOnClickListener(null);
        view2131297140 = null;
        view2131297015.setOnClickListener(null);
        view2131297015 = null;
        view2131297223.setOnClickListener(null);
        view2131297223 = null;
        view2131296511.setOnClickListener(null);
        view2131296511 = null;
        view2131296510.setOnClickListener(null);
        view2131296510 = null;
        view2131296509.setOnClickListener(null);
        view2131296509 = null;
        view2131296507.setOnClickListener(null);
        view2131296507 = null;
        view2131296508.setOnClickListener(null);
        view2131296508 = null;
        view2131296498.setOnClickListener(null);
        view2131296498 = null;
        view2131296500.setOnClickListener(null);
        view2131296500 = null;
        view2131296496.setOnClickListener(null);
        view2131296496 = null;
        // After this line every field of the binder is null, so the instance holds no reference to
        // the activity or its views.
        view2131296499.setOnClickListener(null);
        view2131296499 = null;
    }
}
