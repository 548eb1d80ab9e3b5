/*
 * Runs the personal-center screen inside NewPadMainActivity. It shows a menu list whose rows open
 * child panels in a detail container, start other screens, or run the WeChat bind/unbind and
 * logout flows. initData wires the views, fills the menu and asks the presenter for commission,
 * service count and token info. The presenter answers through the Contract.View callbacks, which
 * update text views, the adapter or UserManage. The binding row's status text is shared state:
 * setUidState writes it from the stored user uid, and the click handler reads it back from the row
 * to choose bind or unbind.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qiyukf.unicorn.api.Unicorn;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerPersonalCenterComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.PersonalCenterContract;
import com.calmeno.clb.mvp.model.entity.Commission;
import com.calmeno.clb.mvp.model.entity.DummyContent;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.ManagerService;
import com.calmeno.clb.mvp.model.entity.NewLoginUser;
import com.calmeno.clb.mvp.presenter.PersonalCenterPresenter;
import com.calmeno.clb.mvp.ui.BaseApp;
import com.calmeno.clb.mvp.ui.activity.ChangeShopActivity;
import com.calmeno.clb.mvp.ui.activity.ItemDetailFragment;
import com.calmeno.clb.mvp.ui.activity.LoginActivity;
import com.calmeno.clb.mvp.ui.activity.NewPadMainActivity;
import com.calmeno.clb.mvp.ui.activity.TopUpServiceActivity;
import com.calmeno.clb.utils.ActivityUtils;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PersonalCenterFragment extends BaseFragment<PersonalCenterPresenter> implements PersonalCenterContract.View {

    /**
     * Static, so the counter is shared by all instances; it is incremented before each JPush
     * cleanTags call on logout, so every logout in the process sends a new sequence number.
     */
    public static int sequence = 1;

    /**
     * Takes no arguments; the presenter arrives later through setupFragmentComponent.
     */
    public static PersonalCenterFragment newInstance() {
        PersonalCenterFragment fragment = new PersonalCenterFragment();
        return fragment;
    }

    /**
     * Kept in a field so the dialog's own confirm listener can dismiss it; commomDialog below is
     * used the same way.
     */
    Dialog dialogWx;
    Dialog commomDialog;
    /**
     * Set by a cast in initData, so hosting this fragment in any other activity throws
     * ClassCastException; showgetInfoByToken reports trial state through it.
     */
    NewPadMainActivity mActivity;
    NewTabVersionsTrialFragment versionsTrialFragment;

    private Dialog mDialog;
    /*用户头像*/
    private EditAvatarFragment mEditAvatarFragment;
    /**
     * Password panel, created on first use and re-shown afterwards.
     */
    private ItemDetailFragment fragment;
    RecyclerView recyclerView;
    SimpleItemRecyclerViewAdapter adapter = null;
    /**
     * Menu labels, also used as child-fragment tags by hideAllFragment; showgetInfoByToken
     * replaces it with a six-entry array when the shop qualifies for the trial row.
     */
    private String[] mFragmentTags = new String[]{"修改头像", "微信绑定", "修改密码", "升级服务", "退出登录"};
    /**
     * Held so showConfirm can refuse to stack a second logout dialog while one is visible.
     */
    private Dialog exitDialog;
    private TextView tvTiCheng;
    private TextView tvDingDan;

    /**
     * inject assigns mPresenter, which every presenter call in this class relies on.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPersonalCenterComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_personal_center, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Needs the host to be NewPadMainActivity.
        mActivity = (NewPadMainActivity) getActivity();
        recyclerView = getView().findViewById(R.id.item_list);
        // Requests shop level and trial data; its response may replace the menu that the next line
        // builds.
        getInfoByToken();
        setupRecyclerView(recyclerView);

        tvTiCheng = (TextView) getView().findViewById(R.id.ticheng);
        tvDingDan = (TextView) getView().findViewById(R.id.fudingdan);

        TextView shopName = (TextView) getView().findViewById(R.id.shop_name);
        TextView userLevel = (TextView) getView().findViewById(R.id.user_level);
        // Header text takes the form truename(phone).
        shopName.setText(UserManage.getInstance().getUser().truename + "(" + UserManage.getInstance().getUser().phone + ")");
        userLevel.setText(UserManage.getInstance().getUser().role_name);
        RelativeLayout btChangeShop = (RelativeLayout) getView().findViewById(R.id.change_shop);
        TextView shopHint = (TextView) getView().findViewById(R.id.id_text);
        shopHint.setText("切换店铺（" + UserManage.getInstance().getUser().shopname + "）");
        btChangeShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A false permission result stops the shop switch before ChangeShopActivity is
                // started.
                if (!NewPermission.checkVersionAuthority(getContext(), new String[]{"5"})) {
                    return; // 没有权限
                }
                Intent intent = new Intent(getActivity(), ChangeShopActivity.class);
                startActivity(intent);
            }
        });
        /*修改头像fragment*/
        showEditAvatarFragment();

        // Start and end are both today in yyyy-MM-dd format, so the commission covers the current
        // day only.
        mPresenter.commission(UserManage.getInstance().getUser().token, TimeUtils.getNowTimeString("yyyy-MM-dd"),
                TimeUtils.getNowTimeString("yyyy-MM-dd"));

        // The service count returned here fills tvDingDan through managerServiceResult.
        mPresenter.ManagerService(UserManage.getInstance().getUser().token, UserManage.getInstance().getUser().id);

        LogUtils.d(TimeUtils.getNowTimeString("yyyy-MM-dd"));
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("PersonalCenterFragment", "onResume");
    }

    /**
     * Looks up each tag in the child manager and hides any fragment found, so only the panel shown
     * next stays visible; tags with no fragment are skipped.
     */
    private void hideAllFragment() {
        for (int i = 0; i < mFragmentTags.length; i++) {
            Fragment fragment = ActivityUtils.findFragmentByTag(getChildFragmentManager(),
                    mFragmentTags[i]);
            if (fragment != null) {
                ActivityUtils
                        .hideFragment(getChildFragmentManager(), fragment);
            }
        }
    }

    /**
     * Adds the avatar fragment on first call and only re-shows the same instance later, so
     * repeated clicks never add duplicates.
     */
    private void showEditAvatarFragment() {

        if (mEditAvatarFragment == null) {
            mEditAvatarFragment = new EditAvatarFragment();
            ActivityUtils.addFragmentByTag(getChildFragmentManager(), mEditAvatarFragment,
                    R.id.item_detail_container, mFragmentTags[1]);
        } else {
            ActivityUtils.showFragment(getChildFragmentManager(), mEditAvatarFragment);
        }

    }

    // 显示修改密码的Fragment
    private void showEditPasswordFragment() {
        // Same lazy pattern as the avatar panel; the new fragment receives an item_id argument
        // before it is added.
        if (fragment == null) {
            fragment = new ItemDetailFragment();
            Bundle arguments = new Bundle();
            arguments.putString("item_id", "");
            fragment.setArguments(arguments);

            ActivityUtils.addFragmentByTag(getChildFragmentManager(), fragment,
                    R.id.item_detail_container, mFragmentTags[1]);
        } else {
            ActivityUtils.showFragment(getChildFragmentManager(), fragment);
        }
    }

    /*体验更高版本fragment*/
    private void showVersionsTrialFragment() {

        // Same lazy pattern for the trial panel, reached only from the trial row that
        // showgetInfoByToken may add.
        if (versionsTrialFragment == null) {
            versionsTrialFragment = new NewTabVersionsTrialFragment();
            ActivityUtils.addFragmentByTag(getChildFragmentManager(), versionsTrialFragment,
                    R.id.item_detail_container, mFragmentTags[1]);
        } else {
            ActivityUtils.showFragment(getChildFragmentManager(), versionsTrialFragment);
        }

    }

    /**
     * Backing list for the adapter; after setupRecyclerView it is the same object as the static
     * DummyContent.ITEMS, so later clear/add calls change that shared list too.
     */
    List<DummyContent.DummyItem> ITEMS = new ArrayList<>();

    private void setupRecyclerView(@NonNull RecyclerView recyclerView) {

        // Clears the fragment's own starting list; the reassignment below then aliases the shared
        // static list instead of copying it.
        ITEMS.clear();
        ITEMS = DummyContent.ITEMS;
        // The adapter is kept in a field so setUidState and the click handler can reach it.
        recyclerView.setAdapter(adapter = new SimpleItemRecyclerViewAdapter(this, ITEMS, true));
        // Runs after the adapter exists so the binding row gets its bind status right away.
        setUidState();
    }

    /**
     * Renders each DummyItem as a row with its name, an optional status badge and a selection
     * background, and sends all row clicks to one listener.
     */
    public class SimpleItemRecyclerViewAdapter
            extends RecyclerView.Adapter<SimpleItemRecyclerViewAdapter.ViewHolder> {

        private final PersonalCenterFragment mParentActivity;
        private final List<DummyContent.DummyItem> mValues;
        /**
         * Finds the item from the row tag and branches on its name. Panel rows fall through to
         * changeBackground to move the highlight, while the bind, logout and upgrade branches
         * return early, leaving the highlight where it was.
         */
        private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DummyContent.DummyItem item = (DummyContent.DummyItem) view.getTag();
                if (TextUtils.equals("修改头像", item.name)) {
                    hideAllFragment();
                    showEditAvatarFragment();
                } else if (TextUtils.equals("微信绑定", item.name)) {

                    // The status text is whatever onBindViewHolder wrote from item.status ("去绑定"
                    // or "已绑定"), so wxBind receives the state the user sees; empty text means no
                    // action.
                    String biu = ((TextView) view.findViewById(R.id.status)).getText().toString();
                    if (!TextUtils.isEmpty(biu)) {
                        wxBind(biu);
                    }
                    return;
                } else if (TextUtils.equals("修改密码", item.name)) {
                    hideAllFragment();
                    showEditPasswordFragment();
                } else if (TextUtils.equals("退出登录", item.name)) {
                    showConfirm();
                    return;
                } else if (TextUtils.equals("升级服务", item.name)) {
                    startActivity(new Intent(getContext(), TopUpServiceActivity.class));
                    return;
                } else if (TextUtils.equals("体验更高版本", item.name)) {
                    hideAllFragment();
                    showVersionsTrialFragment();
                }

                changeBackground(item.name);
            }
        };


        /**
         * Keeps the list by reference, so later edits to it appear after a notify call.
         */
        SimpleItemRecyclerViewAdapter(PersonalCenterFragment parent,
                                      List<DummyContent.DummyItem> items,
                                      boolean twoPane) {
            mValues = items;
            mParentActivity = parent;
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_list_content, parent, false);
            return new ViewHolder(view);
        }

        /**
         * Sets isCheck to "1" on items whose name matches and to "0" on all others, then redraws
         * every row; for example, clicking "修改密码" unchecks the avatar row.
         */
        public void changeBackground(String name) {
            for (DummyContent.DummyItem item : mValues) {
                if (TextUtils.equals(item.name, name)) {
                    item.isCheck = "1";
                } else {
                    item.isCheck = "0";
                }
            }
            notifyDataSetChanged();
        }

        /**
         * Writes the status only to the binding row and blanks every other row's status, then
         * redraws, so only that row can show a badge from status.
         */
        public void changeStatus(String status) {
            LogUtils.e("状态==" + status);
            for (DummyContent.DummyItem item : mValues) {
                if (TextUtils.equals(item.name, "微信绑定")) {
                    item.status = status;
                } else {
                    item.status = "";
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            holder.mIdView.setText(mValues.get(position).name);
            // The badge appears only for non-empty status; the two known states get distinct
            // backgrounds, and any other text keeps whatever background the view already had.
            if (!TextUtils.isEmpty(mValues.get(position).status)) {
                holder.mStatus.setVisibility(View.VISIBLE);
                holder.mStatus.setText(mValues.get(position).status);
                holder.mStatus.setTextColor(getResources().getColor(R.color.color_333336));

                if (TextUtils.equals("去绑定", mValues.get(position).status)) {
                    holder.mStatus.setBackgroundResource(R.drawable.common_round_bg114);
                } else if (TextUtils.equals("已绑定", mValues.get(position).status)) {
                    holder.mStatus.setBackgroundResource(R.drawable.common_round_bg115);
                }
            } else {
                holder.mStatus.setVisibility(View.GONE);
            }
            // The trial row always shows a red "hot" badge, overriding the status handling above.
            if (mValues.get(position).name.equals("体验更高版本")) {
                holder.mStatus.setVisibility(View.VISIBLE);
                holder.mStatus.setText("hot");
                holder.mStatus.setBackgroundResource(R.drawable.common_round_bg114);
                holder.mStatus.setTextColor(getResources().getColor(R.color.fontcolor_red));
            }

            // The tag lets the shared click listener recover the item without a position lookup.
            holder.itemView.setTag(mValues.get(position));
            holder.itemView.setOnClickListener(mOnClickListener);

            // "1" highlights the row; any other value resets it to white, which also clears
            // highlights left on recycled views.
            if (TextUtils.equals("1", mValues.get(position).isCheck)) {
                holder.layout.setBackgroundResource(R.drawable.common_round_bg120);
            } else {
                holder.layout.setBackgroundColor(Color.WHITE);
            }
        }

        @Override
        public int getItemCount() {
            return mValues.size();
        }

        /**
         * The row layout's root must be a RelativeLayout, or the cast below throws.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            final TextView mIdView;
            final TextView mStatus;
            final RelativeLayout layout;

            ViewHolder(View view) {
                super(view);
                layout = (RelativeLayout) view;
                mIdView = (TextView) view.findViewById(R.id.id_text);
                mStatus = (TextView) view.findViewById(R.id.status);
            }
        }
    }

    // 退出登陆
    public void showConfirm() {
        // A visible confirmation already exists, so no second one is created.
        if (exitDialog != null && exitDialog.isShowing()) {
            return;
        }
        // On confirm, dismisses the dialog, asks the server to log out and ends the Unicorn
        // session; local cleanup waits for logoutResult.
        exitDialog = DialogUtil.showNewCommonConfirm(getActivity(), "退出登录", "即将进行退出登录，请确认", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
                mPresenter.logout(UserManage.getInstance().getUser().getToken());
                Unicorn.logout();
            }
        }, "退出", "取消");

    }

    /**
     * Takes the displayed status. "已绑定" confirms, authorizes WeChat, deletes the OAuth grant and,
     * only on success, asks the presenter to unbind using the stored user uid. "去绑定" authorizes
     * and sends a binding request. Any other value does nothing.
     */
    public void wxBind(String state) {

        if (TextUtils.equals("已绑定", state)) {
            dialogWx = DialogUtil.showNewCommon(getActivity(), "提示", "确定要解除绑定吗？解除后将不能通过微信直接登录" + getResources().getString(R.string.app_name_words) + "。",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            dialogWx.dismiss();

                            // The uid from this authorization is not used; the unbind request
                            // sends the uid already stored for the user.
                            AppUtils.authPlatformInfo(getActivity(), SHARE_MEDIA.WEIXIN, new AppUtils.AuthLinstener() {
                                @Override
                                public void onAuthData(String uid) {

                                    AppUtils.deleteOauth(getActivity(), SHARE_MEDIA.WEIXIN, new AppUtils.DeleteAuthLinstener() {
                                        @Override
                                        public void onDeleteAuthData(int state) {

                                            if (state == 1) {
                                                //解绑成功
                                                mPresenter.nuBindToWx(UserManage.getInstance().getUser().uid);
                                            } else {
                                                //解绑失败
                                                Toast.makeText(getActivity(), "解除绑定失败", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });

                                }
                            });

                        }
                    }, "确认解绑", "取消");
        } else if (state.equals("去绑定")) {
            // The binding request is sent only after WeChat authorization returns a uid.
            AppUtils.authPlatformInfo(getActivity(), SHARE_MEDIA.WEIXIN, new AppUtils.AuthLinstener() {
                @Override
                public void onAuthData(String uid) {
                    // Saved in the field so showBindToWx can persist it once the server confirms
                    // the bind.
                    PersonalCenterFragment.this.uid = uid;
                    // With no saved password, the user is asked for one, and the typed password is
                    // used only for this request.
                    if (TextUtils.isEmpty(UserManage.getInstance().getUser().password)) {

                        DialogUtil.showCommomPWD(getActivity(), "请输入密码", "请输入登录密码进行账号授权", new DialogUtil.listenerData() {
                            @Override
                            public void ok(String password) {
                                // The request map holds act, phone, password and the WeChat uid.
                                HashMap<String, String> hashMap = new HashMap<>();
                                hashMap.put("act", "wechat_banding");
                                hashMap.put("phone", UserManage.getInstance().getUser().phone);
                                hashMap.put("password", password);
                                hashMap.put("uid", uid);

                                mPresenter.bindtoWx(hashMap);
                            }
                        });

                    } else {

                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("act", "wechat_banding");
                        hashMap.put("phone", UserManage.getInstance().getUser().phone);
                        hashMap.put("password", UserManage.getInstance().getUser().password);
                        hashMap.put("uid", uid);

                        mPresenter.bindtoWx(hashMap);
                    }

                }
            });
        }
    }

    @Override
    public void ChangePWDResult(String username, String password) {
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * On success, saves the uid from the latest authorization, has setUidState reread the user's
     * uid to refresh the row, and shows a single-button notice; failure changes nothing.
     */
    @Override
    public void showBindToWx(Boolean success) {
        if (success) {
            UserManage.getInstance().saveWxUid(uid);
            setUidState();

            commomDialog = DialogUtil.showCommomSingConfirm(getActivity(), "提示", "绑定成功！以后可以直接使用微信登录" + getResources().getString(R.string.app_name_words) + "。",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            commomDialog.dismiss();
                        }
                    }, "确定");
        }
    }

    /**
     * On success, clears the stored WeChat state and rereads it, so the row returns to "去绑定" if
     * the user's uid is now empty.
     */
    @Override
    public void showUnBindToWx(Boolean success) {
        if (success) {
            UserManage.getInstance().clearWxState();
            setUidState();
        }
    }

    /**
     * The last WeChat uid from a bind authorization; it stays empty until one succeeds.
     */
    String uid = "";

    /**
     * An empty user uid gives "去绑定" and any other value gives "已绑定"; nothing happens while the
     * adapter is still null.
     */
    private void setUidState() {
        if (TextUtils.isEmpty(UserManage.getInstance().getUser().uid)) {
            if (adapter != null)
                adapter.changeStatus("去绑定");

        } else {

            if (adapter != null)
                adapter.changeStatus("已绑定");
        }
    }

    /**
     * On success, clears JPush tags with a new sequence number, stops push, overwrites the saved
     * user, exits through AppUtils.exit and opens LoginActivity; failure leaves the session in
     * place.
     */
    @Override
    public void logoutResult(Boolean success) {
        if (success) {
            sequence++;
            JPushInterface.cleanTags(BaseApp.getContext(), sequence);
            JPushInterface.stopPush(BaseApp.getContext());
            // The blank user keeps only phone and password from the current one, so those two stay
            // stored after logout.
            UserManage.getInstance().saveUser(new LoginUser("", "", "", "", "", "", "", UserManage.getInstance().getUser().phone, UserManage.getInstance().getUser().password, "", "", null, "", "", null));
            AppUtils.exit(getContext());
            startActivity(new Intent(getContext(), LoginActivity.class));
        }
    }

    /**
     * An empty csn shows "￥0"; otherwise csn is prefixed with the yuan sign, so "12.5" becomes
     * "￥12.5".
     */
    @Override
    public void commissionResult(Commission commission) {
        if (TextUtils.isEmpty(commission.csn)) {
            tvTiCheng.setText("￥0");
        } else {
            tvTiCheng.setText("￥" + commission.csn);
        }
    }

    /**
     * An empty count shows "0" instead of blank text.
     */
    @Override
    public void managerServiceResult(ManagerService managerService) {
        LogUtils.d("managerServiceResult:" + managerService.count);
        if (TextUtils.isEmpty(managerService.count)) {
            tvDingDan.setText("0");
        } else {
            tvDingDan.setText(managerService.count);
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * checkNotNull throws on a null message before the snackbar is shown.
     */
    @Override
    public void showMessage(@NonNull String message) {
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

    }

    /**
     * AppUtils.getHashMapData turns the act map into the request body; the request is skipped if
     * injection has not set the presenter.
     */
    private void getInfoByToken() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("act", "get_info_by_token");
        if (mPresenter != null) {
            mPresenter.getInfoByToken(AppUtils.getHashMapData(hashMap));
        }
    }

    /**
     * An empty response returns before any parsing and does not touch the activity's trial
     * display.
     */
    @Override
    public void showgetInfoByToken(String str) {
        LogUtils.i("print", "showgetInfoByToken:===> " + str);
        if(TextUtils.isEmpty(str)){
            return;
        }
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<NewLoginUser>() {
            }.getType();
            NewLoginUser user = gson.fromJson(str, type);
            // Copies three fields onto the cached in-memory user and stores sys_config through
            // saveSetting.
            UserManage.getInstance().getUser().isoriginaladmin = user.isoriginaladmin;
            UserManage.getInstance().getUser().shop_level = user.shop_level;
            UserManage.getInstance().getUser().ori_level = user.ori_level;
            UserManage.getInstance().saveSetting(user.sys_config);
            // For example, shop_level "1" with isoriginaladmin "1" rebuilds the menu, while
            // shop_level "2" keeps it; a null field throws, the catch swallows it, and the trial
            // message is then hidden.
            if ((UserManage.getInstance().getUser().shop_level.equals("0") || UserManage.getInstance().getUser().shop_level.equals("1")) && UserManage.getInstance().getUser().isoriginaladmin.equals("1")) {
                mFragmentTags = new String[]{"修改头像", "微信绑定", "修改密码", "升级服务", "体验更高版本", "退出登录"};
                // Clearing here also clears the shared DummyContent.ITEMS, because ITEMS aliases
                // it.
                ITEMS.clear();
                ITEMS.add(new DummyContent.DummyItem("修改头像", "", "1"));
                ITEMS.add(new DummyContent.DummyItem("微信绑定", "去绑定", "0"));
                ITEMS.add(new DummyContent.DummyItem("修改密码", "", "0"));
                ITEMS.add(new DummyContent.DummyItem("升级服务", "", "0"));
                ITEMS.add(new DummyContent.DummyItem("体验更高版本", "", "0"));
                ITEMS.add(new DummyContent.DummyItem("退出登录", "", "0"));
                // A new adapter replaces the old one, so setUidState writes the bind status into
                // the new list; the avatar row starts checked.
                adapter = new SimpleItemRecyclerViewAdapter(this, ITEMS, true);

                recyclerView.setAdapter(adapter);
                setUidState();
            }
            // A trial shows only when is_trial is "1" and trial_time is neither empty nor "0"; for
            // example, is_trial "1" with trial_time "0" goes on to hide the trial info.
            if (!TextUtils.isEmpty(user.is_trial)) {
                if (user.is_trial.equals("1") && !TextUtils.isEmpty(user.trial_time) && !user.trial_time.equals("0")) {
                    mActivity.setTrialMsg(user.shop_level, user.trial_time, true);
                    return;
                }
            }
        } catch (Exception e) {

        }
        // Reached when there is no active trial or parsing failed; empty values with false hide
        // the trial info.
        mActivity.setTrialMsg("", "", false);

    }
}
