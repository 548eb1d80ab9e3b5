/*
 * Shows a form for adding a new member or editing an existing one, and submits it through the
 * presenter. A serializable "data" extra selects edit mode: initData then shows the id and
 * password rows and puts an icon on the code label, and initViews fills the fields from that
 * record. Taps on tvPrint are guarded against repeats and call submit, which collects the fields
 * and the sex id into a map for saveMenberData. The presenter replies through showMenberDataState,
 * which sets the result intent and finishes the activity. sex and newMenbersList are the state
 * shared across these steps.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chinalwb.are.android.inner.Html;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerAddNewMenbersComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.AddNewMenbersContract;
import com.calmeno.clb.mvp.model.entity.MemberCodeEntity;
import com.calmeno.clb.mvp.model.entity.NewMenbersList;
import com.calmeno.clb.mvp.presenter.AddNewMenbersPresenter;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.RecordNewTextView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.KLog;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @类说明：新增/编辑会员
 */
public class AddNewMenbersActivity extends BaseActivity<AddNewMenbersPresenter> implements AddNewMenbersContract.View {
    /**
     * nav_back, nav_title and refreshLayout ids come from the com.calmeno.tatavet R class; the rest
     * use com.calmeno.clb.R.
     */
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(com.calmeno.tatavet.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_id)
    RelativeLayout llId;
    @BindView(R.id.tv_id_0)
    TextView tvId0;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.rl_password)
    RelativeLayout rlPassword;
    @BindView(R.id.tv_code)
    RecordNewTextView tvCode;
    @BindView(R.id.tv_aotu_code)
    TextView tvAotuCode;
    @BindView(R.id.clear_code)
    NewClearEditText clearCode;
    @BindView(R.id.clear_password)
    NewClearEditText clearPassword;
    @BindView(R.id.clear_menber_name)
    NewClearEditText clearMenberName;
    @BindView(R.id.clear_menber_phone)
    NewClearEditText clearMenberPhone;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.clear_address)
    NewClearEditText clearAddress;
    @BindView(R.id.clear_note)
    NewClearEditText clearNote;
    @BindView(R.id.tv_print)
    TextView tvPrint;
    /**
     * Holds the selected sex id, not its display name; it is set from the edited record or the
     * wheel picker, sent as-is, and stays empty until one is chosen.
     */
    private String sex = "";
    /**
     * Non-null only in edit mode; each add-or-edit branch below tests it.
     */
    NewMenbersList newMenbersList;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter through the Dagger component, registering this activity as the
        // contract's view.
        DaggerAddNewMenbersComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_new_menbers;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pan mode shifts the window instead of resizing it, so the focused field stays visible
        // above the soft keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        // Any serializable "data" extra switches the screen to edit mode; the cast expects it to
        // be a NewMenbersList.
        if (getIntent().getSerializableExtra("data") != null) {
            newMenbersList = (NewMenbersList) getIntent().getSerializableExtra("data");
            navTitle.setText("编辑会员");
            llId.setVisibility(View.VISIBLE);
            rlPassword.setVisibility(View.VISIBLE);
            tvAotuCode.setVisibility(View.GONE);
            // Bounds must be set by hand, because setCompoundDrawables, unlike its
            // WithIntrinsicBounds variant, draws nothing without them.
            Drawable drawable = getResources().getDrawable(R.mipmap.newproduct_icon_zs);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            tvCode.setCompoundDrawablePadding(5);
            tvCode.setCompoundDrawables(null, null, drawable, null);
        } else {
            llId.setVisibility(View.GONE);
            navTitle.setText("新增会员");
            rlPassword.setVisibility(View.GONE);
            tvAotuCode.setVisibility(View.GONE);
            tvCode.setCompoundDrawables(null, null, null, null);
            AppUtils.setTypeface(this, tvId0);
        }
        AppUtils.setOnRepetitionView(tvPrint, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                Log.e("print", "OnRepetitionView: 防止重复点击");
                submit();
            }
        });
        // The label with the red asterisk is set after the mode branch, so it is the same in both
        // modes.
        tvCode.setText(Html.fromHtml("会员编号<font color=\"#FF0000\">*</font>"));
        initViews();
    }

    private void initViews() {
        if (newMenbersList != null) {
            clearNote.setText(newMenbersList.getNote());
            clearAddress.setText(newMenbersList.getAddress());
            clearMenberPhone.setText(newMenbersList.getPhone());
            clearMenberName.setText(newMenbersList.getName());
            sex = newMenbersList.getSex();
            tvSex.setText(Constants.getMenberSextoName(newMenbersList.getSex()));
            // The birthday is stored as a numeric time string; an empty value leaves the label
            // unchanged.
            if (!TextUtils.isEmpty(newMenbersList.getBirthday()))
                tvBirthday.setText(TimeUtils.getTimeStrDate2(Long.parseLong(newMenbersList.getBirthday())));
            tvId.setText(newMenbersList.getId());
            // The code is copied only when it is not blank, so an empty stored code leaves the
            // field as inflated.
            if (StringUtils.isNotBlank(newMenbersList.getCode())) {
                clearCode.setText(newMenbersList.getCode());
            }
        }
    }

    private void submit() {
        // With no presenter nothing can be sent, so the user is told to contact support instead.
        if (mPresenter == null) {
            Toast.makeText(this, "请联系客服", Toast.LENGTH_SHORT).show();
            return;
        }
        String code = clearCode.getText().toString();
        HashMap<String, String> hashMap = new HashMap<>();
        // act selects the server action: edit_member together with the member id, or add_member.
        if (newMenbersList != null) {
            hashMap.put("act", "edit_member");
            hashMap.put("id", newMenbersList.getId());
        } else {
            hashMap.put("act", "add_member");
        }
        // paypass is sent in both modes, even though its row is shown only when editing.
        hashMap.put("paypass", clearPassword.getText().toString());
        String name = clearMenberName.getText().toString();
        String phone = clearMenberPhone.getText().toString();
        String address = clearAddress.getText().toString();
        // The birthday is sent as the label's displayed text, not as the numeric value it was
        // built from.
        String birthday = tvBirthday.getText().toString();
        String note = clearNote.getText().toString();
        hashMap.put("code", code);
        hashMap.put("name", name);
        hashMap.put("phone", phone);
        hashMap.put("address", address);
        hashMap.put("birthday", birthday);
        hashMap.put("note", note);
        hashMap.put("sex", sex);

        if (mPresenter != null)
            mPresenter.saveMenberData(AppUtils.getHashMapData(hashMap));

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({com.calmeno.tatavet.R.id.nav_back, R.id.tv_sex, R.id.tv_birthday, R.id.tv_code, R.id.tv_aotu_code})
    public void onViewClicked(View view) {
        // Branches on the clicked view's id; ids from the two R classes share one switch.
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                finish();
                break;
            case R.id.tv_sex:
                seleteMenberSex();
                break;
            case R.id.tv_birthday:
                // The picker writes the chosen date straight into tvBirthday, which submit reads
                // later.
                TimeUtils.showNewTime(AddNewMenbersActivity.this, tvBirthday, "请选择日期", false, null);
                break;
            case R.id.tv_code:
                // Shows a warning anchored to the code label: changing the member code requires
                // rebinding the card and makes the old card invalid.
                DialogUtil.showTextRemind(getContext(), view, "会员编号更新后需重新绑定微信卡包，生成新卡，原卡将失效，请谨慎操作。", 0.1f);
                break;
            case R.id.tv_aotu_code:
                getMemberCode();
                break;
        }
    }

    /**
     * Requests a code from the server using the logged-in user's token; the reply arrives in
     * getMemberCodeResult.
     */
    private void getMemberCode() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("act", "getCardCode");
        hashMap.put("token", UserManage.getInstance().getUser().token);
        mPresenter.getMemberCode(hashMap);
    }

    private void seleteMenberSex() {
        // The dialog preselects the current sex id. On confirm, the wheel's position indexes
        // Constants.getMenberSex() to get the id, and the wheel's item text becomes the label; for
        // example, position 1 stores the id of the list's second entry.
        DialogUtil.showSeleteOneLineDialog(this, sex, "选择会员性别", Constants.getMenberSex(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelView wheelView = (WheelView) v;
                Log.e("print", "onClick: " + wheelView.getSelectedItem());
                Log.e("print", "onClick: " + wheelView.getSelectedPosition());
                sex = Constants.getMenberSex().get(wheelView.getSelectedPosition()).getId();
                Log.e("print", wheelView.getSelectedItem() + "选择状态" + sex);
                tvSex.setText(wheelView.getSelectedItem());

            }
        });
    }

    @Override
    public void showMenberDataState(String result) {
        KLog.d("添加会员:", " " + result);
        if (!TextUtils.isEmpty(result)) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                // A reply without id throws JSONException, which skips the rest of the try block.
                String userid = jsonObject.getString("id");
                Intent intent = new Intent();
                // Editing shows a completion prompt; adding instead returns the new member's name
                // and birthday to the caller.
                if (newMenbersList != null) {
                    DialogUtil.showCompleted("编辑完成");
                } else {
                    intent.putExtra("name", jsonObject.getString("name"));
                    intent.putExtra("birthday", jsonObject.getString("birthday"));
                }
                intent.putExtra("userid", userid);
                setResult(RESULT_OK, intent);
                finish();
            } catch (JSONException e) {
                // If the reply is not the expected JSON, an edit still returns the known id and
                // closes, while an add stays open with no result set.
                if (newMenbersList != null) {
                    Intent intent = new Intent();
                    intent.putExtra("userid", newMenbersList.getId());
                    setResult(RESULT_OK, intent);
                    finish();
                }
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getMemberCodeResult(MemberCodeEntity entity) {
        // A null entity leaves the code field untouched.
        if (entity != null) {
            clearCode.setText(entity.getCode());
        }
    }
}
