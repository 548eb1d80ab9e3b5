/*
 * Hosts a member list split into five ordered tabs, a keyword box and a popup of six single-choice
 * filter tag groups. The keyword, current tab index and chosen filter ids are kept in fields, and
 * every reload passes them together, with page 1, to the current tab's page fragment through
 * getFragmentData. Reloads happen on tab change, on each keyword edit, on the popup's confirm
 * button and when the grade or add-member screens return. The member-level tags are filled only
 * after the presenter's level request answers, while the other five groups are built from fixed
 * parallel name and id arrays. An overlay covers the screen on each resume unless the user's auth
 * list holds code "3".
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.calmeno.clb.di.component.DaggerMenbersNewComponent;
import com.calmeno.clb.di.module.MenbersNewModule;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MenbersNewContract;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.model.entity.UserLevel;
import com.calmeno.clb.mvp.presenter.MenbersNewPresenter;
import com.calmeno.clb.mvp.ui.activity.MemberAddActivity;
import com.calmeno.clb.mvp.ui.activity.MembershipGradeActivity;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 会员页面
 */
public class MenbersNewFragment extends BaseFragment<MenbersNewPresenter> implements MenbersNewContract.View, View.OnClickListener {
    /**
     * The two codes must stay distinct, because onActivityResult switches on them and code 2
     * deliberately falls through into the handling for code 1.
     */
    private static final int REQUEST_CODE = 1;      //添加会员跳转码
    private static final int REQUEST_CODE2 = 2;      //会员等级跳转码

    @BindView(R.id.tabLayout)
    SmartTabLayout tabLayout;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(com.calmeno.clb.R.id.nav_left)
    TextView tvLeft;
    @BindView(R.id.nav_title)
    TextView tvTitle;
    @BindView(com.calmeno.clb.R.id.nav_right_text1)
    TextView tvRight;
    @BindView(R.id.nav_right_text2)
    TextView tvRight2;
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;
    @BindView(com.calmeno.clb.R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(com.calmeno.clb.R.id.search_et_input)
    ClearEditText searchEtInput;
    /**
     * Set in onCreateView and released in onDestroyView, so the bound views are only usable
     * between those two calls.
     */
    Unbinder unbinder;

    /**
     * Created in initSmartTab; getFragmentData reads it, so initSmartTab must run before any
     * reload, which initData ensures by calling it first.
     */
    private FragmentPagerItemAdapter adapter;
    /**
     * Changed only by onPageSelected; it picks which page fragment getFragmentData sends the
     * reload to.
     */
    private int index = 0;      //viewpager所在页码
    /**
     * Replaced on every text change and reused by tab switches and the popup confirm, so the
     * keyword stays applied across tabs.
     */
    private String key = "";    //搜索关键字

    /**
     * Built once in initData; showPopupWindow and the confirm button both rely on it existing.
     */
    private PopupWindow popupWindow;
    private TagFlowLayout mTagFlowLayout1;  //会员等级
    private TagFlowLayout mTagFlowLayout2;  //会员卡类型
    private TagFlowLayout mTagFlowLayout3;  //注册会员生日
    private TagFlowLayout mTagFlowLayout4;  //宠物生日
    private TagFlowLayout mTagFlowLayout5;  //未消费时长
    private TagFlowLayout mTagFlowLayout6;  //积分

    /**
     * Each of these six holds the id string of the selected tag in its group, or an empty string
     * when nothing is selected; all six are passed together to the page's getData.
     */
    private String memberLevel = "";    //会员等级
    private String memberCart = "";     //会员卡类型
    private String memberBirthday = ""; //注册会员生日
    private String petBirthday = "";    //宠物生日
    private String noConsume = "";      //未消费时长
    private String jifen = "";         //积分

    private TextView searchStartTime;
    private TextView searchEndTime;
    private EditText inputSearchQuery;
    private TextView searchBtnOk;
    private TextView searchBtnCancel;

    /**
     * Static and filled from the server response in getUserLevelResult, in the same order as the
     * level list.
     */
    private static String[] MEMBERLEVEL;        //会员等级
    /**
     * Parallel to TAGIDALL: a tag's position indexes the id array, so picking the third tag, 疫苗卡,
     * stores "9" in memberCart.
     */
    private static String[] TAGNAMEALL = {"综合卡", "美容卡", "疫苗卡", "洗澡卡"};  //会员卡类型名称
    private static String[] TAGIDALL = {"0", "1", "9", "11"};                    //会员卡类型Id
    /**
     * Shared by the member-birthday and pet-birthday groups; both map a selected position through
     * TODAYID, e.g. position 1 gives "7day".
     */
    private static String[] TODAY = {"今日", "7日内", "本月"};                      //注册会员生日||宠物生日
    private static String[] TODAYID = {"today", "7day", "thismon"};                      //注册会员生日||宠物生日
    /**
     * Parallel to XIAOFEIID; selecting 半年 at position 2 stores "6mon".
     */
    private static String[] XIAOFEI = {"1个月", "2个月", "半年"};                       //未消费时长
    private static String[] XIAOFEIID = {"1mon", "2mon", "6mon"};                       //未消费时长
    /**
     * A single tag; selecting it stores "1" in jifen, unselecting stores "".
     */
    private static String[] JIFEN = {"积分",};                       //积分
    private static String[] JIFENID = {"1"};                       //积分id
    /**
     * The order here matches the page order added in initSmartTab, so a tab position equals its
     * page index.
     */
    private static final String[] sTitle = {"按加入时间", "按剩余金额", "按消费金额", "按消费次数", "按剩余积分"};

    /**
     * Takes no arguments; the fragment reads no Bundle.
     */
    public static MenbersNewFragment newInstance() {
        MenbersNewFragment fragment = new MenbersNewFragment();
        return fragment;
    }

    /**
     * Builds the Dagger component with a module holding this view and injects mPresenter, which
     * initData uses to request member levels.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMenbersNewComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .menbersNewModule(new MenbersNewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the container only supplies layout parameters.
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_menbers_new, container, false);
    }

    /**
     * 配置SmartTabLayout
     */
    private void initSmartTab() {
        // Five pages in sTitle order; getFragmentData relies on each page class having the same
        // getData signature.
        adapter = new FragmentPagerItemAdapter(
                getChildFragmentManager(), FragmentPagerItems.with(getContext())
                .add(sTitle[0], JoinDateFragment.class)
                .add(sTitle[1], MenberBalanceFragment.class)
                .add(sTitle[2], MenberConsumeDateFragment.class)
                .add(sTitle[3], MenberNumberFragment.class)
                .add(sTitle[4], MenberIntegralFragment.class)
                .create());

        viewPager.setAdapter(adapter);
        // Swiping is disabled, so pages change through tab taps, which still fire onPageSelected.
        viewPager.setNoScroll(true);    //禁止滑动
        viewPager.setCurrentItem(0);
        // A limit of 6 exceeds the four neighbours any of the five pages can have, so once created
        // every page fragment stays alive and can receive filter reloads.
        viewPager.setOffscreenPageLimit(6);     //设置预加载，可同步更新
        tabLayout.setViewPager(viewPager);
        // On each selection the new position is stored and page 1 of that tab is reloaded with the
        // current keyword and filters.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Log.e("print", "onPageSelected:---> " + position);
                index = position;
                //获取对应的Fragment
                getFragmentPager();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Reloads page 1 of the current tab with the stored keyword.
     */
    private void getFragmentPager() {
        getFragmentData(key, 1);
    }

    @Override
    public void showMessage(String message) {
        // Only checks that message is not null; no text is displayed here.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("print", "onActivityResult: " + requestCode);
        // Any request code other than the two below is ignored.
        switch (requestCode) {
            // Code 2 reloads whatever the result code, then falls through to the code 1 check, so
            // an OK result from the grade screen reloads twice; code 1 reloads only on RESULT_OK.
            case REQUEST_CODE2:
                getFragmentPager();
                Log.e("print", "onActivityResult:22222 ");
                // 继续执行下面的结果判断
            case REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    getFragmentPager();
                    Log.e("print", "onActivityResult:111111 ");
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to the view produced by the superclass, so they are not
        // available until this returns.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound views must not be touched until the view is created again.
        unbinder.unbind();
    }

    @OnClick({com.calmeno.clb.R.id.nav_left, com.calmeno.clb.R.id.nav_right_text1, R.id.nav_right_text2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.clb.R.id.nav_left:
                // The grade screen opens only if the permission check for code "72" passes; its
                // return is handled under REQUEST_CODE2.
                if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "72")) {
                    Intent intentMemberCenter = new Intent(getActivity(), MembershipGradeActivity.class);
                    startActivityForResult(intentMemberCenter, REQUEST_CODE2);
                }
                break;
            case com.calmeno.clb.R.id.nav_right_text1:
                // Opens the filter popup built in initData.
                showPopupWindow();
                break;
            case R.id.nav_right_text2:
                // The add-member screen needs permission code "71"; it returns under REQUEST_CODE,
                // which reloads only on RESULT_OK.
                if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "71")) {
                    Intent intentMemberAdd = new Intent(getActivity(), MemberAddActivity.class);
                    startActivityForResult(intentMemberAdd, REQUEST_CODE);
                }
                break;
        }
    }

    /**
     * 设置透明度
     * 1为不透明，0为全透明
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, not just this fragment's views.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;  //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    private void showPopupWindow() {
        //设置背景颜色变暗
        popupWindow.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            popupWindow.dismiss();
        });
        // Dims the window to 0.9 before showing; the popup drops below rlTop with no horizontal
        // offset and a 17 pixel vertical offset.
        backgroundAlpha(0.9f);
        popupWindow.showAsDropDown(rlTop, 0, 17);
    }

    /**
     * Returns the screen width in pixels; the dp sizes are only logged. For 1080 pixels at density
     * 3.0 it logs 360 dp and returns 1080.
     */
    public int getAndroiodScreenProperty1() {
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;         // 屏幕宽（像素）
        int height = dm.heightPixels;       // 屏幕高（像素）
        float density = dm.density;         // 屏幕密度
        int densityDpi = dm.densityDpi;     // 屏幕密度dpi
        int screenWidth = (int) (width / density);  // 屏幕宽（dp）
        int screenHeight = (int) (height / density);// 屏幕高（dp）
        Log.e("print", screenWidth + "===dp===" + screenHeight);
        Log.e("print", width + "===像素===" + height);

        return width;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on every resume, so a change in the auth list takes effect on return; without
        // code "3" the overlay shows, and its empty click listener consumes taps so the controls
        // beneath get none.
        if (!Permission.hasAuth(UserManage.getInstance().getAuthList(), "3")) {
            layoutAccess.setVisibility(View.VISIBLE);
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 拦截点击，无权限时不响应下层控件
                }
            });
        } else {
            layoutAccess.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must come first, because the text watcher and the popup confirm both reload through the
        // adapter it creates.
        initSmartTab();
        // The answer arrives in getUserLevelResult, which fills the first filter group.
        mPresenter.getUserLevel(UserManage.getInstance().getUser().token);

        tvTitle.setText("会员");
        tvRight2.setText("添加");
        tvRight2.setVisibility(View.VISIBLE);
        tvRight.setText("筛选");
        tvRight.setVisibility(View.VISIBLE);
        tvLeft.setText("会员等级");

        // Typing before levels arrive still works, since the level filter is simply empty.
        searchEtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.e("print", "beforeTextChanged: -----" + charSequence.toString());
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                searchEtInput.hasFocus();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.e("print", "afterTextChanged: -----" + editable.toString());
                // Each edit stores the keyword and reloads page 1 of the current tab; clearing the
                // box reloads with an empty keyword.
                key = editable.toString();
                getFragmentData(key, 1);
            }
        });

        // Full width and 75 percent of the screen pixel height, e.g. a 1920 pixel tall screen
        // gives a 1440 pixel popup, truncated to an int.
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, (int) (getAndroiodScreenProperty() * 0.75));

        View view = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.layout_members_screening, null);

        popupWindow.setContentView(view);
        // A transparent background drawable, combined with outside-touchable and focusable, lets
        // outside taps and back dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setClippingEnabled(true);
        popupWindow.setFocusable(true);

        // The six groups come from the popup's inflated content, not the fragment layout.
        mTagFlowLayout1 = (TagFlowLayout) view.findViewById(com.calmeno.clb.R.id.flowlayout_id1);
        mTagFlowLayout2 = (TagFlowLayout) view.findViewById(com.calmeno.clb.R.id.flowlayout_id2);
        mTagFlowLayout3 = (TagFlowLayout) view.findViewById(com.calmeno.clb.R.id.flowlayout_id3);
        mTagFlowLayout4 = (TagFlowLayout) view.findViewById(com.calmeno.clb.R.id.flowlayout_id4);
        mTagFlowLayout5 = (TagFlowLayout) view.findViewById(com.calmeno.clb.R.id.flowlayout_id5);
        mTagFlowLayout6 = (TagFlowLayout) view.findViewById(com.calmeno.clb.R.id.flowlayout_id6);

        // Both buttons are routed to this fragment's onClick.
        view.findViewById(com.calmeno.clb.R.id.tv_reset).setOnClickListener(this);
        view.findViewById(com.calmeno.clb.R.id.tv_confirm).setOnClickListener(this);

        // The first group is left out here; it is configured once the level list arrives.
        configMemberCart(mTagFlowLayout2);        //会员卡类型
        configMemberBirthday(mTagFlowLayout3);        //注册会员生日
        configPetBirthday(mTagFlowLayout4);        //宠物生日
        configNoConsume(mTagFlowLayout5);        //未消费
        configJifen(mTagFlowLayout6);        //积分
    }

    /**
     * Returns the screen height in pixels, used to size the popup; the dp values are only logged.
     */
    public int getAndroiodScreenProperty() {
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;         // 屏幕宽（像素，如：480px）
        int height = dm.heightPixels;       // 屏幕高（像素，如：800px）
        float density = dm.density;         // 屏幕密度（0.75 / 1.0 / 1.5）
        int densityDpi = dm.densityDpi;     // 屏幕密度dpi（120 / 160 / 240）
        // 屏幕宽度算法:屏幕宽度（像素）/屏幕密度
        int screenWidth = (int) (width / density);  // 屏幕宽（dp，如：480dp）
        int screenHeight = (int) (height / density);// 屏幕高（dp，如：800dp）
        Log.e("print", screenWidth + "===dp===" + screenHeight);
        Log.e("print", width + "===像素===" + height);

        return height;
    }

    /**
     * 查询
     *
     * @param keyword 关键字
     */
    private void getFragmentData(String keyword, int pagination) {
        // A null page matches none of the checks below, so nothing loads for a page whose fragment
        // does not exist yet.
        Fragment fragment = adapter.getPage(index);

        // All five branches pass the same arguments in the same order: keyword, the six filter
        // ids, then the page number.
        if (fragment instanceof JoinDateFragment) { //按加入时间
            ((JoinDateFragment) fragment).getData(keyword, memberLevel, memberCart, memberBirthday, petBirthday, noConsume, jifen, pagination);
        }
        if (fragment instanceof MenberBalanceFragment) {    //按剩余金额
            ((MenberBalanceFragment) fragment).getData(keyword, memberLevel, memberCart, memberBirthday, petBirthday, noConsume, jifen, pagination);
        }
        if (fragment instanceof MenberConsumeDateFragment) {    //按消费金额
            ((MenberConsumeDateFragment) fragment).getData(keyword, memberLevel, memberCart, memberBirthday, petBirthday, noConsume, jifen, pagination);
        }
        if (fragment instanceof MenberNumberFragment) {    //按消费次数
            ((MenberNumberFragment) fragment).getData(keyword, memberLevel, memberCart, memberBirthday, petBirthday, noConsume, jifen, pagination);
        }
        if (fragment instanceof MenberIntegralFragment) {    //按剩余积分
            ((MenberIntegralFragment) fragment).getData(keyword, memberLevel, memberCart, memberBirthday, petBirthday, noConsume, jifen, pagination);
        }
    }

    //会员等级结果
    @Override
    public void getUserLevelResult(ArrayList<UserLevel> levels) {
        // An empty list leaves the first group without an adapter, so it shows no tags and
        // setUnSelect skips it.
        if (levels.size() > 0) {
            UserManage.getInstance().saveUserLevels(levels);
            // Names are built in list order so tag position i maps back to levels.get(i) in the
            // select listener.
            MEMBERLEVEL = new String[levels.size()];
            for (int i = 0; i < levels.size(); i++) {
                MEMBERLEVEL[i] = levels.get(i).getName();
            }
            configMemberLevel(mTagFlowLayout1, MEMBERLEVEL, levels);        //会员等级
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * 会员等级
     *
     * @param names
     */
    void configMemberLevel(TagFlowLayout ftl, String[] names, ArrayList<UserLevel> userLevels) {
        // Single selection; the listener maps the chosen position to that level's id, e.g. the
        // second tag sets memberLevel to the id of levels.get(1) as a string.
        ftl.setMaxSelectCount(1);
        ftl.setAdapter(new TagAdapter<String>(names) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.flowlayout_item,
                        ftl, false);
                tv.setText(s);
                return tv;
            }
        });
        ftl.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // With a maximum of one selection the set holds zero or one position.
                Object[] item = selectPosSet.toArray();
                if (item.length > 0) {
                    int i = (int) item[0];
                    Log.e("print", "onSelected:===> " + i);
                    memberLevel = "" + userLevels.get(i).getId();
                } else {
                    memberLevel = "";
                }
                Log.e("print", "会员等级为: " + memberLevel);
            }
        });
    }

    /**
     * 会员卡类型
     */
    void configMemberCart(TagFlowLayout ftl) {
        // Selection only updates memberCart; the list reloads when the confirm button is pressed.
        ftl.setMaxSelectCount(1);
        ftl.setAdapter(new TagAdapter<String>(TAGNAMEALL) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.flowlayout_item,
                        ftl, false);
                tv.setText(s);
                return tv;
            }
        });
        ftl.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] item = selectPosSet.toArray();
                if (item.length > 0) {
                    int i = (int) item[0];
                    Log.e("print", "onSelected:===> " + i);
                    memberCart = TAGIDALL[i];
                } else {
                    memberCart = "";
                }
                Log.e("print", "会员卡类型为: " + memberCart);
            }
        });
    }

    /**
     * 会员生日
     */
    void configMemberBirthday(TagFlowLayout ftl) {
        // Same single-choice pattern, writing a TODAYID value into memberBirthday.
        ftl.setMaxSelectCount(1);
        ftl.setAdapter(new TagAdapter<String>(TODAY) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.flowlayout_item,
                        ftl, false);
                tv.setText(s);
                return tv;
            }
        });
        ftl.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] item = selectPosSet.toArray();
                if (item.length > 0) {
                    int i = (int) item[0];
                    Log.e("print", "onSelected:===> " + i);
                    memberBirthday = TODAYID[i];
                } else {
                    memberBirthday = "";
                }
                Log.e("print", "会员生日为生日为: " + memberBirthday);
            }
        });
    }

    /**
     * 宠物生日
     */
    void configPetBirthday(TagFlowLayout ftl) {
        // Built from the same arrays as the member-birthday group but writes into petBirthday.
        ftl.setMaxSelectCount(1);
        ftl.setAdapter(new TagAdapter<String>(TODAY) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.flowlayout_item,
                        ftl, false);
                tv.setText(s);
                return tv;
            }
        });
        ftl.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] item = selectPosSet.toArray();
                if (item.length > 0) {
                    int i = (int) item[0];
                    Log.e("print", "onSelected:===> " + i);
                    petBirthday = TODAYID[i];
                } else {
                    petBirthday = "";
                }
                Log.e("print", "宠物生日为: " + petBirthday);
            }
        });
    }

    /**
     * 未消费时长
     */
    void configNoConsume(TagFlowLayout ftl) {
        // Maps the selected duration tag through XIAOFEIID into noConsume.
        ftl.setMaxSelectCount(1);
        ftl.setAdapter(new TagAdapter<String>(XIAOFEI) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.flowlayout_item,
                        ftl, false);
                tv.setText(s);
                return tv;
            }
        });
        ftl.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] item = selectPosSet.toArray();
                if (item.length > 0) {
                    int i = (int) item[0];
                    Log.e("print", "onSelected:===> " + i);
                    noConsume = XIAOFEIID[i];
                } else {
                    noConsume = "";
                }
                Log.e("print", "未消费时长为： " + noConsume);
            }
        });
    }

    /**
     * 积分
     */
    void configJifen(TagFlowLayout ftl) {
        // One tag group; an empty selection resets jifen to "".
        ftl.setMaxSelectCount(1);
        ftl.setAdapter(new TagAdapter<String>(JIFEN) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.flowlayout_item,
                        ftl, false);
                tv.setText(s);
                return tv;
            }
        });
        ftl.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] item = selectPosSet.toArray();
                if (item.length > 0) {
                    int i = (int) item[0];
                    Log.e("print", "onSelected:===> " + i);
                    jifen = JIFENID[i];
                } else {
                    jifen = "";
                }
                Log.e("print", "积分： " + jifen);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Reset unchecks every group and clears all filter ids but keeps the popup open without
        // reloading; confirm closes it, which also restores window alpha, and reloads page 1.
        switch (v.getId()) {
            case com.calmeno.clb.R.id.tv_reset:
                setUnSelect(mTagFlowLayout1);
                setUnSelect(mTagFlowLayout2);
                setUnSelect(mTagFlowLayout3);
                setUnSelect(mTagFlowLayout4);
                setUnSelect(mTagFlowLayout5);
                setUnSelect(mTagFlowLayout6);
                break;
            case com.calmeno.clb.R.id.tv_confirm:
                popupWindow.dismiss();
                getFragmentPager();
                break;
        }
    }

    /**
     * Unchecks each child up to the adapter's count, casting each to TagView, and skips the loop
     * when no adapter is set. Every call also clears all six filter ids, not only this group's.
     */
    private void setUnSelect(TagFlowLayout mTagFlowLayout3) {
        TagAdapter adapter = mTagFlowLayout3.getAdapter();
        TagView selectView;
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                selectView = (TagView) mTagFlowLayout3.getChildAt(i);
                selectView.setChecked(false);
            }
        }
        memberLevel = "";    //会员等级
        memberCart = "";          //会员卡类型
        memberBirthday = ""; //注册会员生日
        petBirthday = "";    //宠物生日
        noConsume = "";      //未消费时长
        jifen = "";         //积分
    }

    /**
     * No-op contract callback; the only presenter result this fragment acts on is the level list.
     */
    @Override
    public void showUserListResult(List<UserInfo> result) {

    }

    @Override
    public void onRequestPermissionSuccess(String permission) {

    }

    @Override
    public void delUserResult(Boolean is_success) {

    }

    @Override
    public void showEditUserState(Boolean is_success) {

    }
}
