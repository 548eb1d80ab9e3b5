/*
 * Lets the user set discount ratios on service sub-categories and hand them back to the calling
 * screen. initData reads a serialized list of SeleteRange groups from the intent and inserts a
 * "全部" child at index 0 of each type "2" group that lacks one. It then hides every group that is
 * not type "2" or has no checked child, and seeds each "全部" ratio from its children.
 * initRecyclerview selects the first type "2" group and shows its children in the right list,
 * where a ratio dialog either spreads a "全部" value to the children or recomputes "全部" from them.
 * Tapping tv_add returns the groups under "list" with RESULT_OK, while a separate presenter path
 * appends groups built from category and service-type JSON to the same seleteRanges list.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerProductRangeComponent;
import com.calmeno.clb.mvp.contract.ProductRangeContract;
import com.calmeno.clb.mvp.model.entity.NewPhoneCategoryManage;
import com.calmeno.clb.mvp.model.entity.SeleteRange;
import com.calmeno.clb.mvp.model.entity.ServiceTypelist;
import com.calmeno.clb.mvp.presenter.ProductRangePresenter;
import com.calmeno.clb.mvp.ui.adapter.SeleteProductRangeAdapter;
import com.calmeno.clb.mvp.ui.adapter.SeleteSetProductRangeAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import pl.droidsonroids.gif.GifDrawable;

public class SetServiceRangeActivity extends BaseActivity<ProductRangePresenter> implements ProductRangeContract.View {

	@BindView(R.id.nav_back)
	ImageView navBack;
	@BindView(R.id.nav_title)
	TextView navTitle;
	
	@BindView(com.calmeno.clb.R.id.recyclerview_left)
	RecyclerView recyclerviewLeft;
	@BindView(com.calmeno.clb.R.id.recyclerview_right)
	RecyclerView recyclerviewRight;
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout refreshLayout;
	
	@BindView(R.id.tv_add)
	TextView tvAdd;

	/**
	 * Adapter for the left group list; it stays null until initRecyclerview runs, and tv_add
	 * checks for that before reading its data.
	 */
	SeleteSetProductRangeAdapter adapter;
	private Dialog loadingDialog;
	ArrayList<ServiceTypelist> serviceTypelists;
	ArrayList<NewPhoneCategoryManage> categoryManages;
	/**
	 * Working list of groups; it starts empty so the show*Data callbacks can append to it, and it
	 * is later replaced by the intent's list or by the adapter's data.
	 */
	ArrayList<SeleteRange> seleteRanges = new ArrayList<>();

	/**
	 * Either empty or a mode string; "0" makes every non-"全部" child count toward a group's "全部"
	 * ratio, while any other value counts only checked children.
	 */
	String use_type = "";

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		DaggerProductRangeComponent //如找不到该类,请编译一下项目
				.builder()
				.appComponent(appComponent)
				.view(this)
				.build()
				.inject(this);
	}

	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return com.calmeno.clb.R.layout.activity_product_range;
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		//保证输入法不遮挡控件
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));//白色状态栏黑色字体
		navTitle.setText("设置服务分类折扣");
		// A missing or empty extra leaves the "" default, which selects the checked-children mode.
		if (!TextUtils.isEmpty(getIntent().getStringExtra("use_type"))) {
			use_type = getIntent().getStringExtra("use_type");
		}

		// Without a "list" extra none of the steps below run, so neither recycler gets an adapter.
		if (getIntent().getSerializableExtra("list") != null) {
			seleteRanges = (ArrayList<SeleteRange>)getIntent().getSerializableExtra("list");
			for (int i = 0; i < seleteRanges.size(); i++){
				if (seleteRanges.get(i).getRangeBaenChildren()!=null&&seleteRanges.get(i).getRangeBaenChildren().size()>0){
					boolean isall = false;
					for (int j = 0; j < seleteRanges.get(i).getRangeBaenChildren().size();j++){
						if (seleteRanges.get(i).getRangeBaenChildren().get(j).getName().equals("全部")){
							Log.e("print", "initData:我已经添加了全部 " );
							isall = true;
							break;
						}
					}
					Log.e("print", "isall: "+isall );
					// Only type "2" groups get the unchecked placeholder with ratio "0", and it
					// goes in at index 0 so later code can treat child 0 as "全部". A group that
					// already has a child named "全部" at any position is left alone.
					if (!isall&&seleteRanges.get(i).getType().equals("2")){
						SeleteRange.RangeBaenChild rangeBaenChild = new SeleteRange.RangeBaenChild();
						rangeBaenChild.setCheck(false);
						rangeBaenChild.setRatio("0");
						rangeBaenChild.setName("全部");
						seleteRanges.get(i).getRangeBaenChildren().add(0,rangeBaenChild);
					}
				}
			}

			ArrayList<SeleteRange> newList = new ArrayList<>();
			if (seleteRanges!=null){
				// Type "2" groups stay visible only while at least one child is checked; every
				// other type is always hidden.
				for (int i = 0; i < seleteRanges.size();i++){
					if (seleteRanges.get(i).getType().equals("2")){//只有服务类的能隐藏
						boolean isvginCheck=false;
						if (seleteRanges.get(i).getRangeBaenChildren()!=null&&seleteRanges.get(i).getRangeBaenChildren().size()>0){
							for (int j = 0; j< seleteRanges.get(i).getRangeBaenChildren().size();j++){
								if (seleteRanges.get(i).getRangeBaenChildren().get(j).isCheck()){
									Log.e("print", "onViewClicked: 有选中的组");
									isvginCheck=true;
									break;
								}
							}
						}

						if (isvginCheck){
							Log.e("print", "onViewClicked:");
							seleteRanges.get(i).setHide(false);
						}else {
							seleteRanges.get(i).setHide(true);
						}
						newList.add(seleteRanges.get(i));
					}else {
						seleteRanges.get(i).setHide(true);
						Log.e("print", "商品类型: "+seleteRanges.get(i).getType() );
					}
				}
			}

			//对具体的条款的折扣率是否包含了全部 逐一判断
			for (int i = 0; i < seleteRanges.size();i++){
				// Groups with no children, an empty child list or the name "全部" keep their ratios
				// untouched.
				if ((seleteRanges.get(i)==null||seleteRanges.get(i).getRangeBaenChildren()==null
						||seleteRanges.get(i).getName().equals("全部"))||
						(seleteRanges.get(i).getRangeBaenChildren()!=null&&seleteRanges.get(i).getRangeBaenChildren().size()<=0)){//当组没有子集的时候后者组的名字是全部的时候或者组子集的个数为0 都不做处理
					continue;
				}else {//每一项品类 都需要判断一下他的子集
					// sortratio removes duplicate ratio strings and newListPath keeps the first
					// copy of each, so its size is the count of distinct ratios. Strings are
					// compared, so "80" and "80.0" count as two.
					Set<String> sortratio = new HashSet<>();
					List<String> newListPath = new ArrayList<String>();

					// In the checked-children mode, a hidden group or a non-type "2" group breaks
					// on its first child, so newListPath stays empty.
					if (TextUtils.isEmpty(use_type)||!use_type.equals("0")){
						for (int j= 0; j < seleteRanges.get(i).getRangeBaenChildren().size();j++){
							if (seleteRanges.get(i).isHide()){
								break;
							}
							if (!seleteRanges.get(i).getType().equals("2")){
								break;
							}
							Log.e("print", seleteRanges.get(i).getRangeBaenChildren().get(j).getName()+"---"+i+"下标折扣: "  + seleteRanges.get(i).getRangeBaenChildren().get(j).getRatio());
							if (!TextUtils.isEmpty(use_type)&&use_type.equals("0"))
							{//接包意向
								if (!seleteRanges.get(i).getRangeBaenChildren().get(j).getName().equals("全部")) {
									Log.e("print", "initData:不限制 " + seleteRanges.get(i).getRangeBaenChildren().get(j).getName());
									if (sortratio.add(seleteRanges.get(i).getRangeBaenChildren().get(j).getRatio())){//添加过一次 add就为false了
										Log.e("print", seleteRanges.get(i).getRangeBaenChildren().get(j).getName()+"---"+i+"成功添加: " +seleteRanges.get(i).getRangeBaenChildren().get(j).getRatio());
										newListPath.add(seleteRanges.get(i).getRangeBaenChildren().get(j).getRatio());
									}
								}
							}else {
								Log.e("print", "initData:指定范围 " + seleteRanges.get(i).getRangeBaenChildren().get(j).getName());
								if (!seleteRanges.get(i).getRangeBaenChildren().get(j).getName().equals("全部")){
									if (seleteRanges.get(i).getRangeBaenChildren().get(j).isCheck()){
										if (sortratio.add(seleteRanges.get(i).getRangeBaenChildren().get(j).getRatio())){//添加过一次 add就为false了
											Log.e("print", seleteRanges.get(i).getRangeBaenChildren().get(j).getName()+"---"+i+"成功添加: " +seleteRanges.get(i).getRangeBaenChildren().get(j).getRatio());
											newListPath.add(seleteRanges.get(i).getRangeBaenChildren().get(j).getRatio());
										}
									}
								}
							}
						}
					}else {
						// In mode "0" the hidden flag is ignored; only non-type "2" groups break
						// out early.
						for (int j= 0; j < seleteRanges.get(i).getRangeBaenChildren().size();j++){
							if (!seleteRanges.get(i).getType().equals("2")){
								break;
							}
							Log.e("print", seleteRanges.get(i).getRangeBaenChildren().get(j).getName()+"---"+i+"下标折扣: "  + seleteRanges.get(i).getRangeBaenChildren().get(j).getRatio());
							if (!TextUtils.isEmpty(use_type)&&use_type.equals("0"))
							{//接包意向
								if (!seleteRanges.get(i).getRangeBaenChildren().get(j).getName().equals("全部")) {
									Log.e("print", "initData:不限制 " + seleteRanges.get(i).getRangeBaenChildren().get(j).getName());
									if (sortratio.add(seleteRanges.get(i).getRangeBaenChildren().get(j).getRatio())){//添加过一次 add就为false了
										Log.e("print", seleteRanges.get(i).getRangeBaenChildren().get(j).getName()+"---"+i+"成功添加: " +seleteRanges.get(i).getRangeBaenChildren().get(j).getRatio());
										newListPath.add(seleteRanges.get(i).getRangeBaenChildren().get(j).getRatio());
									}
								}
							}else {
								Log.e("print", "initData:指定范围 " + seleteRanges.get(i).getRangeBaenChildren().get(j).getName());
								if (!seleteRanges.get(i).getRangeBaenChildren().get(j).getName().equals("全部")){
									if (seleteRanges.get(i).getRangeBaenChildren().get(j).isCheck()){
										if (sortratio.add(seleteRanges.get(i).getRangeBaenChildren().get(j).getRatio())){//添加过一次 add就为false了
											Log.e("print", seleteRanges.get(i).getRangeBaenChildren().get(j).getName()+"---"+i+"成功添加: " +seleteRanges.get(i).getRangeBaenChildren().get(j).getRatio());
											newListPath.add(seleteRanges.get(i).getRangeBaenChildren().get(j).getRatio());
										}
									}
								}
							}
						}
					}


					// Example: children 全部, A "80" checked, B "80" checked, C "90" unchecked. With
					// use_type "" the distinct set is {"80"}, so 全部 becomes "80". With use_type
					// "0" it is {"80","90"}, so 全部 is blanked.
					Log.e("print", newListPath.size()+"newListPath: " + seleteRanges.get(i).getName());
					if (newListPath.size() == 1) {
						// The "全部" entry sits at index 0 for type "2" groups. When exactly one
						// distinct ratio is counted, that ratio is copied up into "全部".
						seleteRanges.get(i).getRangeBaenChildren().get(0).setRatio(newListPath.get(0));
					}else if (seleteRanges.get(i).getType().equals("2")) {
						// Zero or several distinct ratios give "全部" an empty ratio. Groups that
						// are not type "2" keep whatever child 0 held.
						seleteRanges.get(i).getRangeBaenChildren().get(0).setRatio("");
					}
					Log.e("print", i+"initData: "  + seleteRanges.get(i).getName());
				}
			}

			// The lists are built only after the intent data has been normalised above.
			initRecyclerview();
		}
	}

	private void initRecyclerview() {
		int choose = 0;
		if (seleteRanges.size() > 0) {
			for (int i = 0; i < seleteRanges.size();i++){
				seleteRanges.get(i).setCheck(false);
			}
			// The first type "2" group becomes the selected one. If there is none, choose stays 0
			// and the first group is selected.
			for (int i = 0; i < seleteRanges.size();i++){
				if (seleteRanges.get(i).getType().equals("2")){
					choose = i;
					break;
				}
			}
			seleteRanges.get(choose).setCheck(true);
		}

		// The right list is filled only when the selected group has children; otherwise the right
		// recycler keeps no adapter.
		if (seleteRanges.get(choose).getRangeBaenChildren() != null && seleteRanges.get(choose).getRangeBaenChildren().size() > 0) {
			ArrayList<SeleteRange.RangeBaenChild> rangeBaenChildren = seleteRanges.get(choose).getRangeBaenChildren();
			initRecyclerviewRight(rangeBaenChildren);
		}

		// The left list is hidden but still gets an adapter, because tv_add reads the groups back
		// through adapter.getData().
		recyclerviewLeft.setVisibility(View.GONE);
		//自由选择，不存在1级和2级的区别，都是左右类型
		recyclerviewLeft.setLayoutManager(new GridLayoutManager(this, 1));
		recyclerviewRight.setLayoutManager(new GridLayoutManager(this, 1));
		adapter= new SeleteSetProductRangeAdapter(seleteRanges, use_type,"2");//接包分类折扣
		recyclerviewLeft.setAdapter(adapter);
		// Keeps a single selected group, then rebuilds the right list from the tapped group's
		// children.
		adapter.setOnItemClickListener((adapter, view, position) -> {
			//只保留点击的组为选中状态
			for (int i = 0; i < adapter.getData().size(); i++) {
				((SeleteRange) adapter.getData().get(i)).setCheck(false);
			}
			SeleteRange item = (SeleteRange) adapter.getItem(position);
			item.setCheck(true);
			adapter.notifyDataSetChanged();

			if (item.getRangeBaenChildren() != null && item.getRangeBaenChildren().size() > 0) {
				ArrayList<SeleteRange.RangeBaenChild> rangeBaenChildren = item.getRangeBaenChildren();
				initRecyclerviewRight(rangeBaenChildren);
			}
		});
	}
	
	
	/**
	 * Each call builds a fresh adapter over the given children, replacing any right adapter set
	 * earlier.
	 */
	private void initRecyclerviewRight(ArrayList<SeleteRange.RangeBaenChild> rangeBaenChildren) {
		SeleteProductRangeAdapter adapterRight = new SeleteProductRangeAdapter(rangeBaenChildren, use_type);
		recyclerviewRight.setAdapter(adapterRight);
		adapterRight.setOnItemChildClickListener((adapter, view, position) -> {
			SeleteRange.RangeBaenChild re = (SeleteRange.RangeBaenChild) adapter.getItem(position);
			// Only taps on the clear_edit child view open the ratio dialog; other child clicks do
			// nothing.
			if (view.getId() == com.calmeno.clb.R.id.clear_edit) {//点击输入折扣

					// The dialog opens with the child's current ratio. The final "3" argument is
					// passed through to DialogUtil as it stands.
					DialogUtil.showNewCommonEditDialog(SetServiceRangeActivity.this, re.getName() + "折扣率设置", "输入范围0-100之间", re.getRatio(), new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Empty input counts as 0. Values are clamped to 0–100, so 150 becomes
							// 100 and -5 becomes 0. Input that is not a number is
							// ignored.
							String ratio = ((NewClearEditText) v).getText().toString().toString();
							float ratiostr = 0;
							if (TextUtils.isEmpty(ratio)) {
								ratiostr = 0;
							}else {
								try {
									ratiostr = Float.parseFloat(ratio);
								} catch (NumberFormatException e) {
									return;
								}
							}
							Log.e("print", ratiostr+"afterTextChanged: " + ratio);
							// Clamps out-of-range input after parsing, so the stored value is
							// always between 0 and 100.
							if (ratiostr<0){
								ratiostr = 0;
							}
							if (ratiostr>100){
								ratiostr = 100;
							}
							// Editing "全部" pushes the value down to the children instead of
							// recomputing it.
							if (re.getName().equals("全部")){
								//设置全部时同步修改下方各项的折扣率
								for (int i = 0; i<adapter.getData().size();i++){
									SeleteRange.RangeBaenChild item = (SeleteRange.RangeBaenChild) adapter.getData().get(i);
									// Mode "0" writes every child, including 全部. Other modes write
									// only checked children plus 全部. For example, entering 70 with
									// A checked and B unchecked changes 全部 and A and leaves B.
									if (!TextUtils.isEmpty(use_type)&&TextUtils.equals(use_type,"0")){//接包意向
										// A clamped zero is stored as the literal "0" rather than
										// going through parseFloatToStr.
										if (ratiostr==0){
											item.setRatio("0");
										}else {
											item.setRatio(AppUtils.parseFloatToStr(ratiostr));
										}
									}else { //指定范围 只改变选中的折扣率
										if (item.isCheck()||item.getName().equals("全部")){
											if (ratiostr==0){
												item.setRatio("0");
											}else {
												item.setRatio(AppUtils.parseFloatToStr(ratiostr));
											}
										}
									}
								}
								adapter.notifyDataSetChanged();
							}else {
								// Editing one child recomputes "全部". It takes the shared value only
								// when all counted children share one distinct ratio, and is blank
								// otherwise. Counted children are all children with use_type "0",
								// and only checked ones in other modes.
								SeleteRange.RangeBaenChild item = (SeleteRange.RangeBaenChild) adapter.getItem(position);
								// The edited child is always formatted by parseFloatToStr, even
								// for 0, unlike the "全部" path.
								item.setRatio(AppUtils.parseFloatToStr(ratiostr));
								adapter.notifyDataSetChanged();
								//判断改变折扣率后 全部项的折扣设置
								Set<String> sortratio = new HashSet<>();
								List<String> newListPath = new ArrayList<String>();
								for (int i = 0 ; i < adapter.getData().size();i++){
									SeleteRange.RangeBaenChild item1 = (SeleteRange.RangeBaenChild) adapter.getData().get(i);//服务数组的子集

									if (!TextUtils.isEmpty(use_type)&&TextUtils.equals(use_type,"0")){//接包意向
										if (!item1.getName().equals("全部")){
											if (sortratio.add(item1.getRatio())){//添加过一次 add就为false了
												Log.e("print", item1.getName()+"---"+i+"成功添加: " +item1.getRatio());
												newListPath.add(item1.getRatio());
											}
										}
									}else {
										if (!item1.getName().equals("全部")&&item1.isCheck()){
											if (sortratio.add(item1.getRatio())){//添加过一次 add就为false了
												Log.e("print", item1.getName()+"---"+i+"成功添加: " +item1.getRatio());
												newListPath.add(item1.getRatio());
											}
										}
									}
								}

								// Index 0 is taken as the "全部" entry, relying on initData having
								// inserted it there.
								SeleteRange.RangeBaenChild re1 = (SeleteRange.RangeBaenChild) adapter.getData().get(0);
								Log.e("print", "re.getName(): " + re1.getName());
								if (newListPath.size() == 1) {
									// A lone ratio that differs from the edited one means the
									// edited child was not counted, for example because it is
									// unchecked in the checked-children mode. Example: A and B
									// checked at "80", unchecked C edited to 90 gives {"80"}, so
									// 全部 becomes "80".
									if (!newListPath.get(0).equals(item.getRatio())) {
										re1.setRatio(newListPath.get(0));
									} else if (ratiostr == 0) {
										re1.setRatio("0");
									} else {
										re1.setRatio(AppUtils.parseFloatToStr(ratiostr));
									}
								} else {
									re1.setRatio("");
								}
							}
						}
					}, "确定", "取消", "3");

			}
		});
	}


	@Override
	public void showMessage(@NonNull String message) {
		// Rejects a null message before showing it as a snackbar.
		Preconditions.checkNotNull(message);
		ArmsUtils.snackbarText(message);
	}

	@Override
	public void launchActivity(@NonNull Intent intent) {
		Preconditions.checkNotNull(intent);
		ArmsUtils.startActivity(intent);
	}

	@Override
	public void killMyself() {
		finish();
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binds the @BindView fields and the @OnClick handler to this activity's views.
		ButterKnife.bind(this);
	}

	@OnClick({R.id.nav_back, R.id.tv_add})
	public void onViewClicked(View view) {
		// nav_back finishes without calling setResult, so the caller gets RESULT_CANCELED and no
		// list.
		switch (view.getId()) {
			case R.id.nav_back:
				finish();
				break;
			case R.id.tv_add:
				// The adapter's data is taken as the result, and the cast expects getData to
				// return an ArrayList. With no adapter, the intent's list or whatever the
				// callbacks appended is used instead.
				if (adapter != null && adapter.getData().size() > 0) {
					seleteRanges = (ArrayList<SeleteRange>) adapter.getData();
				}
				// With an empty list no result is set, yet the activity still finishes, so the
				// caller sees RESULT_CANCELED.
				if (seleteRanges.size() > 0){
						Log.e("print", "onViewClicked: "+seleteRanges.size() );

						Intent intentp = new Intent();
						Bundle bundleIntent = new Bundle();
						// The "list" key is the same one initData reads, so a returned list can be
						// passed straight back into this screen.
						bundleIntent.putSerializable("list",seleteRanges);
						intentp.putExtras(bundleIntent);
						setResult(RESULT_OK,intentp);
				}

				finish();
				break;
		}
	}

	/**
	 * Requests the service-type list. It does nothing when no presenter is present, and the params
	 * go through AppUtils.getHashMapData before reaching the presenter.
	 */
	private void getData() {
		if (mPresenter != null) {
			HashMap<String, String> params = new HashMap<>();
			params.put("act", "service_type_list");
			mPresenter.getServiceTypelist(AppUtils.getHashMapData(params));
		}
	}

	/**
	 * Requests page 1 of the category list with 1000 rows per page in a single call.
	 */
	private void getFeileiData() {
		if (mPresenter != null) {
			HashMap<String, String> params = new HashMap<>();
			params.put("act", "category_list");
			params.put("p", "1");
			params.put("rollpage", "1000");
			mPresenter.getCategoryList(AppUtils.getHashMapData(params));
		}
	}

	@Override
	public void showLoading() {
		try {
			// The dialog is built once on first use and reused afterwards.
			if (loadingDialog == null) {
				GifDrawable gifDrawable = new GifDrawable(getResources(), com.calmeno.clb.R.mipmap.loadding);
				//Dialog方式
				loadingDialog = new Dialog(this, com.calmeno.clb.R.style.CustomDialog);
				ImageView imageView = new ImageView(this);
				// The gif view is fixed at 60×60 dp, converted to pixels for this screen.
				ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
				imageView.setImageDrawable(gifDrawable);
				loadingDialog.setContentView(imageView, layoutParams);
				// The dialog cannot be cancelled by the user, so only hideLoading, closeDialog or
				// the timeout can dismiss it.
				loadingDialog.setCanceledOnTouchOutside(false);
				loadingDialog.setCancelable(false);
			}
			// Each call also posts runnableLoading to run after 20000 ms. removeCallbacks in the
			// dismiss paths clears every pending post of it, so a dialog left showing still closes
			// after the last timeout.
			if (!loadingDialog.isShowing()) {
				loadingDialog.show();
			}
			//解决显示 没有隐藏Loading dialog bug
			mHandler.postDelayed(runnableLoading, 20000);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The handler is created with the activity, on that thread's looper, so runnableLoading runs
	 * on the same thread as the dialog calls.
	 */
	private Handler mHandler=new Handler();
	private Runnable runnableLoading = new Runnable() {
		@Override
		public void run() {
			closeDialog();
		}
	};

	/**
	 * Same steps as hideLoading; this is the entry point the timeout uses.
	 */
	protected void closeDialog() {
		try {
			// Acts only while the dialog is showing. Once onDestroy has set loadingDialog to null,
			// a pending timeout does nothing.
			if (loadingDialog != null && loadingDialog.isShowing()) {
				loadingDialog.dismiss();
				mHandler.removeCallbacks(runnableLoading);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void hideLoading() {
		try {
			if (loadingDialog != null && loadingDialog.isShowing()) {
				loadingDialog.dismiss();
				mHandler.removeCallbacks(runnableLoading);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The dialog is dismissed before the reference is cleared, so no window stays open for the
		// finished activity.
		if (loadingDialog != null) {
			if (loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
			loadingDialog = null;
		}
	}

	@Override
	public void showServiceTypelistData(String data) {
		// Empty data gives an empty list, and then no "服务" group is added.
		if (TextUtils.isEmpty(data)) {
			serviceTypelists = new ArrayList<>();
		} else {
			LogUtils.i("print", "showMobileSalesStatement:新版服务分类列表" + data);
			serviceTypelists = new Gson().fromJson(data, new TypeToken<ArrayList<ServiceTypelist>>() {
			}.getType());
		}
		//将服务分类加入进去;类型先设置为2服务

		if (serviceTypelists.size() > 0) {
			SeleteRange seleteRangefuwu = new SeleteRange();
			seleteRangefuwu.setId("");
			seleteRangefuwu.setName("服务");
			seleteRangefuwu.setType("2");
			ArrayList<SeleteRange.RangeBaenChild> rangeBaenChildren2 = new ArrayList<>();
			for (int i = 0; i < serviceTypelists.size(); i++) {
				ServiceTypelist serviceTypelist = serviceTypelists.get(i);
				SeleteRange.RangeBaenChild rangeBaenChild = new SeleteRange.RangeBaenChild();
				rangeBaenChild.setCheck(false);
				rangeBaenChild.setId(serviceTypelist.getId());
				rangeBaenChild.setName(serviceTypelist.getName());
				rangeBaenChildren2.add(rangeBaenChild);
			}
			seleteRangefuwu.setRangeBaenChildren(rangeBaenChildren2);
			seleteRanges.add(seleteRangefuwu);
		}

		//将寄养加入进去
		SeleteRange seleteRangejiyang = new SeleteRange();
		seleteRangejiyang.setId("");
		seleteRangejiyang.setName("寄养");
		seleteRangejiyang.setType("3");
		ArrayList<SeleteRange.RangeBaenChild> rangeBaenChildren3 = new ArrayList<>();
		SeleteRange.RangeBaenChild rangeBaenChild3 = new SeleteRange.RangeBaenChild();
		rangeBaenChild3.setCheck(false);
		rangeBaenChild3.setId("1");
		rangeBaenChild3.setName("寄养");
		rangeBaenChildren3.add(rangeBaenChild3);
		seleteRangejiyang.setRangeBaenChildren(rangeBaenChildren3);
		seleteRanges.add(seleteRangejiyang);
	}

	@Override
	public void showCategoryListData(String data) {
		if (TextUtils.isEmpty(data)) {
			categoryManages = new ArrayList<>();
		} else {
			LogUtils.i("print", "showMobileSalesStatement:新版商品分类列表" + data);
			categoryManages = new Gson().fromJson(data, new TypeToken<ArrayList<NewPhoneCategoryManage>>() {
			}.getType());
		}
		// Only categories with at least one child become type "1" groups; childless categories are
		// skipped.
		if (categoryManages.size()>0){
			for (int i= 0; i< categoryManages.size();i++){
				NewPhoneCategoryManage newPhoneCategoryManage = categoryManages.get(i);

				SeleteRange seleteRange = new SeleteRange();
				seleteRange.setId(newPhoneCategoryManage.getId());
				seleteRange.setName(newPhoneCategoryManage.getName());
				seleteRange.setType("1");
				ArrayList<SeleteRange.RangeBaenChild> rangeBaenChildren1 = new ArrayList<>();
				if (newPhoneCategoryManage.getChild() != null && newPhoneCategoryManage.getChild().size() > 0) {
					for (int j=0; j< newPhoneCategoryManage.getChild().size();j++){
						NewPhoneCategoryManage.ChildBean childBean = newPhoneCategoryManage.getChild().get(j);
						SeleteRange.RangeBaenChild rangeBaenChild = new SeleteRange.RangeBaenChild();
						rangeBaenChild.setCheck(false);
						rangeBaenChild.setId(childBean.getId());
						rangeBaenChild.setName(childBean.getName());
						rangeBaenChildren1.add(rangeBaenChild);
					}
					seleteRange.setRangeBaenChildren(rangeBaenChildren1);
					seleteRanges.add(seleteRange);
				}
			}
		}
		// This category callback leads into the service request, so groups are appended in the
		// order categories, 服务, 寄养.
		getData();
	}
}
