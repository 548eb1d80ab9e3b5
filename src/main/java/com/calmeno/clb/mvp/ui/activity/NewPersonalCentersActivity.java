/*
 * Builds the personal-center settings screen: initData assembles an ordered list of Item rows from
 * the logged-in user's data and hands it to ItemAdapter, whose row type picks one of three
 * layouts. Taps are routed by the row's displayed name to other screens, confirmation dialogs,
 * cache clearing or presenter calls. The presenter answers through the contract callbacks.
 * logoutResult wipes the stored session and returns to login, and showBindToWx and showUnBindToWx
 * update the stored WeChat state. showCheckrechargeData is requested on every onResume; it maps
 * the shop status to a review label and saves the days since registration.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qiyukf.unicorn.api.Unicorn;
import com.calmeno.clb.di.component.DaggerNewPersonalCentersComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewPersonalCentersContract;
import com.calmeno.clb.mvp.model.entity.Checkrecharge;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.Shop;
import com.calmeno.clb.mvp.presenter.NewPersonalCentersPresenter;
import com.calmeno.clb.mvp.ui.BaseApp;
import com.calmeno.clb.mvp.ui.basewebview.WebActivity2;
import com.calmeno.clb.mvp.ui.widget.LogoutPopupView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.CleanDataUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.tatavet.R;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 个人中心
 */
public class NewPersonalCentersActivity extends BaseActivity<NewPersonalCentersPresenter> implements NewPersonalCentersContract.View {
    LogoutPopupView mLogoutPopupView = null;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * WeChat id received in the bind branch of wxBind; showBindToWx later saves it, so it must be
     * set before the bind result arrives.
     */
    String uid = "";
    Dialog dialogWx;
    Dialog commomDialog;
    Dialog exitDialog;
    ItemAdapter adapter;
    SharedPreferences settings2;
    @BindView(com.calmeno.clb.R.id.rootView)
    LinearLayout rootView;

    /**
     * Builds the Dagger component with this activity as the view; injection fills mPresenter
     * through the generated members injector.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewPersonalCentersComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_new_personal_centers;
    }

    /**
     * Row order matters: the cache row must stay at index 3 (account, avatar, password, cache),
     * because the cache-clearing tap refreshes that position directly.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        navTitle.setText("个人中心");
        navBack.setOnClickListener(v -> {
            finish();
        });
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));

        // Draws 1dp dividers, converted to pixels for this screen, between the rows.
        recyclerview.addItemDecoration(new MyDividerItemDecoration(this, 1, AppUtils.dip2px(this, 1), com.calmeno.clb.R.color.new_rv_line_color));

        List<Item> list = new ArrayList<>();
        // Row type "1" shows the name and, on the right, the stored phone number.
        list.add(new Item("当前账号", "6", "0", "0", UserManage.getInstance().getUser().phone, "1"));


        list.add(new Item("修改头像", "1", "0", "0", "", "2"));


        String uid = UserManage.getInstance().getUser().uid;

        list.add(new Item("修改密码", "3", "0", "0", "", "2"));

        String textCach = "0";
        // A failure while measuring the cache leaves the label at "0" rather than stopping the
        // screen from being built.
        try {
            textCach = CleanDataUtils.getTotalCacheSize(this);
        } catch (Exception e) {
        }
        list.add(new Item("清除缓存", "3", "0", "0", textCach, "3"));

        if (modulevisible) {
            list.add(new Item("功能反馈", "3", "0", "0", "", "2"));
        }
        if (modulevisible) {
            list.add(new Item("关于我们", "3", "0", "0", "", "2"));
        }

        // Shows name and code joined, so version name 2.3 with code 41 reads "V 2.3.41".
        list.add(new Item("APP版本", "3", "0", "0", "V " + AppUtils.getVerName(this) + "." + AppUtils.getVerCode(this), "3"));
        list.add(new Item("隐私政策", "3", "0", "0", "", "2"));

        // The upgrade-trial row appears only for shop levels "0" or "1" when isoriginaladmin is
        // "1"; its right-hand text "hot" is drawn in red by the adapter.
        if (UserManage.getInstance().getUser().shop_level.equals("0") || UserManage.getInstance().getUser().shop_level.equals("1")) {
            if (UserManage.getInstance().getUser().isoriginaladmin.equals("1")) {
                list.add(new Item("体验更高版本", "3", "0", "0", "hot", "3"));
            }
        }
        list.add(new Item("注销账号", "5", "0", "0", "", "2"));

        list.add(new Item("退出登录", "5", "0", "0", "", "2"));


        adapter = new ItemAdapter(list);
        recyclerview.setAdapter(adapter);

        // Dispatches on the row's displayed name, so changing a title in the list needs the
        // matching case label changed too.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Item item = (Item) adapter1.getItem(position);
            switch (item.getName()) {
                case "功能反馈":
                    Intent newintent = new Intent(this, WebViewActivity.class);
                    newintent.putExtra("title", "功能反馈");
                    newintent.putExtra("url", "http://forms.example/feedback");
                    startActivity(newintent);
                    break;
                case "修改头像":
                    startActivity(new Intent(this, HeadManageActivity.class));
                    break;
                case "注销账号":
                    // The dialog is kept in mDialog so the confirm handler can dismiss it and
                    // onDestroy can close it if it is still open.
                    mDialog = DialogUtil.showNewCommonConfirm(NewPersonalCentersActivity.this, "注销账号",
                            "注销账号后将删除当前账号信息，无法进行登录及相关操作，该操作无法恢复，是否继续注销？", (View v) -> {
                                Intent intent = new Intent(getContext(), LogoutAccountActivity.class);
                                startActivity(intent);
                                mDialog.dismiss();
                            }, "继续", "取消");
                    break;
                case "店铺认证":
                    // When checkVisitors returns a dialog, its confirm button opens
                    // StoreRZActivity and startAuth is skipped; a null return falls through to
                    // startAuth with the row's status text.
                    Dialog dialog = DialogUtil.checkVisitors(this);
                    if (dialog != null) {
                        View tvOk = dialog.findViewById(com.calmeno.clb.R.id.tv_confirm);
                        tvOk.setOnClickListener((View v) -> {
                            startActivity(new Intent(this, StoreRZActivity.class));
                        });
                        return;
                    }
                    startAuth(item.getWxtext());
                    break;

                case "微信绑定":

                    // The row's right-hand text ("已绑定" or "去绑定") decides whether wxBind unbinds or
                    // binds.
                    wxBind(item.getWxtext());
                    break;

                case "体验更高版本":
                    startActivity(new Intent(this, VersionsTrialActivity.class));
                    break;

                case "4":
                    DialogUtil.showFail("正在开发中");
                    break;
                case "修改密码":
                    startActivity(new Intent(this, ChangePasswordActivity.class));

                    break;
                case "关于我们":
                    startActivity(new Intent(this, AboutActivity.class));

                    break;
                case "退出登录":
                    // On confirm the presenter logout request and Unicorn.logout run at once; the
                    // local session is cleared only later, in logoutResult, if the server reports
                    // success.
                    exitDialog = DialogUtil.showNewCommonConfirm(NewPersonalCentersActivity.this, "退出登录",
                            "即将进行退出登录，请确认", (v) -> {
                                exitDialog.dismiss();
                                mPresenter.logout(UserManage.getInstance().getUser().getToken());
                                Unicorn.logout();
                            }, "退出", "取消");
                    break;

                case "清除缓存":
                    // After clearing, the size is measured again and written into the row at index
                    // 3 (the cache row), and only that row is redrawn.
                    CleanDataUtils.clearAllCache(this);
                    DialogUtil.showCompleted("清除成功");
                    String text = "0";
                    try {
                        text = CleanDataUtils.getTotalCacheSize(this);
                    } catch (Exception e) {
                    }
                    Item item2 = adapter.getData().get(3);
                    item2.setWxtext(text);
                    adapter.notifyItemChanged(3);
                    break;

                case "隐私政策":
                    Intent intent0 = new Intent(this, WebActivity2.class);
                    intent0.putExtra("title", "隐私政策");
                    intent0.putExtra("url", "http://api.app.example/Public/Uploads/app/ttyingsixieyi.html");
                    startActivity(intent0);
                    break;
            }
        });

    }


    /**
     * Rejects a null message before showing it as a snackbar.
     */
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
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the @BindView fields to views in the current content view.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * One settings row; wxtext holds the right-hand text or status label, and resTpye selects the
     * layout.
     */
    private class Item implements MultiItemEntity {

        private String resTpye;
        private String name;
        private String type;
        private String isWX;
        private String isHide;
        /**
         * Replaced when the cache is cleared, then the row is redrawn.
         */
        private String wxtext;

        public String getResTpye() {
            return resTpye;
        }

        public void setResTpye(String resTpye) {
            this.resTpye = resTpye;
        }

        public String getWxtext() {
            return wxtext;
        }

        public void setWxtext(String wxtext) {
            this.wxtext = wxtext;
        }

        public Item(String name, String type, String isWX, String isHide, String wxtext) {
            this.name = name;
            this.type = type;
            this.isWX = isWX;
            this.isHide = isHide;
            this.wxtext = wxtext;
        }

        /**
         * The only constructor that sets resTpye, which getItemType needs; every row built in
         * initData uses it.
         */
        public Item(String name, String type, String isWX, String isHide, String wxtext, String resTpye) {
            this.name = name;
            this.type = type;
            this.isWX = isWX;
            this.isHide = isHide;
            this.wxtext = wxtext;
            this.resTpye = resTpye;
        }


        public Item(String name, String type, String isWX, String isHide) {
            this.name = name;
            this.type = type;
            this.isWX = isWX;
            this.isHide = isHide;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getIsWX() {
            return isWX;
        }

        public void setIsWX(String isWX) {
            this.isWX = isWX;
        }

        public String getIsHide() {
            return isHide;
        }

        public void setIsHide(String isHide) {
            this.isHide = isHide;
        }

        /**
         * Parses resTpye, so "1", "2" or "3" map to the layouts registered in ItemAdapter; a null
         * or non-numeric value throws NumberFormatException.
         */
        @Override
        public int getItemType() {
            return Integer.parseInt(resTpye);
        }
    }

    private class ItemAdapter extends BaseMultiItemQuickAdapter<Item, BaseViewHolder> {

        public ItemAdapter(List<Item> data) {
            super(data);
            // Types 1 and 2 show name plus right-hand text or name only; type 3 adds a styled
            // status label.
            addItemType(1, com.calmeno.clb.R.layout.personnal_item1);
            addItemType(2, com.calmeno.clb.R.layout.personnal_item2);
            addItemType(3, com.calmeno.clb.R.layout.personnal_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, Item item) {


            // Views are recycled, so type 3 resets the status text color and background on every
            // bind before applying the per-row styling.
            switch (helper.getItemViewType()) {
                case 1:
                    TextView tvName1 = helper.getView(com.calmeno.clb.R.id.id_text);
                    TextView tvShow = helper.getView(com.calmeno.clb.R.id.show);
                    tvName1.setText(item.getName());
                    tvShow.setText(item.getWxtext());
                    break;
                case 2:

                    // Type 2 shows only the name; the right-hand view is looked up but left
                    // untouched.
                    TextView tvName = helper.getView(com.calmeno.clb.R.id.id_text);
                    TextView tvShow2 = helper.getView(com.calmeno.clb.R.id.show);
                    tvName.setText(item.getName());

                    break;

                case 3:
                    TextView tvName2 = helper.getView(com.calmeno.clb.R.id.id_text);
                    TextView tvShowStatus = helper.getView(com.calmeno.clb.R.id.status);
                    TextView tvRightShow = helper.getView(com.calmeno.clb.R.id.show);

                    tvName2.setText(item.getName());
                    tvShowStatus.setTextColor(getResources().getColor(com.calmeno.clb.R.color.color_333336));

                    // WeChat row: isWX "0" (unbound) and "1" (bound) get different rounded
                    // backgrounds around the same wxtext label.
                    if (item.getName().equals("微信绑定")) {
                        if (item.getIsWX().equals("0")) {
                            //未绑定
                            tvShowStatus.setBackgroundResource(com.calmeno.clb.R.drawable.common_round_bg114);
                            tvShowStatus.setText(item.getWxtext());
                        }
                        if (item.getIsWX().equals("1")) {
                            //已绑定
                            tvShowStatus.setText(item.getWxtext());
                            tvShowStatus.setBackgroundResource(com.calmeno.clb.R.drawable.common_round_bg64);
                        }
                    } else if (item.getName().equals("体验更高版本")) {

                        tvShowStatus.setBackgroundColor(Color.parseColor("#ffffff"));
                        tvShowStatus.setTextColor(getResources().getColor(com.calmeno.clb.R.color.fontcolor_red));
                        tvShowStatus.setText(item.getWxtext());


                    } else if (item.getName().equals("店铺认证")) {
                        tvShowStatus.setText(item.getWxtext());
                        tvShowStatus.setBackgroundColor(Color.parseColor("#ffffff"));

                        //认证状态
                        if (item.getWxtext().equals("已认证")) {
                            tvShowStatus.setBackgroundResource(com.calmeno.clb.R.drawable.common_round_bg64);
                            tvShowStatus.setBackgroundColor(Color.parseColor(getString(com.calmeno.clb.R.color.bodytextcolor)));
                        } else if (item.getWxtext().equals("未认证") || item.getWxtext().equals("审核未通过") || item.getWxtext().equals("审核中")) {
                            tvShowStatus.setTextColor(getResources().getColor(com.calmeno.clb.R.color.white));
                            tvShowStatus.setBackgroundResource(com.calmeno.clb.R.drawable.common_round_bg124);
                        }
                    } else {
                        // Any other type 3 row, such as cache size or app version, shows plain
                        // text on white.
                        tvShowStatus.setBackgroundColor(Color.parseColor("#ffffff"));
                        tvShowStatus.setText(item.getWxtext());


                    }
            }


        }


    }

    /**
     * Incremented before each successful logout and passed as the sequence of the JPush
     * tag-clearing request, so each call uses a new number.
     */
    public static int sequence = 1;

    @Override
    public void hideLoading() {

    }

    private Dialog mDialog;

    @Override
    public void showLoading() {

    }



    /*
     微信绑定结果回调
     */
    @Override
    public void showBindToWx(Boolean verification_code) {
        if (verification_code) {
            UserManage.getInstance().saveWxUid(uid);
            setUidState();
            commomDialog = DialogUtil.showCommomSingConfirm(this, "提示", "绑定成功！以后可以直接使用微信登录宠老板。", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    commomDialog.dismiss();
                }
            }, "确定");
        }
    }

    @Override
    public void showUnBindToWx(Boolean verification_code) {
        // On success clears the stored WeChat binding; a false result leaves it unchanged.
        if (verification_code) {
            UserManage.getInstance().clearWxState();
            setUidState();
        }
    }

    private void setUidState() {
    }


    /**
     * "已绑定" asks for confirmation, re-authorizes with WeChat, removes the local authorization and,
     * if that reports status 1, asks the presenter to unbind the user's uid. "去绑定" authorizes,
     * keeps the returned id in uid and sends a wechat_banding request with phone, password and
     * that id.
     */
    public void wxBind(String wxtext) {

        if (TextUtils.equals("已绑定", wxtext)) {
            dialogWx = DialogUtil.showNewCommon(this, "提示", "确定要解除绑定吗？解除后将不能通过微信直接登录宠老板。", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogWx.dismiss();
                    AppUtils.authPlatformInfo(NewPersonalCentersActivity.this, SHARE_MEDIA.WEIXIN, new AppUtils.AuthLinstener() {
                        @Override
                        public void onAuthData(String uid) {
                            AppUtils.deleteOauth(NewPersonalCentersActivity.this, SHARE_MEDIA.WEIXIN, new AppUtils.DeleteAuthLinstener() {
                                @Override
                                public void onDeleteAuthData(int status) {
                                    if (status == 1) {
                                        mPresenter.nuBindToWx(UserManage.getInstance().getUser().uid);
                                    } else {
                                        Toast.makeText(NewPersonalCentersActivity.this, "解除绑定失败", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                    });
                }
            }, "确认解绑", "取消");
        } else if (wxtext.equals("去绑定")) {


            AppUtils.authPlatformInfo(NewPersonalCentersActivity.this, SHARE_MEDIA.WEIXIN, new AppUtils.AuthLinstener() {
                @Override
                public void onAuthData(String shareContent) {
                    uid = shareContent;
                    // Without a stored password the user is prompted for one and that input is
                    // sent; otherwise the stored password is used with no prompt.
                    if (TextUtils.isEmpty(UserManage.getInstance().getUser().password)) {
                        DialogUtil.showCommomPWD(NewPersonalCentersActivity.this, "请输入密码", "请输入登录密码进行账号授权", new DialogUtil.listenerData() {
                            @Override
                            public void ok(String s) {

                                HashMap<String, String> postBody = new HashMap<String, String>();
                                postBody.put("act", "wechat_banding");
                                postBody.put("phone", UserManage.getInstance().getUser().phone);
                                postBody.put("password", s);
                                postBody.put("uid", shareContent);
                                mPresenter.bindtoWx(postBody);
                            }
                        });
                    } else {
                        HashMap<String, String> postBody = new HashMap<String, String>();
                        postBody.put("act", "wechat_banding");
                        postBody.put("phone", UserManage.getInstance().getUser().phone);
                        postBody.put("password", UserManage.getInstance().getUser().password);
                        postBody.put("uid", uid);
                        mPresenter.bindtoWx(postBody);
                    }
                }
            });
        }
    }


    /**
     * Dismisses any dialog still showing so none stays attached to the destroyed activity's
     * window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
        if (exitDialog != null) {
            exitDialog.dismiss();
        }
        if (dialogWx != null) {
            dialogWx.dismiss();
        }
        if (commomDialog != null) {
            commomDialog.dismiss();
        }

    }

    @Override
    public void logoutResult(Boolean verification_code) {
        if (verification_code) {
            sequence++;
            JPushInterface.cleanTags(BaseApp.getContext(), sequence);
            JPushInterface.stopPush(BaseApp.getContext());
            UserManage.getInstance().saveUser(new LoginUser("", "", "", "", "", "", "", UserManage.getInstance().getUser().phone, UserManage.getInstance().getUser().password, "", "", null, "", ""));
            AppUtils.exit(this);
            this.finish();
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.getCheckrecharge();
        }

    }

    @Override
    public void showCheckrechargeData(Checkrecharge data) {
        if (data == null || TextUtils.isEmpty(data.getShop_status())) {
            return;
        }
        UserManage.getInstance().saveShopStatus(data.getShop_status());
        if (data.getShop_status().equals("1")) {
            // Both times are parsed as ints, so a non-numeric value throws NumberFormatException.
            if (Integer.parseInt(data.getUpdatetime()) > Integer.parseInt(data.getAudittime())) {
                changeAuth("审核中");
            } else {
                changeAuth("审核未通过");
            }
        } else if (data.getShop_status().equals("5")) {
            changeAuth("已认证");
        } else if (data.getShop_status().equals("0")) {
            if (Integer.parseInt(data.getUpdatetime()) > Integer.parseInt(data.getAudittime())) {
                changeAuth("审核中");
            } else {
                changeAuth("未认证");
            }
        }
        // The difference is treated as seconds by getDay: time 1,000,000 minus register_time
        // 827,200 is 172,800 seconds, or 2 days.
        long authTime = (Long.parseLong(data.getTime()) - Long.parseLong(data.getRegister_time()));
        int days = getDay(authTime);
        UserManage.getInstance().saveAuthTime(days);
    }

    /**
     * Only "未认证" or "审核未通过" opens ReviewActivity, with a Shop holding just the user's shopid,
     * under request code 2; other statuses do nothing.
     */
    public void startAuth(String status) {
        if (status.equals("未认证") || status.equals("审核未通过")) {
            Intent intent = new Intent(this, ReviewActivity.class);
            Shop shop = new Shop();
            shop.shopid = UserManage.getInstance().getUser().shopid;
            Bundle bun = new Bundle();
            bun.putSerializable("shop", shop);
            intent.putExtras(bun);
            startActivityForResult(intent, 2);
        }
    }

    public void changeAuth(String status) {

    }

    /**
     * Integer division drops partial days: 90,000 seconds is 1 day, and negative differences round
     * toward zero.
     */
    private static int getDay(long second) {
        int day = (int) (second / (24 * 3600));
        return day;
    }
}
