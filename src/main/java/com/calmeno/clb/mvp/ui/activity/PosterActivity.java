/*
 * Fetches a poster template by the id in the intent, decodes the Base64 JSON reply into a
 * PosterDetail, and lays one EditText for each "text" value over the background image, each field
 * 40 dp lower than the one before. showBillDetailData fills textValues and textFields together,
 * and save reads them together. save copies each field's text back into its value, then sends the
 * whole values list, serialized with Gson, to the presenter. Reset calls the same loadDetail used
 * at startup, so its reply rebuilds the overlay from scratch and discards unsaved edits. save does
 * nothing until a detail has arrived.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerPosterComponent;
import com.calmeno.clb.mvp.contract.PosterContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.PosterDetail;
import com.calmeno.clb.mvp.presenter.PosterPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 海报编辑 (poster helper): loads one poster template (extra "id", from PosterHomeActivity or
 * PosterSaveActivity) and shows its background with its text items as editable fields over it.
 * 保存 stores the edited poster among "my posters", the title-bar 收藏 adds the template to the
 * collection, 重置 loads the template again.
 */
public class PosterActivity extends BaseActivity<PosterPresenter> implements PosterContract.View {
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.tatavet.R.id.nav_right_text2)
    TextView navRightText2;
    @BindView(R.id.rl_group_xia)
    RelativeLayout rlGroupXia;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.rl_group_shang)
    RelativeLayout rlGroupShang;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_save1)
    TextView tvSave;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rl_group_max)
    RelativeLayout rlGroupMax;
    @BindView(R.id.rl_group)
    RelativeLayout rlGroup;
    @BindView(R.id.nestedscrollview)
    NestedScrollView nestedscrollview;

    /**
     * Template id from the intent extra, sent unchanged in the detail, collect and save requests;
     * getStringExtra gives null when the extra is absent.
     */
    private String billId;
    /**
     * Last decoded template; it stays null until the first accepted detail reply, and save checks
     * that before sending.
     */
    private PosterDetail detail;
    /** The text items of the template and the field that edits each, in the same order. */
    private final List<PosterDetail.ValuesBean> textValues = new ArrayList<>();
    /**
     * save walks both lists with one index, so they must keep equal length; only
     * showBillDetailData changes them, and it always clears or adds to both together.
     */
    private final List<EditText> textFields = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPosterComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_poster;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        navTitle.setText("海报编辑");
        navRightText2.setText("收藏");
        billId = getIntent().getStringExtra("id");
        navBack.setOnClickListener(v -> finish());
        tvReset.setOnClickListener(v -> loadDetail());
        tvSave.setOnClickListener(v -> save());
        // The collect request carries only the template id; its outcome arrives in
        // showaddbillcollect.
        navRightText2.setOnClickListener(v -> {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "addbillcollect");
            map.put("billid", billId);
            mPresenter.addbillcollect(AppUtils.getHashMapData(map));
        });
        loadDetail();
    }

    /**
     * Requests the template, whose reply arrives in showBillDetailData. Startup and reset both
     * call this, so each call replaces whatever the user has typed.
     */
    private void loadDetail() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "getbilldetail");
        map.put("id", billId);
        mPresenter.getBillDetailData(AppUtils.getHashMapData(map));
    }

    private void save() {
        if (detail == null) {
            return;
        }
        // Writes the edited text into the same ValuesBean objects that detail holds, so the Gson
        // output below includes the edits, while non-text values go out as they were received.
        for (int i = 0; i < textValues.size(); i++) {
            textValues.get(i).setParam(textFields.get(i).getText().toString());
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "addmybill");
        map.put("billid", billId);
        map.put("thumb", detail.getThumb());
        map.put("values", new Gson().toJson(detail.getValues()));
        mPresenter.addmybill(AppUtils.getHashMapData(map));
    }

    @Override
    public void showBillDetailData(ReceiveData.BaseResponse data) {
        // Only Result "0" with a non-empty payload other than the literal text "null" is accepted;
        // any other reply leaves the current detail and overlay as they were.
        if (data == null || !TextUtils.equals(data.Result, "0") || TextUtils.isEmpty(data.Data) || data.Data.equals("null")) {
            return;
        }
        // The payload is Base64 of the JSON text; it is decoded to bytes, turned into a String
        // with the platform default charset, then parsed by Gson.
        detail = new Gson().fromJson(new String(Base64.decode(data.Data, Base64.DEFAULT)), PosterDetail.class);
        // When the template has no separate background image, the thumbnail is drawn instead.
        String bg = TextUtils.isEmpty(detail.getBackimg()) ? detail.getThumb() : detail.getBackimg();
        ImageUrl.setImageURL(this, ivBg, bg, 0);
        // The overlay and both lists are cleared before the values check, so a reply with no
        // values leaves an empty overlay rather than stale fields.
        rlGroupShang.removeAllViews();
        textValues.clear();
        textFields.clear();
        if (detail.getValues() == null) {
            return;
        }
        int top = 0;
        for (PosterDetail.ValuesBean value : detail.getValues()) {
            // Only text items become fields; items of other types stay in detail and are sent back
            // untouched on save.
            if (!TextUtils.equals(value.getType(), "text")) {
                continue;
            }
            EditText field = new EditText(this);
            field.setText(value.getParam());
            if (!TextUtils.isEmpty(value.getColor())) {
                try {
                    field.setTextColor(Color.parseColor(value.getColor()));
                } catch (IllegalArgumentException ignored) {
                    // a colour the platform can't read keeps the default
                }
            }
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Stacks the fields vertically: the first at 0, the second at 40 dp, the third at 80
            // dp, each converted to pixels by UiUtils.dip2px.
            lp.topMargin = top;
            top += UiUtils.dip2px(this, 40);
            rlGroupShang.addView(field, lp);
            textValues.add(value);
            textFields.add(field);
        }
    }

    @Override
    public void showaddmybill(Boolean isSuccess) {
        // Boolean.TRUE.equals makes a null result count as a failure.
        if (Boolean.TRUE.equals(isSuccess)) {
            UiUtils.alertShowSuccess(this, "保存成功", null);
        } else {
            UiUtils.alertShowError(this, "保存失败");
        }
    }

    @Override
    public void showaddbillcollect(Boolean isSuccess) {
        if (Boolean.TRUE.equals(isSuccess)) {
            UiUtils.alertShowSuccess(this, "收藏成功", null);
        } else {
            UiUtils.alertShowError(this, "收藏失败");
        }
    }

    @Override
    public void killMyself() {
        finish();
    }
}
