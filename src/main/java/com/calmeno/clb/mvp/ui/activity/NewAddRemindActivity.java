/*
 * Screen for adding, editing or viewing one reminder tied to a member's pet and a product or
 * service. The "in_type" extra picks the mode, and in edit or detail mode the passed
 * NewTabRemindData fills the form. Typing in the search box asks the presenter for members, and a
 * pick from the popup fills name, phone and the pet picker. The project comes from a type dialog
 * and then a product or service screen, which sets the shared type and pid in onActivityResult.
 * Each request method builds a parameter map keyed by "act" for the presenter, whose show*
 * callbacks report the outcome, and most of them close the screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewAddRemindComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewAddRemindContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.NewMenbersList;
import com.calmeno.clb.mvp.model.entity.NewPhoneProductManage;
import com.calmeno.clb.mvp.model.entity.NewTabRemindData;
import com.calmeno.clb.mvp.model.entity.ShopServiceManage;
import com.calmeno.clb.mvp.presenter.NewAddRemindPresenter;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the View of NewAddRemindContract. mPresenter comes from the injected component, and
 * every request method checks it for null before it builds parameters.
 */
public class NewAddRemindActivity extends BaseActivity<NewAddRemindPresenter> implements NewAddRemindContract.View {
	@BindView(com.calmeno.tatavet.R.id.nav_back)
	ImageView navBack;
	@BindView(com.calmeno.tatavet.R.id.nav_title)
	TextView navTitle;
	@BindView(R.id.nav_right)
	TextView navRight;

	@BindView(com.calmeno.tatavet.R.id.tv_add)
	TextView tvAdd;

	@BindView(R.id.clear_name)
	NewClearEditText clearName;

	@BindView(R.id.clear_phone)
	NewClearEditText clearPhone;


	@BindView(R.id.clear_nickname)
	NewClearEditText clearNickname;

	@BindView(R.id.tv_pet)
	TextView tvPet;

	@BindView(R.id.view_line_nickname)
	View viewLineNickname;

	@BindView(R.id.view_line_pet)
	View viewLinePet;

	@BindView(R.id.tv_project)
	TextView tvProject;

	@BindView(com.calmeno.tatavet.R.id.tv_time)
	TextView tvTime;

	@BindView(R.id.rl_sousuo)
	RelativeLayout rlSousuo;

	@BindView(com.calmeno.tatavet.R.id.clear_serach)
	NewClearEditText clearSerach;

	@BindView(R.id.ll_send_msg)
	LinearLayout llSendMsg;


	/**
	 * Set only when a member is picked from the search popup. It is not sent with add or edit.
	 */
	String member_id = "";//会员id
	/**
	 * Phone of the member last picked from the popup. It stays empty until a pick, and while it is
	 * empty the phone watcher does nothing.
	 */
	String member_phone = "";//会员手机号
	ArrayList<NewMenbersList> menbersListData;//会员列表
	/**
	 * Overwritten in initData by the intent extra. Submit sends an add only for "add" and an edit
	 * for every other value.
	 */
	String in_type = "add";
	/**
	 * Null in add mode. Edit, delete and SMS all read their reminder id from it.
	 */
	NewTabRemindData newTabRemindData;
	/**
	 * Id of the pet last chosen in the pet dialog. It is passed back to the dialog as the
	 * preselected entry and is null before the first choice.
	 */
	String pet_id;
	/**
	 * "0" for a product and "1" for a service, as set in onActivityResult or loaded from an
	 * existing reminder. It is sent only when non-empty.
	 */
	private String type = "";
	/**
	 * Id of the chosen product or service. It is paired with type and sent only when non-empty.
	 */
	private String pid = "";

	/**
	 * Replaced on every search result. It is dismissed when the query becomes short and in
	 * onDestroy.
	 */
	PopupWindow popupSearchMember;
	//会员宠物列表
	ArrayList<NewMenbersList.PetListBean> petList = new ArrayList<>();
	/**
	 * Holds one id/name entry per pet, built from petList in the same order, for the wheel dialog.
	 */
	ArrayList<DialogSelete> petSeleteList = new ArrayList<>();

	@Override
	public void setupActivityComponent(AppComponent appComponent) {
		DaggerNewAddRemindComponent
				.builder()
				.appComponent(appComponent)
				.view(this)
				.build()
				.inject(this);
	}

	@Override
	public int initView(Bundle savedInstanceState) {
		return R.layout.activity_new_add_remind;
	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// ADJUST_PAN pans the window instead of resizing it, so the keyboard does not squeeze the
		// form.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		Eyes.setStatusBarLightMode(NewAddRemindActivity.this, getResources().getColor(R.color.newnav_white));
		navBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});

		// Only "add", "edit" and "detail" are handled. Any other value leaves the layout's default
		// visibility.
		in_type = getIntent().getStringExtra("in_type");
		if (in_type.equals("add")) {
			navTitle.setText("新增提醒");
			tvAdd.setVisibility(View.VISIBLE);
			llSendMsg.setVisibility(View.GONE);
		} else if (in_type.equals("edit")) {
			navTitle.setText("编辑提醒");
			// The member comes from the reminder itself, so the member search row is hidden.
			newTabRemindData = (NewTabRemindData) getIntent().getSerializableExtra("data");
			rlSousuo.setVisibility(View.GONE);
			llSendMsg.setVisibility(View.GONE);
			tvAdd.setVisibility(View.VISIBLE);
			initEditInfo(newTabRemindData);
		} else if (in_type.equals("detail")) {
			navTitle.setText("提醒详情");
			newTabRemindData = (NewTabRemindData) getIntent().getSerializableExtra("data");
			rlSousuo.setVisibility(View.GONE);
			tvAdd.setVisibility(View.GONE);
			llSendMsg.setVisibility(View.VISIBLE);
			initEditInfo(newTabRemindData);
			// Detail mode makes the form read-only by removing focus from the inputs and disabling
			// the time and project pickers.
			clearName.setFocusable(false);
			clearPhone.setFocusable(false);
			clearNickname.setFocusable(false);
			tvProject.setEnabled(false);
			tvTime.setEnabled(false);

			navRight.setVisibility(View.VISIBLE);
			navRight.setText("编辑");
			// The button text doubles as the mode flag: "编辑" means the form is read-only now, and
			// "退出编辑" means it is editable.
			navRight.setOnClickListener(v -> {
						if (navRight.getText().equals("编辑")) {
							// When NewPermission.checkAccess rejects code "38", the click returns
							// and the form stays read-only.
							if (!NewPermission.checkAccess(NewAddRemindActivity.this, "38")) {
								return;
							}
							navRight.setText("退出编辑");
							navTitle.setText("编辑提醒");
							clearPhone.setFocusable(true);//设置输入框可聚集
							clearPhone.setFocusableInTouchMode(true);//设置触摸聚焦
							clearPhone.requestFocus();//请求焦点
					
							clearNickname.setFocusable(true);//设置输入框可聚集
							clearNickname.setFocusableInTouchMode(true);//设置触摸聚焦
							clearNickname.requestFocus();//请求焦点

							// clearName requests focus last, so it is the field that keeps focus.
							clearName.setFocusable(true);//设置输入框可聚集
							clearName.setFocusableInTouchMode(true);//设置触摸聚焦
							clearName.requestFocus();//请求焦点

							tvProject.setEnabled(true);
							tvTime.setEnabled(true);
							// in_type stays "detail", so this submit button goes to getEditRemind.
							tvAdd.setVisibility(View.VISIBLE);
							llSendMsg.setVisibility(View.GONE);

						} else {
							// Leaving edit mode restores the read-only state. Any text typed
							// meanwhile is not reverted.
							navRight.setText("编辑");
							navTitle.setText("提醒详情");
							clearName.setFocusable(false);
							clearPhone.setFocusable(false);
							clearNickname.setFocusable(false);
							tvProject.setEnabled(false);
							tvTime.setEnabled(false);
							tvAdd.setVisibility(View.GONE);
							llSendMsg.setVisibility(View.VISIBLE);
						}
					}
			);

		}

		clearSerach.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				// A search starts only past two characters, and it repeats on every later
				// keystroke. For example, "13" sends nothing and closes the popup, while "138"
				// requests members.
				if (editable.length() > 2) {
					getMemberList();
				} else {
					if (popupSearchMember != null) {
						popupSearchMember.dismiss();
					}
				}
			}
		});

		clearPhone.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				// The watcher acts only after a member has been picked. If the phone still equals
				// that member's phone and the member has pets, the pet picker replaces the
				// nickname input. Otherwise the nickname input returns and the picked pet is
				// cleared, so changing one digit means the pet name has to be typed.
				if (!TextUtils.isEmpty(member_phone)) {
					if (editable.toString().equals(member_phone)) {
						if (petSeleteList.size() > 0) {
							clearNickname.setVisibility(View.GONE);
							viewLineNickname.setVisibility(View.GONE);
							tvPet.setVisibility(View.VISIBLE);
							viewLinePet.setVisibility(View.VISIBLE);

						
							clearNickname.setText("");

						} else {
							clearNickname.setVisibility(View.VISIBLE);
							viewLineNickname.setVisibility(View.VISIBLE);
							tvPet.setVisibility(View.GONE);
							viewLinePet.setVisibility(View.GONE);
							tvPet.setText("");
						}
					} else {
						clearNickname.setVisibility(View.VISIBLE);
						viewLineNickname.setVisibility(View.VISIBLE);
						tvPet.setVisibility(View.GONE);
						viewLinePet.setVisibility(View.GONE);

					
						tvPet.setText("");
					}
				}

			}
		});

		// Both modes share one submit view. Only "add" creates a reminder, and every other mode
		// edits the one in newTabRemindData.
		AppUtils.setOnRepetitionView(tvAdd, 0, new AppUtils.Repetition() {
			@Override
			public void OnRepetitionView() {
				if (in_type.equals("add")) {
					getAddRemind();
				} else {
					getEditRemind();
				}
			}
		});
	}

	/**
	 * Fills the form from an existing reminder. The pet name always goes into the nickname input,
	 * because no pet list is loaded in these modes.
	 */
	public void initEditInfo(NewTabRemindData newTabRemindData) {
		clearName.setText(newTabRemindData.getRemindman());
		clearPhone.setText(newTabRemindData.getPhone());
		clearNickname.setText(newTabRemindData.getPet_name());
		tvProject.setText(newTabRemindData.getName());
		if (!TextUtils.isEmpty(newTabRemindData.getRemind_time())) {
			// remind_time is parsed as a long and formatted by TimeUtils.getTimeStrDate3. An empty
			// value leaves the time field blank.
			tvTime.setText(TimeUtils.getTimeStrDate3(Long.valueOf(newTabRemindData.getRemind_time())));
		}
		// Keeping type and pid lets an edit resubmit the same project unless the user picks a new
		// one.
		type = newTabRemindData.getType();
		pid = newTabRemindData.getPid();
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

	@Override
	public void showAddRemind(String result) {
		// An empty result counts as failure: no message is shown and the screen stays open. On
		// success the caller gets result code 2001 with an empty Intent.
		if (TextUtils.isEmpty(result)) {
			return;
		}
		DialogUtil.showCompleted("新增提醒成功");
		setResult(2001, new Intent());
		finish();
	}

	/**
	 * Checks run in order: name, phone, pet (typed or picked), project, then time. The first empty
	 * field shows its message and stops, so nothing is sent.
	 */
	public void getAddRemind() {
		if (mPresenter != null) {
			HashMap<String, String> params = new HashMap<>();
			params.put("act", "add_remind");

			if (TextUtils.isEmpty(clearName.getText().toString())) {
				DialogUtil.showFail("请输入姓名");
				return;
			}

			if (TextUtils.isEmpty(clearPhone.getText().toString())) {
				DialogUtil.showFail("请输入手机号");
				return;
			}

			if (TextUtils.isEmpty(clearNickname.getText().toString()) && TextUtils.isEmpty(tvPet.getText().toString())) {
				DialogUtil.showFail("请输入宠物昵称");
				return;
			}

			if (TextUtils.isEmpty(tvProject.getText().toString())) {
				DialogUtil.showFail("请选择提醒项目");
				return;
			}
			if (TextUtils.isEmpty(tvTime.getText().toString())) {
				DialogUtil.showFail("请选择提醒时间");
				return;
			}
			if (!TextUtils.isEmpty(clearNickname.getText().toString())) {
				params.put("pet_name", clearNickname.getText().toString());
			}
			// When both are filled, the picked pet overwrites the typed nickname. For example,
			// "Bobo" typed and "Mimi" picked sends pet_name "Mimi".
			if (!TextUtils.isEmpty(tvPet.getText().toString())) {
				params.put("pet_name", tvPet.getText().toString());
			}
			params.put("user_name", "" + clearName.getText().toString());
			params.put("phone", "" + clearPhone.getText().toString());
			params.put("remind_time", "" + tvTime.getText().toString());

			// In add mode a project text only comes from onActivityResult, so type and pid are set
			// whenever the project check passes.
			if (!TextUtils.isEmpty(type)) {
				params.put("type", type);
			}
			if (!TextUtils.isEmpty(pid)) {
				params.put("pid", "" + pid);
			}

			if (!TextUtils.isEmpty(tvTime.getText().toString())) {
				params.put("remind_time", "" + tvTime.getText().toString());
			}

			// The map passes through AppUtils.getHashMapData before it reaches the presenter.
			mPresenter.getAddRemind(AppUtils.getHashMapData(params));
		}
	}

	@Override
	public void showEditRemind(String result) {
		if (TextUtils.isEmpty(result)) {
			return;
		}
		DialogUtil.showCompleted("编辑提醒成功");
		setResult(2001, new Intent());
		finish();
	}

	/**
	 * Same checks and fields as getAddRemind, but with act "edit_remind" and the reminder id.
	 */
	public void getEditRemind() {
		if (mPresenter != null) {
			HashMap<String, String> params = new HashMap<>();
			params.put("act", "edit_remind");
			// The id is read from newTabRemindData before validation, so this needs edit or detail
			// mode, where that field is set.
			params.put("id", newTabRemindData.getId());

			if (TextUtils.isEmpty(clearName.getText().toString())) {
				DialogUtil.showFail("请输入姓名");
				return;
			}

			if (TextUtils.isEmpty(clearPhone.getText().toString())) {
				DialogUtil.showFail("请输入手机号");
				return;
			}

			if (TextUtils.isEmpty(clearNickname.getText().toString()) && TextUtils.isEmpty(tvPet.getText().toString())) {
				DialogUtil.showFail("请输入宠物昵称");
				return;
			}

			if (TextUtils.isEmpty(tvProject.getText().toString())) {
				DialogUtil.showFail("请选择提醒项目");
				return;
			}
			if (TextUtils.isEmpty(tvTime.getText().toString())) {
				DialogUtil.showFail("请选择提醒时间");
				return;
			}
			if (!TextUtils.isEmpty(clearNickname.getText().toString())) {
				params.put("pet_name", clearNickname.getText().toString());
			}
			if (!TextUtils.isEmpty(tvPet.getText().toString())) {
				params.put("pet_name", tvPet.getText().toString());
			}
			params.put("user_name", "" + clearName.getText().toString());
			params.put("phone", "" + clearPhone.getText().toString());
			params.put("remind_time", "" + tvTime.getText().toString());

			if (!TextUtils.isEmpty(type)) {
				params.put("type", type);
			}
			if (!TextUtils.isEmpty(pid)) {
				params.put("pid", "" + pid);
			}

			if (!TextUtils.isEmpty(tvTime.getText().toString())) {
				params.put("remind_time", "" + tvTime.getText().toString());
			}

			mPresenter.getEditRemind(AppUtils.getHashMapData(params));
		}
	}


	/**
	 * Holds the most recent confirm dialog. The delete and SMS dialogs both use it, and their
	 * confirm handlers dismiss through it.
	 */
	Dialog mDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The @BindView fields stay null until this bind runs.
		ButterKnife.bind(this);
	}

	@Override
	protected void onDestroy() {
		// Dismissing before super.onDestroy keeps the popup window from outliving the activity.
		if (popupSearchMember != null) {
			popupSearchMember.dismiss();
		}
		super.onDestroy();
	}

	@OnClick({com.calmeno.tatavet.R.id.tv_time, R.id.tv_project, R.id.tv_sms_btn, R.id.tv_del_btn, R.id.tv_pet})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case com.calmeno.tatavet.R.id.tv_time:
				// tvTime is handed to TimeUtils.showNewTime. Its text is what add and edit later
				// send as remind_time.
				TimeUtils.showNewTime(this, tvTime, "请选择时间", true, new TimeUtils.showTimeListen() {
					@Override
					public void onshowTimeListen() {

					}
				});
				break;
			case R.id.tv_pet:
			
				seletePetPopup();
				break;
			case R.id.tv_project:
				seletePid();
				break;
			case R.id.tv_sms_btn:
				//判断版本功能权限
				if (!NewPermission.checkVersionAuthority(NewAddRemindActivity.this, new String[]{"1", "3", "5"})) {
					return;
				}
				if (!NewPermission.checkAccess(this, "40")) {
					return;
				}
				if (newTabRemindData != null) {
					if (!TextUtils.isEmpty(newTabRemindData.getId())) {
						// This fetches only the SMS template. The message is sent after the
						// preview dialog is confirmed.
						getSmsModalContent(newTabRemindData.getId());
					} else {
						DialogUtil.showFail("提醒详情信息有误");
					}
				}
				break;
			case R.id.tv_del_btn:
				// Deletion needs access code "39" and then a confirm. The confirm deletes by
				// newTabRemindData's id.
				if (!NewPermission.checkAccess(this, "39")) {
					return;
				}
				mDialog = DialogUtil.showNewCommonConfirm(NewAddRemindActivity.this, "提示", "是否确认删除？", new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						getDeleteRemind(newTabRemindData.getId());
						mDialog.dismiss();
					}
				}, "确定", "取消");
				break;
		}
	}

	/**
	 * Offers "0" product and "1" service, with the current type preselected. A choice only opens
	 * the matching list screen, and tvProject changes later in onActivityResult.
	 */
	private void seletePid() {
		ArrayList<DialogSelete> arrayList = new ArrayList<>();
		arrayList.add(new DialogSelete("0", "商品"));
		arrayList.add(new DialogSelete("1", "服务"));

		DialogUtil.showSeleteOneLineDialog(NewAddRemindActivity.this, type, "适用商品/服务", arrayList, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				WheelView wheel = (WheelView) view;
				Log.e("print", "onClick: " + wheel.getSelectedItem());
				Log.e("print", "onClick: " + wheel.getSelectedPosition());
				Log.e("print", wheel.getSelectedItem() + "适用商品/服务");
				// type is set only when the picker screen returns an item, so cancelling that
				// screen keeps the old type with the old pid.
				String selType = arrayList.get(wheel.getSelectedPosition()).getId();
				Log.e("print", "选择的类型为: " + selType);
				if (arrayList.get(wheel.getSelectedPosition()).getId().equals("0")) {
					Intent intent = new Intent(NewAddRemindActivity.this, NewPhoneProductManageCiCardActivity.class);
					startActivityForResult(intent, CODE_PRO);
				}
				if (arrayList.get(wheel.getSelectedPosition()).getId().equals("1")) {
					Intent intent = new Intent(NewAddRemindActivity.this, ShopServiceManageCiCardActivity.class);
					startActivityForResult(intent, CODE_SERVICE);
				}


			}
		});
	}

	/**
	 * These request codes match the switch in onActivityResult.
	 */
	private static final int CODE_PRO = 2;
	private static final int CODE_SERVICE = 3;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK is handled. Each branch reads the "data" extra as its entity, stores that
		// entity's id in pid, sets type to the matching option id and shows the entity's name. For
		// example, picking a service gives type "1" and pid set to that service's id.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case CODE_PRO:
					NewPhoneProductManage newPhoneProductManage = (NewPhoneProductManage) data.getSerializableExtra("data");
					pid = newPhoneProductManage.getId();
					type = "0";
					tvProject.setText(newPhoneProductManage.getName());
					break;
				case CODE_SERVICE:
					ShopServiceManage shopServiceManage = (ShopServiceManage) data.getSerializableExtra("data");
					pid = shopServiceManage.getId();
					type = "1";
					tvProject.setText(shopServiceManage.getName());
					break;
			}
			Log.e("print", "onActivityResult: " + pid);
		}
	}

	/**
	 * 获取会员列表
	 * 接口名称 member_list
	 * 接口作用 获取会员列表
	 */
	public void getMemberList() {
		// Requests page "1" with "rollpage" "100", "type" "1" and the current search text as the
		// keyword.
		if (mPresenter != null) {
			HashMap<String, String> params = new HashMap<>();
			params.put("act", "member_list");
			params.put("p", "1");
			params.put("rollpage", "100");
			params.put("type", "1");
			params.put("sort_type", "");
			String searchStr = clearSerach.getText().toString();
			if (!TextUtils.isEmpty(searchStr)) {
				params.put("keyword", searchStr);
			}
			mPresenter.getMemberList(AppUtils.getHashMapData(params));
		}
	}

	@Override
	public void showMemberList(String result) {
		// An empty result becomes an empty list, so the popup still opens, with no rows.
		if (TextUtils.isEmpty(result)) {
			menbersListData = new ArrayList<>();
		} else {
			LogUtils.i("print", "showMobileSalesStatement:新版会员列表" + result);
			Gson gson = new Gson();
			// Gson reads the whole result as a JSON array of NewMenbersList.
			menbersListData = gson.fromJson(result, new TypeToken<ArrayList<NewMenbersList>>() {
			}.getType());
		}
		//显示搜索会员列表
		initPopu(menbersListData);
	}

	/**
	 * 发送提醒通知消息
	 * 接口名称 remind_sms
	 * 接口作用 发送提醒通知消息
	 */
	public void getRemindSms(String id) {
		if (mPresenter != null) {
			HashMap<String, String> params = new HashMap<>();
			params.put("act", "remind_sms");
			params.put("id", id);
			mPresenter.getRemindSms(AppUtils.getHashMapData(params));
		}
	}

	@Override
	public void showRemindSms(String result) {
		if (!TextUtils.isEmpty(result)) {
			DialogUtil.showCompleted("提醒成功");
		}
	}

	public void initPopu(ArrayList<NewMenbersList> menbersListData) {
		// A new PopupWindow is built on every search result; the previous one is dismissed first
		// so only one is on screen.
		if (popupSearchMember != null) {
			popupSearchMember.dismiss();
		}
		popupSearchMember = new PopupWindow();
		popupSearchMember.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);//宽度自适配
		// The popup has a fixed height of 600 pixels, with its width wrapping the content.
		popupSearchMember.setHeight(600);
		View contentView = View.inflate(this, R.layout.popup_foster_member, null);
		popupSearchMember.setContentView(contentView);

		popupSearchMember.setBackgroundDrawable(new ColorDrawable(0));//设置背景透明
		// The popup does not take focus, so typing can go on in the search box while the list
		// shows. A touch outside closes it.
		popupSearchMember.setFocusable(false);//不可获取焦点
		popupSearchMember.setOutsideTouchable(true);//点击外面可以取消
		RecyclerView recyclerview = contentView.findViewById(com.calmeno.tatavet.R.id.recyclerview);
		recyclerview.setLayoutManager(new GridLayoutManager(this, 1));
		MemberPopupAdapter memberPopupAdapter = new MemberPopupAdapter(menbersListData);
		recyclerview.setAdapter(memberPopupAdapter);
		// The popup opens directly under the search box.
		popupSearchMember.showAsDropDown(clearSerach, 0, 0);
		memberPopupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
				popupSearchMember.dismiss();
				NewMenbersList newMenbersList = (NewMenbersList) baseQuickAdapter.getItem(position);
				clearName.setText(newMenbersList.getName());
				// Setting the phone runs the phone watcher right away, while member_phone still
				// holds the previous member's phone. The visibility set below then overrides what
				// the watcher chose.
				clearPhone.setText(newMenbersList.getPhone());

				// Only a member with at least one pet switches the form to the pet picker; for a
				// member with none, petList and petSeleteList are emptied.
				if (menbersListData.get(position).getPet_list().size() > 0) {
					petList.clear();
					petList.addAll(menbersListData.get(position).getPet_list());
					clearNickname.setVisibility(View.GONE);
					viewLineNickname.setVisibility(View.GONE);
					tvPet.setVisibility(View.VISIBLE);
					viewLinePet.setVisibility(View.VISIBLE);
				
					clearNickname.setText("");
					if (petList.size() > 0) {
						petSeleteList.clear();
						for (int i = 0; i < petList.size(); i++) {
							petSeleteList.add(new DialogSelete(petList.get(i).getId(), petList.get(i).getName()));
						}
					}
				} else {
					petList.clear();
					petSeleteList.clear();
				}
				member_id = newMenbersList.getId();
				member_phone = newMenbersList.getPhone();
				// Clearing the search text runs its watcher with length zero, which only dismisses
				// the popup again.
				clearSerach.setText("");
				DeviceUtils.hideSoftKeyboard(NewAddRemindActivity.this, clearSerach);
				// The first pet is preselected so the form passes the pet check without opening
				// the picker; for a member with no pets nothing is preselected.
				if (petList.size() > 0) {
					tvPet.setText(petList.get(0).getName());
				}
			}
		});
	}

	/**
	 * Each row reads phone-name-pets, with pet names joined by commas. For example, phone P, name
	 * N and pets A and B give "P-N-A,B", and a member with no pets gives "P-N".
	 */
	public class MemberPopupAdapter extends BaseQuickAdapter<NewMenbersList, BaseViewHolder> {
		public MemberPopupAdapter(List<NewMenbersList> data) {
			super(R.layout.popup_foster_member_item, data);
		}

		@Override
		protected void convert(BaseViewHolder helper, NewMenbersList item) {
			TextView tvName = helper.getView(com.calmeno.tatavet.R.id.tv_name);
			StringBuilder stringBuilder = new StringBuilder();
			for (int i = 0; i < item.getPet_list().size(); i++) {
				if (stringBuilder.length() > 0) {
					stringBuilder.append(",");
				}
				stringBuilder.append(item.getPet_list().get(i).getName());
			}

			if (stringBuilder.length() > 0) {
				tvName.setText(item.getPhone() + "-" + item.getName() + "-" + stringBuilder.toString());
			} else {
				tvName.setText(item.getPhone() + "-" + item.getName());
			}
		}
	}

	/**
	 * The chosen wheel position maps to a pet id through petSeleteList. That id is then looked up
	 * in petList to show the pet's name, which works because both lists share the same order.
	 */
	private void seletePetPopup() {
		DialogUtil.showSeleteOneLineDialog(NewAddRemindActivity.this, pet_id, "宠物", petSeleteList, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				WheelView wheel = (WheelView) view;
				pet_id = petSeleteList.get(wheel.getSelectedPosition()).getId();
		
				for (int i = 0; i < petList.size(); i++) {
					if (petList.get(i).getId().equals(pet_id)) {
						tvPet.setText(petList.get(i).getName());
						break;
					}
				}

			}
		});
	}

	/**
	 * Sends act "delete_remind" with the given id. The only caller is the confirmed delete dialog.
	 */
	public void getDeleteRemind(String id) {
		if (mPresenter != null) {
			HashMap<String, String> params = new HashMap<>();
			params.put("act", "delete_remind");
			params.put("id", id);
			mPresenter.getDeleteRemind(AppUtils.getHashMapData(params));
		}
	}

	@Override
	public void showDeleteRemind(String result) {
		// Same pattern as add and edit: an empty result does nothing, and success returns 2001 and
		// closes the screen.
		if (TextUtils.isEmpty(result)) {
			return;
		}
		DialogUtil.showCompleted("删除成功");
		setResult(2001, new Intent());
		finish();
	}

	/**
	 * 获取短信模板内容
	 * 接口名称 sms_modal_content
	 * 接口作用 获取短信模板内容
	 */
	public void getSmsModalContent(String id) {
		showLoading();
		if (mPresenter != null) {
			HashMap<String, String> params = new HashMap<>();
			params.put("act", "sms_modal_content");
			// Asks for the template of this reminder with "from" "1". The empty showLoading call
			// does nothing.
			params.put("id", id);
			params.put("from", "1");
			mPresenter.getSmsModalContent(AppUtils.getHashMapData(params));
		}
	}

	@Override
	public void showSmsModalContent(String result) {
		if (TextUtils.isEmpty(result)) {
			return;
		}
		// The result must be a JSON object with a "content" key. Invalid JSON or a missing key
		// throws JSONException, which is caught, so no preview appears.
		try {
			JSONObject jsonObject = new JSONObject(result);
			String content = jsonObject.getString("content");
			mDialog = DialogUtil.showNewCommonConfirm(NewAddRemindActivity.this, "发送短信", "短信预览：" + content, new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Confirming the preview sends the reminder SMS by the reminder's id. The
					// screen stays open, and success only shows a message.
					getRemindSms(newTabRemindData.getId());
					mDialog.dismiss();
				}
			}, "确定", "取消");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


}
