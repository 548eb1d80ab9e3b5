/*
 * Collects one bookkeeping entry (project, date, income or expense, amount, note and a payment
 * method) and hands it to the presenter as a parameter map. initData asks the presenter for
 * projects and wires the click handlers. onGetAllProjectSuccess fills in a default project, and
 * onClick keeps TYPE, payType and the submit button's label in step with each other. When the
 * label reads "下一步", a submit first gets an auth_code, from an input dialog on pads or from
 * BkbPaymentCodeActivity through onActivityResult, and only then calls addBookkeeping. A "kuaijie"
 * intent extra locks the screen to income under the "快捷记账" project and changes where the user goes
 * after a successful save.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.core.BasePopupView;
import com.calmeno.clb.R;
import com.calmeno.clb.databinding.ActivityAddAccountBinding;
import com.calmeno.clb.di.component.DaggerAddAccountComponent;
import com.calmeno.clb.mvp.contract.AddAccountContract;
import com.calmeno.clb.mvp.model.entity.Books2;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.Project2;
import com.calmeno.clb.mvp.presenter.AddAccountPresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Describe:记账页面 包含手动记账和快接记账
 */
public class AddAccountActivity extends BaseActivity<AddAccountPresenter> implements AddAccountContract.View,
		View.OnClickListener {
	/**
	 * Request code for BkbPaymentCodeActivity; onActivityResult matches on it to pick up the
	 * returned payment code.
	 */
	public static final int REQUESTCODE = 110;
	/**
	 * Holds the "kuaijie" intent extra. When it equals "kuaijie" the screen runs in quick mode,
	 * which initData, onGetAllProjectSuccess and onAddBookkeepingSuccess each check.
	 */
	private String kuaijie;
	private View view;
    private ActivityAddAccountBinding binding;
   @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
   @BindView(R.id.cfbPayTv)
   TextView cfbPayTv;
	@BindView(R.id.tv_select_project)
	TextView tv_select_project;
	@BindView(R.id.tv_select_time)
	TextView tv_select_time;
	@BindView(R.id.posTv)
	TextView posTv;
	@BindView(R.id.cashTv)
	TextView cashTv;
	@BindView(R.id.aliPayTv)
	TextView aliPayTv;
	@BindView(R.id.wxPayTv)
	TextView wxPayTv;
	@BindView(R.id.tv_income)
	TextView tv_income;
	@BindView(R.id.tv_outcome)
	TextView tv_outcome;
	@BindView(R.id.tv_add_bill)
	TextView tvAddBill;
	@BindView(R.id.edt_note)
	TextView edt_note;
	@BindView(R.id.edt_money)
	TextView edt_money;
	@BindView(R.id.inOutCb)
	CheckBox inOutCb;
	private PopupWindow popupBigPhoto;
	/**
	 * Projects from the presenter; null until onGetAllProjectSuccess runs, and the project picker
	 * ignores taps while it is null.
	 */
	private List<Project2> projectList;
	private BasePopupView selectProjectPopupView;
	/**
	 * Payment code sent as auth_code. It stays empty unless the "下一步" path fills it in, and it is
	 * not cleared after a submit.
	 */
	private String auth_code = "";
	/**
	 * Starts this screen for a result and attaches the book under "ListBean_Parcelable_Key" only
	 * when one is given. After a save outside quick mode the caller gets result code 28.
	 */
	public static final void startAddAccountActivityForResult(Activity mActivity, Books2.Book mBooks2,int requestCode) {
		Intent mIntent = new Intent(mActivity, AddAccountActivity.class);
		if (mBooks2 != null){
			mIntent.putExtra("ListBean_Parcelable_Key",mBooks2);
		}
		mActivity.startActivityForResult(mIntent,requestCode);
	}
	@Override
	public void setupActivityComponent(AppComponent appComponent) {
		// Builds the component from the app component and this view, then injects into this
		// activity; this fills mPresenter, which initData uses right away.
		DaggerAddAccountComponent //如找不到该类,请编译一下项目
				.builder()
				.appComponent(appComponent)
				.view(this)
				.build()
				.inject(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);




	}

	@Override
	public int initView(Bundle savedInstanceState) {

		// Layout resource for this screen; every view bound below must exist in it.
		return R.layout.activity_add_account1;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		Eyes.setStatusBarLightMode(this,getResources().getColor(R.color.white));

		kuaijie = getIntent().getStringExtra("kuaijie");
		// The result comes back through onGetAllProjectSuccess, which picks the default project.
		mPresenter.getAllProjects();
		initClick();
		// Unchecked means income (TYPE 1) and checked means expense (TYPE 2).
		inOutCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(!isChecked){
					TYPE = 1;

				}else{
					// A "下一步" label means cfbPayTv is selected, and the cfbPayTv branch refuses
					// that method for expenses. Switching to expense therefore clears the payment
					// choice (payType -1) and restores "提交", so the user must pick a method again.
					if("下一步".equals(tvAddBill.getText().toString())){
						ResetTextColor();
						payType = -1;
						tvAddBill.setText("提交");
					}

					TYPE = 2;
				}
			}
		});
		// Quick mode: the income/expense box and the project picker stop responding, and TYPE is
		// pinned to income.
		if("kuaijie".equals(kuaijie)){
			inOutCb.setClickable(false);
			TYPE = 1;
			tv_select_project.setClickable(false);
		}

		initModuleVisible();
	}

	/**
	 * 根据 modulevisible 控制宠付宝入口的显示
	 */
	public void initModuleVisible(){
		// modulevisible decides whether the cfbPayTv method is offered; GONE also removes its
		// space from the layout.
		if(modulevisible){
			cfbPayTv.setVisibility(View.VISIBLE);
		}else{
			cfbPayTv.setVisibility(View.GONE);
		}

	}

	/**
	 * Wires every tappable view to onClick and pre-fills the bill date with the current time from
	 * TimeUtils.getTime.
	 */
	private void initClick() {
		navBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
//		账单日期：当前日期
		String enterDate = TimeUtils.getTime(new Date());
		tv_select_time.setText(enterDate);
		tv_select_project.setOnClickListener(this);
		tv_select_time.setOnClickListener(this);
		posTv.setOnClickListener(this);
		cashTv.setOnClickListener(this);
		aliPayTv.setOnClickListener(this);
		wxPayTv.setOnClickListener(this);
		cfbPayTv.setOnClickListener(this);
		tv_income.setOnClickListener(this);
		tv_outcome.setOnClickListener(this);
		tvAddBill.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tv_select_project: {
				// The tap is ignored until the projects have loaded.
				if (projectList == null) return;
				// Turns each project into a DialogSelete of id and name, the form the picker
				// dialog takes.
				ArrayList<DialogSelete> dataList = new ArrayList<>();
				for (Project2 mBean : projectList){
					dataList.add(new DialogSelete(mBean.getId(),mBean.getName()));
				}
				DialogUtil.showPadMultipleChoice(this, view, true, 1, dataList, "0", 0.1f, 10,
						new DialogUtil.PadSeleteListener() {
							@Override
							public void onPadSelete(String id, String content) {
								tv_select_project.setText(content);
								projectId = id;
								// Picking "快捷记账" forces income: TYPE becomes 1, and the box is
								// unchecked and made unclickable. Any other project unlocks the
								// box again.
								if("快捷记账".equals(content)){
									inOutCb.setClickable(false);
									TYPE = 1;
									inOutCb.setChecked(false);
								}else{
									inOutCb.setClickable(true);
								}
							}
						}, 200, 300);
				break;
			}
			case R.id.tv_select_time: {
				// TimeUtils writes the chosen time straight into tv_select_time, which
				// addBookkeeping later sends as books_time.
				TimeUtils.showNewTime(this, tv_select_time, "", true, null);
				break;
			}
			case R.id.posTv:
				// Each payment branch checks the type first, greys all options through
				// ResetTextColor, highlights the tapped one and records its payType code.
				if (!isInExType()) return;
//				POS机
				ResetTextColor();
				posTv.setTextColor(Color.BLACK);
				posTv.setCompoundDrawables(null,setBounds(getDrawable(R.mipmap.settle_pos)),null,null);
				changeText();
				payType = 3;
				break;
			case R.id.cashTv:
				if (!isInExType()) return;
//				现金
				ResetTextColor();
				cashTv.setTextColor(Color.BLACK);
				cashTv.setCompoundDrawables(null,setBounds(getDrawable(R.mipmap.settle_xj)),null,null);
				changeText();
				payType = 0;
				break;
			case R.id.aliPayTv:
				if (!isInExType()) return;
//				支付宝
				ResetTextColor();
				aliPayTv.setTextColor(Color.BLACK);
				aliPayTv.setCompoundDrawables(null,setBounds(getDrawable(R.mipmap.settle_zfb)),null,null);
				changeText();
				payType = 1;
				break;
			case R.id.wxPayTv:
				if (!isInExType()) return;
				ResetTextColor();
				wxPayTv.setTextColor(Color.BLACK);
				wxPayTv.setCompoundDrawables(null,setBounds(getDrawable(R.mipmap.settle_wx)),null,null);
				changeText();
				payType = 2;
				break;
			case R.id.cfbPayTv:
				if (!isInExType()) return;
//				宠付宝
				if (TYPE == 2){
					UiUtils.alertShowCommon(this,"支出不能选择宠付宝");
					return;
				}

				ResetTextColor();
				cfbPayTv.setTextColor(Color.BLACK);
				cfbPayTv.setCompoundDrawables(null,setBounds(getDrawable(R.mipmap.settle_cfb)),null,null);
				// The "下一步" label sends the next submit tap through the payment code step instead
				// of posting at once.
				tvAddBill.setText("下一步");
				payType = 4;
				break;
			case R.id.tv_add_bill: {
				// The checks run in order (type, amount, payment method); the first one that fails
				// shows an alert and stops, so nothing is sent. The amount is only checked for
				// emptiness, not for its format.
				if (TYPE == -1) {
					UiUtils.alertShowCommon(this, "请选择记账类型");
					return;
				}
				if (TextUtils.isEmpty(edt_money.getText().toString())) {
					UiUtils.alertShowCommon(this, "请选输入金额");
					return;
				}
				if (payType == -1){
					UiUtils.alertShowCommon(this,"请选择支付方式");
					return;
				}
				String strText = tvAddBill.getText().toString();
				// The label, not payType, picks the path: "下一步" collects a payment code first and
				// "提交" submits directly. Any other text does nothing.
				if ("下一步".equals(strText)){
					//跳转
					if (AppUtils.isPad(this)){
						DialogUtil.showNewCommonEditDialog(this, "请输入条码", "请输入付款码", "", inputView -> {
							String content = ((NewClearEditText) inputView).getText().toString();
							if (TextUtils.isEmpty(content)) {
								DialogUtil.showFail("尚未输入内容");
								return;
							}
							auth_code = content;
							addBookkeeping();
						}, "确定", "取消", "1");
					}else {
						// On other devices BkbPaymentCodeActivity supplies the code, and
						// submission resumes in onActivityResult.
						Intent goPaymentCodeIntent = new Intent(this,BkbPaymentCodeActivity.class);
						startActivityForResult(goPaymentCodeIntent,REQUESTCODE);
					}
				}else if ("提交".equals(strText)){
					addBookkeeping();
				}
				break;
			}
			case R.id.tv_income: {
//				收入
				tv_income.setBackgroundResource(R.drawable.new_common_bg_stroke_income2);
				tv_outcome.setBackgroundResource(R.drawable.new_common_bg_stroke_outcome1);
				TYPE = 1;
				break;
			}
			case R.id.tv_outcome: {
//				支出
				tv_income.setBackgroundResource(R.drawable.new_common_bg_stroke_income1);
				tv_outcome.setBackgroundResource(R.drawable.new_common_bg_stroke_outcome2);
				TYPE = 2;
				break;
			}
		}
	}

	/**
	 * Builds the add_books request from the current screen state and passes it to the presenter;
	 * the outcome returns through onAddBookkeepingSuccess or onAddBookkeepingFailed. For example,
	 * a cash income of 50 on project id "3", with no code collected, sends type "1", paytype "0",
	 * amount "50", project_id "3" and an empty auth_code.
	 */
	private void addBookkeeping() {
		//添加明细
		HashMap<String, String> params = new HashMap<>();
		String money = edt_money.getText().toString();
		params.put("act", "add_books");
		// projectId is "" if no project has been loaded or chosen, and it is sent as is.
		params.put("project_id", projectId);
		params.put("amount", money);
		params.put("books_time", tv_select_time.getText().toString());
		params.put("type", "" + TYPE);
		params.put("paytype", "" + payType);
		params.put("auth_code", auth_code);
		params.put("note", edt_note.getText().toString());
		mPresenter.addBookkeeping(params);
	}

	/**
	 * Gate for the payment buttons: when no type is set (TYPE -1) it shows an alert and returns
	 * false.
	 */
	private boolean isInExType(){
		if (TYPE == -1) {
			UiUtils.alertShowCommon(this, "请选择记账类型");
			return false;
		}
		return true;
	}

	/**
	 * Restores the direct-submit label, which leaves the payment code path that cfbPayTv turned
	 * on.
	 */
	private void changeText() {
		tvAddBill.setText("提交");
	}

	/**
	 * Puts all five payment options back to their grey text and unselected icons before one is
	 * highlighted.
	 */
	private void ResetTextColor() {
		posTv.setTextColor(Color.GRAY);
		posTv.setCompoundDrawables(null,setBounds(getDrawable(R.mipmap.settle_pos_)),null,null);
		cashTv.setTextColor(Color.GRAY);
		cashTv.setCompoundDrawables(null,setBounds(getDrawable(R.mipmap.settle_xj_)),null,null);
		aliPayTv.setTextColor(Color.GRAY);
		aliPayTv.setCompoundDrawables(null,setBounds(getDrawable(R.mipmap.settle_zfb_)),null,null);
		wxPayTv.setTextColor(Color.GRAY);
		wxPayTv.setCompoundDrawables(null,setBounds(getDrawable(R.mipmap.settle_wx_)),null,null);
		cfbPayTv.setTextColor(Color.GRAY);
		cfbPayTv.setCompoundDrawables(null,setBounds(getDrawable(R.mipmap.settle_cfb_)),null,null);

	}

	/**
	 * setCompoundDrawables draws each drawable within its existing bounds, so every icon is first
	 * sized to its intrinsic width and height. Without bounds the icon would not show.
	 */
	private Drawable setBounds(Drawable drawable){
		drawable.setBounds( 0,0,
				drawable.getIntrinsicWidth(),
				drawable.getIntrinsicHeight());
		return drawable;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only REQUESTCODE is handled. A null data intent, as when the code screen closes without
		// a result, submits nothing. resultCode is not checked, so any returned intent triggers a
		// submit with its "code" extra.
		switch (requestCode){
			case REQUESTCODE:
				if (data != null){
					auth_code = data.getStringExtra("code");
					addBookkeeping();
				}
				break;
		}
	}

	/**
	 * The first call builds a drop-down list of project names under tv_select_project, and later
	 * calls reuse the same window. While it shows, the activity window is dimmed to alpha 0.3, and
	 * the dismiss listener restores alpha 1.
	 */
	private void showPopupWindow() {
		if (popupBigPhoto == null) {
			view = getLayoutInflater().inflate(R.layout.add_account_activity_pop_layout, null);
			ListView listView = view.findViewById(R.id.listView);
			// data is filled only when the window is first built, so the list shows the projects
			// as they were at that moment.
			for (int i = 0; i < projectList.size(); i++) {
				Project2 projectBean = projectList.get(i);
				data.add(projectBean.getName());
			}
			adapter = new BaseAdapter() {
				@Override
				public int getCount() {
					return data.size();
				}

				@Override
				public View getView(int position, View convertView, ViewGroup parent) {
					ViewHolder viewHolder = null;
					// A row is inflated only when no recycled view is passed in; otherwise the
					// cached TextView is taken from the view's tag.
					if (convertView == null) {
						viewHolder = new ViewHolder();
						convertView = LayoutInflater.from(AddAccountActivity.this).inflate(R.layout.add_account_pop_item, null);
						viewHolder.textView = convertView.findViewById(R.id.textView);
						convertView.setTag(viewHolder);
					} else {
						viewHolder = (ViewHolder) convertView.getTag();
					}
					String s = data.get(position);
					viewHolder.textView.setText(s);
					return convertView;
				}

				@Override
				public Object getItem(int position) {
					return null;
				}

				@Override
				public long getItemId(int position) {
					return 0;
				}

				class ViewHolder {
					TextView textView;
				}
			};
			listView.setAdapter(adapter);

			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
					// position indexes projectList directly; this works because data was built
					// from projectList in the same order.
					tv_select_project.setText(projectList.get(position).getName());
					projectId = projectList.get(position).getId();
					popupBigPhoto.dismiss();
				}
			});
			popupBigPhoto = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
			popupBigPhoto.setOutsideTouchable(true);
			if (popupBigPhoto.isShowing()) {
				popupBigPhoto.dismiss();
			} else {
				popupBigPhoto.setOnDismissListener(new PopupWindow.OnDismissListener() {
					@Override
					public void onDismiss() {
						//恢复窗口亮度
						WindowManager.LayoutParams params = getWindow().getAttributes();
						params.alpha = 1f;
						getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
						getWindow().setAttributes(params);
					}
				});
				//anchor, xoff, yoff, gravity
				popupBigPhoto.showAsDropDown(tv_select_project, 80, 0, 0);
				//变暗
				WindowManager.LayoutParams params = getWindow().getAttributes();
				params.alpha = 0.3f;
				getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				getWindow().setAttributes(params);
			}
		} else {
			popupBigPhoto.showAsDropDown(tv_select_project, 80, 0, 0);
			//变暗
			WindowManager.LayoutParams params = getWindow().getAttributes();
			params.alpha = 0.3f;
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			getWindow().setAttributes(params);
		}
	}

	@Override
	public void showMessage(String message) {
		// checkNotNull throws on a null message before the snackbar is shown.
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
	public void onGetAllProjectSuccess(List<Project2> data) {
		projectList = data;
		// An empty or null list leaves the project label and projectId unchanged.
		if (projectList == null || projectList.size() <=0){
			return;
		}
		// Defaults to the first project. In quick mode a project named "快捷记账" replaces it, and if
		// several projects share that name the last one wins.
		String projectName = projectList.get(0).getName();
		tv_select_project.setText(projectName);
		projectId = projectList.get(0).getId();

		if("kuaijie".equals(kuaijie)){
			for (int i = 0; i<projectList.size();i++){
				Project2 projectBean = projectList.get(i);
				if("快捷记账".equals(projectBean.getName())){
					tv_select_project.setText(projectBean.getName());
					projectId = projectBean.getId();
				}
			}

		}

	}

	@Override
	public void onGetAllProjectFailed(String message) {

	}

	/**
	 * Entry direction: 1 for income, 2 for expense. It starts at income and is sent as "type".
	 */
	private int TYPE = 1;
	/**
	 * Payment method code sent as "paytype": 0 cash, 1 aliPayTv, 2 wxPayTv, 3 POS, 4 cfbPayTv, and
	 * -1 when none is selected.
	 */
	private int payType = -1;
	private ObservableBoolean isEdit = new ObservableBoolean();
	@Override
	public void onAddBookkeepingSuccess() {
		UiUtils.alertShowCommon(this, "添加成功");
		// Quick mode opens BookkeepingBookActivity in quick mode. Otherwise a "LISTOFACCOUNT"
		// event is posted and result code 28 is set for the caller. Both paths then close this
		// screen.
		if("kuaijie".equals(kuaijie)){
			startActivity(new Intent(this,BookkeepingBookActivity.class).putExtra("kuaijie", "kuaijie"));
		}else{
			EventBus.getDefault().post("", "LISTOFACCOUNT");
			setResult(28,new Intent());
		}
		finish();
	}

	@Override
	public void onAddBookkeepingFailed() {

	}

	/**
	 * Converts a "yyyy-MM-dd HH:mm" string to whole seconds since the epoch, as text; a parsed
	 * time of 90,500 ms, for example, gives "90". Input that cannot be parsed falls back to the
	 * current time instead of failing.
	 */
	private static final String date2TimeStamp(String date_str) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		Date date = new Date();
		try {
			date = simpleDateFormat.parse(date_str);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date.getTime()/1000 + "";
	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	/**
	 * Project names shown by the popup adapter, in projectList order.
	 */
	private List<String> data = new ArrayList<>();
	private BaseAdapter adapter;
	/**
	 * Selected project id, set by the picker, the popup or onGetAllProjectSuccess; empty until one
	 * of them runs.
	 */
	private String projectId = "";

}
