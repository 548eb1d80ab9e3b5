/*
 * Shows a shop's service-purchase screen: a header with the shop's name, logo, level and service
 * balances, plus horizontal card lists for edition upgrades or renewals, mini-program and branch
 * packages, and SMS top-ups. A buy tap stores the purchase kind in ctype and asks the presenter
 * for an order. The presenter answers through showchargeApp, which pulls the order string out of
 * the JSON and hands it to gotoPay. gotoPay runs the Alipay PayTask on a worker thread and posts
 * the result to mHandler1, which picks its message from ctype and then clears it. Balances and
 * expiry dates are fetched again on every onResume and drawn by showShopInfo.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerTopUpServiceComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.TopUpServiceContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.PayResult;
import com.calmeno.clb.mvp.model.entity.TopUpShopInfo;
import com.calmeno.clb.mvp.presenter.TopUpServicePresenter;
import com.calmeno.clb.mvp.ui.activity.LevelUpTadaActivity;
import com.calmeno.clb.mvp.ui.activity.PosterSaveActivity;
import com.calmeno.clb.mvp.ui.widget.CircleImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements TopUpServiceContract.View, so the injected presenter calls back into showShopInfo and
 * showchargeApp once server responses arrive.
 */
public class TopUpServiceFragment extends BaseFragment<TopUpServicePresenter> implements TopUpServiceContract.View {

    @BindView(R.id.recyclerview_banben)
    RecyclerView recyclerviewBanben;
    @BindView(R.id.recyclerview_xcx)
    RecyclerView recyclerviewXcx;
    @BindView(R.id.recyclerview_sms)
    RecyclerView recyclerviewSms;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.stick_img)
    CircleImageView stickImg;
    @BindView(R.id.tv_sms)
    TextView tvSms;
    @BindView(R.id.tv_daoqi)
    TextView tvDaoqi;
    @BindView(R.id.tv_fendian_number)
    TextView tvFendianNumber;
    @BindView(R.id.tv_xcx)
    TextView tvXcx;
    @BindView(R.id.rl_fen)
    RelativeLayout rlFen;
    /**
     * Hidden first in initData and shown only when modulevisible is true and the user's parentid
     * is "0".
     */
    @BindView(R.id.ll_zhu)
    LinearLayout ll_zhu;

    /**
     * Kept in a field so the dialog's own button listener can dismiss it; it is replaced on every
     * blocked SMS tap.
     */
    private Dialog mDialogSmsFree;

    public static TopUpServiceFragment newInstance() {
        TopUpServiceFragment fragment = new TopUpServiceFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view and injects it, which is what
        // fills mPresenter before initData and onResume use it.
        DaggerTopUpServiceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is attached by the fragment framework,
        // not by the inflater.
        return inflater.inflate(R.layout.fragment_top_up, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Header reads "shopname(phone)", so shopname "Shop" and phone "100" show as "Shop(100)".
        tvName.setText(UserManage.getInstance().getUser().shopname + "(" + UserManage.getInstance().getUser().phone + ")");
        ImageUrl.setImageURLFromRes(getContext(), stickImg, UserManage.getInstance().getUser().logo, R.mipmap.dianyuan_logo, 0);
        tvLevel.setText(Constants.getNewLeveltoName(UserManage.getInstance().getUser().ori_level));
        // Hiding first keeps the section hidden whenever modulevisible is false, since only the
        // true branch can show it again.
        ll_zhu.setVisibility(View.GONE);
        if (modulevisible) {
            initRecyclerviewBanben();
            initRecyclerviewXcx();
            if (UserManage.getInstance().getUser().parentid.equals("0")) {
                ll_zhu.setVisibility(View.VISIBLE);
            } else {
                ll_zhu.setVisibility(View.GONE);
            }
        }
        // The SMS list is built whether or not modulevisible is set, unlike the edition and
        // mini-program lists.
        initRecyclerviewSms();
    }

    private void getShopInfo() {//取得当前商店在系统服务产品信息的详细接口
        // Does nothing when mPresenter is null; otherwise the one-entry map (act=shop_info) goes
        // through AppUtils.getHashMapData, and the answer arrives later in showShopInfo.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "shop_info");
            mPresenter.getShopInfo(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Builds three edition cards whose prices, labels and enabled state depend on the user's
     * ori_level. Only "0", "1", "3" and "5" are handled; any other value leaves the list empty and
     * the strip shows no cards. Tiers below the current level are built disabled, and the card of
     * the current tier becomes a renewal card.
     */
    private void initRecyclerviewBanben() {
        List<Banben> list = new ArrayList<>();
        String ori_level = UserManage.getInstance().getUser().ori_level;
        // Feature lines for each tier, shown in the card's nested list; the same list instance is
        // reused for that tier at every level.
        ArrayList<String> strs1 = new ArrayList<>();
        strs1.add("不限会员数量");
        strs1.add("不限商品数量");
        strs1.add("可新增30个店员");
        strs1.add("商品拆散功能");
        strs1.add("驱虫疫苗自动提醒");
        strs1.add("会员商品导出功能");
        ArrayList<String> strs2 = new ArrayList<>();
        strs2.add("基础版所有权限");
        strs2.add("免费使用小程序");
        strs2.add("商品服务复购提醒");
        strs2.add("宠物洗护报告");
        strs2.add("寄养节日加价功能");
        strs2.add("多种门店营销工具");
        ArrayList<String> strs3 = new ArrayList<>();
        strs3.add("单店版所有权限");
        strs3.add("不限店员数量");
        strs3.add("不限店铺角色");
        strs3.add("海报功能不限制");
        strs3.add("店铺商品调拨");
        strs3.add("会员连锁跨店消费");

        // Argument order is price, price2, name, the shown suffix name2, the level code name3 sent
        // as the upgrade target, the button label, feature lines, type, image resource and enabled
        // flag.
        if (ori_level.equals("0")) {
            list.add(new Banben("518", "1.41", "基础版", "/首年", "1", "立即升级", strs1, "1", R.mipmap.shengji_jcupdate, true));
            list.add(new Banben("1680", "4.60", "单店版", "/首年", "3", "立即升级", strs2, "1", R.mipmap.shengji_ddupdate, true));
            list.add(new Banben("2680", "7.34", "连锁版", "/首年", "5", "立即升级", strs3, "1", R.mipmap.shengji_lsupdate, true));
        }
        if (ori_level.equals("1")) {
            // At level "1" the basic card becomes a renewal: its suffix changes to "/年" and its
            // label contains 续, which is what the click handler tests to choose the renewal
            // request.
            list.add(new Banben("199", "0.54", "基础版", "/年", "1", "续年费", strs1, "1", R.mipmap.shengji_jcupdate, true));
            list.add(new Banben("1680", "4.60", "单店版", "/首年", "3", "升级仅需1162元", strs2, "1", R.mipmap.shengji_ddupdate, true));
            list.add(new Banben("2680", "7.34", "连锁版", "/首年", "5", "升级仅需2162元", strs3, "1", R.mipmap.shengji_lsupdate, true));
        }
        if (ori_level.equals("3")) {
            // At level "3" the basic card is built disabled, so only the current tier's renewal
            // and the chain upgrade stay tappable.
            list.add(new Banben("518", "1.41", "基础版", "/首年", "1", "立即升级", strs1, "1", R.mipmap.shengji_jcupdate, false));
            list.add(new Banben("199", "0.54", "单店版", "/年", "3", "续年费", strs2, "1", R.mipmap.shengji_ddupdate, true));
            list.add(new Banben("2680", "7.34", "连锁版", "/首年", "5", "升级仅需1000元", strs3, "1", R.mipmap.shengji_lsupdate, true));
        }
        if (ori_level.equals("5")) {
            // At level "5" only the chain card is enabled, as a renewal; the click handler opens
            // LevelUpTadaActivity for it instead of starting a payment.
            list.add(new Banben("518", "1.41", "基础版", "/首年", "1", "立即升级", strs1, "1", R.mipmap.shengji_jcupdate, false));
            list.add(new Banben("1680", "4.60", "单店版", "/首年", "3", "立即升级", strs2, "1", R.mipmap.shengji_ddupdate, false));
            list.add(new Banben("199", "0.54", "连锁版", "/年", "5", "续年费", strs3, "1", R.mipmap.shengji_lsupdate, true));
        }

        // Horizontal strip; each card's inner feature list uses its own single-column grid.
        recyclerviewBanben.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerviewBanben.setAdapter(new BaseQuickAdapter<Banben, BaseViewHolder>(R.layout.banben_item, list) {
            @Override
            protected void convert(final BaseViewHolder helper, final Banben item) {
                TextView tvName = helper.getView(R.id.tv_name);
                TextView tvName2 = helper.getView(R.id.tv_name2);
                TextView tvPrice = helper.getView(R.id.tv_price);
                TextView tvPrice2 = helper.getView(R.id.tv_price2);
                TextView tvSubmit = helper.getView(R.id.tv_submit);
                TextView tvMore = helper.getView(R.id.tv_more);
                LinearLayout ll_today = helper.getView(R.id.ll_today);
                RecyclerView recyclerview = helper.getView(R.id.recyclerview);
                recyclerview.setLayoutManager(new GridLayoutManager(mContext, 1));
                ImageView iv = helper.getView(R.id.iv);

                tvName.setText(item.getName());
                tvName2.setText(item.getName2());
                tvPrice.setText(item.getPrice());
                tvPrice2.setText(item.getPrice2());

                AppUtils.setTypeface(mContext, tvPrice);
                AppUtils.setTypeface(mContext, tvPrice2);
                tvSubmit.setText(item.getBtntext());
                // A disabled card gets the grey background drawable and stops taking taps, so only
                // the enabled tiers can send a request.
                if (item.isEnabled) {
                    tvSubmit.setEnabled(true);
                } else {
                    tvSubmit.setBackgroundResource(R.drawable.common_yanzheng_hui);
                    tvSubmit.setEnabled(false);
                }
                AppUtils.setOnRepetitionView(tvSubmit, 0, new AppUtils.Repetition() {
                    @Override
                    public void OnRepetitionView() {
                        // The action is chosen from the button's label at tap time, not from item
                        // fields. A label containing 续 sends act=system_recharge, and one
                        // containing 升级 sends act=system_upgrade with the card's name3 as level.
                        // ctype must be set before each presenter call, because showchargeApp and
                        // mHandler1 read it once the order comes back.
                        String text_btn = tvSubmit.getText().toString();
                        // Read again at tap time instead of captured when the list was built.
                        String ori_level = UserManage.getInstance().getUser().ori_level;
                        if (text_btn.contains("续")) {//续年费
                            if (ori_level.equals("5")) {//已经是连锁版的续年费
                                startActivity(new Intent(mContext, LevelUpTadaActivity.class));
                                return;
                            }
                            HashMap<String, String> map = new HashMap<>();
                            map.put("act", "system_recharge");
                            map.put("channel", "1");

                            ctype = "2";
                            mPresenter.smsrechargeApp(AppUtils.getHashMapData(map));
                        }
                        if (text_btn.contains("升级")) {//升级
                            HashMap<String, String> map = new HashMap<>();
                            map.put("act", "system_upgrade");
                            map.put("channel", "1");
                            map.put("paytype", "1");
                            // For example, tapping the chain card at level "1" sends level "5"
                            // with paytype "1" and channel "1", and ctype becomes "1".
                            map.put("level", item.getName3());
                            ctype = "1";
                            mPresenter.smsrechargeApp(AppUtils.getHashMapData(map));
                        }
                    }
                });

                // Sets the tier image chosen in the list above, such as R.mipmap.shengji_lsupdate
                // for the chain card.
                iv.setBackgroundResource(item.getRes());

                recyclerview.setVisibility(View.VISIBLE);
                recyclerview.setLayoutManager(new GridLayoutManager(mContext, 1));
                recyclerview.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.xcx_child_item, item.getStrs()) {
                    @Override
                    protected void convert(BaseViewHolder helper, String item) {
                        TextView tv_name = helper.getView(R.id.tv_name);
                        tv_name.setText(item);
                        // These three feature lines are drawn entirely in #F8645C; every other
                        // line keeps the layout's default color.
                        if (item.equals("单店版所有权限") || item.equals("不限商品数量") || item.equals("基础版所有权限")) {
                            tv_name.setTextColor(Color.parseColor("#F8645C"));
                        }
                        if (item.equals("不限会员数量")) {
                            // For this line only the word 不限 is colored, by rendering HTML instead
                            // of coloring the whole TextView.
                            TextViewUtil.fromHtml("<font color='#F8645C'>不限</font>会员数量", tv_name);
                        }
                    }
                });

                // Type "2" hides the price, the today row and the "more" link. Every card built in
                // this method has type "1", so the visible branch runs.
                if (item.getType().equals("2")) {
                    tvPrice.setVisibility(View.GONE);
                    ll_today.setVisibility(View.GONE);
                    tvMore.setVisibility(View.GONE);
                } else {
                    tvPrice.setVisibility(View.VISIBLE);
                    ll_today.setVisibility(View.VISIBLE);
                    tvMore.setVisibility(View.VISIBLE);
                }
                // Opens a full-screen XPopup viewer of R.mipmap.newbenb; its save callback only
                // logs and shows a completion dialog.
                tvMore.setOnClickListener(v -> {
                    new XPopup.Builder(getContext())
                            .asImageViewer(new ImageView(mContext), R.mipmap.newbenb, new PosterSaveActivity.ImageLoader())
                            .setSaveLinster(new ImageViewerPopupView.SaveLinster() {
                                @Override
                                public void ons(String msg) {
                                    Log.e("print", "ons: ");
                                    DialogUtil.showCompleted("保存成功");
                                }
                            })
                            .show();
                });
            }
        });
    }

    /**
     * Purchase kind of the request in flight: "1" upgrade, "2" renewal, "3" SMS top-up, "4" branch
     * pack, "" when idle. One field serves all lists, so the last tap before a response decides
     * how that response is read.
     */
    String ctype = "";

    @Override
    public void showchargeApp(final String info) {
        // An empty response starts no payment and leaves ctype as it was.
        if (TextUtils.isEmpty(info)) return;
        // SMS orders carry the order string under payment_url, the other kinds under url. A
        // missing key throws JSONException, which is only logged, so no payment starts; with ctype
        // "" neither branch runs.
        if (ctype.equals("3")) {
            try {
                JSONObject jsonObject = new JSONObject(info);
                String payment_url = jsonObject.getString("payment_url");
                gotoPay(payment_url);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (ctype.equals("1") || ctype.equals("2") || ctype.equals("4")) {
            try {
                JSONObject jsonObject = new JSONObject(info);
                String url = jsonObject.getString("url");
                gotoPay(url);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so balances and expiry dates are refetched, for example after
        // returning from the payment screen.
        getShopInfo();
    }

    @Override
    public void showShopInfo(String shopInfo) {
        Log.e("print", "showShopInfo: " + shopInfo);
        // Parses the raw JSON into TopUpShopInfo; its getters feed the four header lines below.
        TopUpShopInfo topUpShopInfo = new Gson().fromJson(shopInfo, new TypeToken<TopUpShopInfo>() {
        }.getType());
        tvSms.setText("短信余量：" + topUpShopInfo.getSms_amout());
        tvFendianNumber.setText("分店数量：" + topUpShopInfo.getBranch_shop());
        // An empty or "0" expiry leaves tvDaoqi with whatever text it already had. A non-numeric
        // value would make Long.parseLong throw NumberFormatException.
        if (!TextUtils.isEmpty(topUpShopInfo.getValid_time()) && !topUpShopInfo.getValid_time().equals("0")) {
            tvDaoqi.setText("系统到期时间 " + TimeUtils.getTimeStrDate3(Long.parseLong(topUpShopInfo.getValid_time())));
        }
        // Unlike the system expiry, an empty or "0" mini-program expiry is replaced with an
        // explicit "none" text.
        if (!TextUtils.isEmpty(topUpShopInfo.getXcxvaliditytime()) && !topUpShopInfo.getXcxvaliditytime().equals("0")) {
            tvXcx.setText("小程序到期时间 " + TimeUtils.getTimeStrDate3(Long.parseLong(topUpShopInfo.getXcxvaliditytime())));
        } else {
            tvXcx.setText("小程序到期时间 无 ");
        }
    }

    /**
     * Returns without doing anything for an empty order string; otherwise starts one new thread
     * per call to run the payment.
     */
    public void gotoPay(final String info) {
        if (!TextUtils.isEmpty(info)) {
            final Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    // payV2 blocks until the payment flow ends and returns the result as a string
                    // map.
                    PayTask alipay = new PayTask(getActivity());
                    Map<String, String> result = alipay.payV2(info, true);
                    Log.i("msp", result.toString());

                    // The map travels in a Message tagged SDK_PAY_FLAG to mHandler1, so the
                    // dialogs that follow are shown from the handler's thread and not from the
                    // payment thread.
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler1.sendMessage(msg);
                }
            };
            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }

    }

    /**
     * Tag that mHandler1 uses to recognise payment results; any other what value falls through to
     * default.
     */
    private static final int SDK_PAY_FLAG = 1;
    @SuppressWarnings("HandlerLeak")
    private Handler mHandler1 = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // On success the message depends on ctype: "3" SMS top-up, "4" branch pack,
                    // "2" renewal, and "1" upgrade, which tells the user to log out and log in
                    // again.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        if (ctype.equals("3")) {
                            DialogUtil.showCompleted("充值成功");
                        }
                        if (ctype.equals("4")) {
                            DialogUtil.showCompleted("分店包购买成功");
                        }
                        if (ctype.equals("2")) {
                            DialogUtil.showCompleted("续费成功");
                        }
                        if (ctype.equals("1")) {
                            UiUtils.alertShowCommon(getContext(), "升级完成，请退出重新登录");
                        }

                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        UiUtils.alertShowCommon(getContext(), "支付失败");
                    }
                    // Cleared after success or failure alike, so a later response with no new tap
                    // triggers neither branch in showchargeApp.
                    ctype = "";
                    break;
                }
                default:
                    break;
            }
        }

    };

    /**
     * Builds four fixed SMS packages; tcid "1" to "4" is the only value sent to the server, while
     * name and price are display text.
     */
    private void initRecyclerviewSms() {
        List<SMS> list = new ArrayList<>();
        list.add(new SMS("买5000条送600条", "500", "1"));
        list.add(new SMS("买1000条送50条", "100", "2"));
        list.add(new SMS("买500条送20条", "50", "3"));
        list.add(new SMS("买100条", "10元", "4"));
        recyclerviewSms.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerviewSms.setAdapter(new BaseQuickAdapter<SMS, BaseViewHolder>(R.layout.sms_item, list) {
            @Override
            protected void convert(final BaseViewHolder helper, final SMS item) {
                TextView tvName = helper.getView(R.id.tv_name);
                TextView tvPrice = helper.getView(R.id.tv_price);
                TextView tvChongzhiSms = helper.getView(R.id.tv_chongzhi_sms);

                AppUtils.setTypeface(mContext, tvPrice);
                tvName.setText(item.getName());
                tvPrice.setText(item.getPrice());
                AppUtils.setOnRepetitionView(tvChongzhiSms, 0, new AppUtils.Repetition() {
                    @Override
                    public void OnRepetitionView() {
                        // This check uses shop_level, not the ori_level used by the edition cards;
                        // "0" shows an explanation dialog and sends nothing.
                        if (UserManage.getInstance().getUser().shop_level.equals("0")) {
                            mDialogSmsFree = DialogUtil.showNewCommonConfirm(getContext(), "", "您的版本不支持短信充值，请升级到更高版本后重试", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mDialogSmsFree.dismiss();
                                }
                            }, "我知道了", "");
                            return;
                        }
                        if (mPresenter != null) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("act", "smsrecharge_app");
                            map.put("tcid", item.getTcid());
                            // ctype "3" makes showchargeApp read payment_url instead of url from
                            // the response.
                            ctype = "3";
                            mPresenter.smsrechargeApp(AppUtils.getHashMapData(map));
                        }

                    }
                });
            }
        });
    }

    /**
     * Three mini-program packs share one feature list and have type "1"; the branch pack has type
     * "2" and carries a single description string.
     */
    private void initRecyclerviewXcx() {
        List<XCX> list = new ArrayList<>();
        ArrayList<String> strs = new ArrayList<>();
        strs.add("线上商城");
        strs.add("线上预约");
        strs.add("宠物档案");
        strs.add("洗护报告");
        strs.add("寄养直播");
        strs.add("会员消费提醒");
        strs.add("会员自动充值");
        strs.add("独立小程序自带流量");
        strs.add("优惠券/满减满送/拼团/秒杀");
        list.add(new XCX("658", "小程序包", "/半年版", "联系客服", strs, "1"));
        list.add(new XCX("998", "小程序包", "/一年版", "联系客服", strs, "1"));
        list.add(new XCX("2999", "小程序包", "/终身版", "联系客服", strs, "1"));
        ArrayList<String> strs4 = new ArrayList<>();
        strs4.add("连锁版门店数量超出4个席位后新增席位数需购买，518元/店，分店席位数年费199元/年/店。");
        list.add(new XCX("518", "分店包", "/店", "立即购买", strs4, "2"));

        recyclerviewXcx.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerviewXcx.setAdapter(new BaseQuickAdapter<XCX, BaseViewHolder>(R.layout.xcx_item, list) {
            @Override
            protected void convert(final BaseViewHolder helper, final XCX item) {
                TextView tvName2 = helper.getView(R.id.tv_name2);
                TextView tvName = helper.getView(R.id.tv_name);
                TextView tvSubmit = helper.getView(R.id.tv_submit);
                RecyclerView recyclerview = helper.getView(R.id.recyclerview);

                TextView content = helper.getView(R.id.content);
                TextView price = helper.getView(R.id.price);
                tvName.setText(item.getName());
                tvName2.setText(item.getName2());
                price.setText(item.getPrice());
                tvSubmit.setText(item.getBtntext());
                AppUtils.setTypeface(mContext, price);
                // Type "1" shows the nested feature list; any other type shows only strs.get(0) in
                // the content view, so such an item needs at least one string.
                if (item.getType().equals("1")) {
                    content.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.VISIBLE);
                    recyclerview.setLayoutManager(new GridLayoutManager(mContext, 1));
                    recyclerview.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.xcx_child_item, item.getStrs()) {
                        @Override
                        protected void convert(BaseViewHolder helper, String item) {
                            TextView tv_name = helper.getView(R.id.tv_name);
                            tv_name.setText(item);
                        }
                    });
                } else {
                    content.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                    content.setText(item.getStrs().get(0));
                }

                AppUtils.setOnRepetitionView(tvSubmit, 0, new AppUtils.Repetition() {
                    @Override
                    public void OnRepetitionView() {
                        String text = tvSubmit.getText().toString();
                        // Labels containing 联系 open a dialog with the customer-service image; any
                        // other label, here only the branch pack's, buys a branch pack with ctype
                        // "4".
                        if (text.contains("联系")) {//小程序联系客服
                            final Dialog dialog = new Dialog(mContext, R.style.CustomDialog);
                            dialog.setContentView(R.layout.dialog_view_save_img);
                            dialog.show();
                            TextView tv_save = dialog.findViewById(R.id.tv_save);
                            ImageView image_2_ren = dialog.findViewById(R.id.image_2_ren);
                            image_2_ren.setBackgroundResource(R.mipmap.xcxkefu);
                            tv_save.setOnClickListener(v -> {//小程序客服按钮 点击事件
                                // Storage permission is requested on every save tap. Only a grant
                                // decodes and saves the image; a denial and onError do nothing.
                                new RxPermissions(getActivity())
                                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .subscribe(new Observer<Boolean>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {

                                            }

                                            @SuppressLint("UseCompatLoadingForDrawables")
                                            @Override
                                            public void onNext(Boolean aBoolean) {
                                                if (aBoolean) {
                                                    Resources res = getResources();
                                                    // Decodes the image again from resources instead of
                                                    // reading it from the dialog's ImageView.
                                                    Bitmap bmp = BitmapFactory.decodeResource(res, R.mipmap.xcxkefu, null);
                                                    saveImageToGallery(bmp);
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {

                                            }

                                            @Override
                                            public void onComplete() {

                                            }
                                        });
                            });

                        } else {//分店包立即购买
                            // Same request path as the edition cards: channel "1", and the order
                            // comes back through showchargeApp under url.
                            HashMap<String, String> map = new HashMap<>();
                            map.put("act", "branch_bag");
                            map.put("channel", "1");
                            ctype = "4";
                            mPresenter.smsrechargeApp(AppUtils.getHashMapData(map));
                        }

                    }
                });
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Preconditions.checkNotNull throws on a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent; otherwise the start is delegated to ArmsUtils.startActivity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Data for one edition card, filled in the argument order documented in
     * initRecyclerviewBanben; nothing in this file calls its setters.
     */
    class Banben {
        private String price;
        private String price2;
        private String name;
        private String name2;
        /**
         * Level code sent as the level parameter of an upgrade request, for example "3" for the
         * single-store tier.
         */
        private String name3;
        private String btntext;
        private ArrayList<String> strs;
        /**
         * Only "2" changes the card, by hiding its price, today row and "more" link.
         */
        private String type;
        private int res;
        /**
         * The adapter reads this field directly rather than through isEnabled().
         */
        private boolean isEnabled;

        public Banben(String price, String price2, String name, String name2, String name3, String btntext, ArrayList<String> strs, String type, int res, boolean isEnabled) {
            this.price = price;
            this.price2 = price2;
            this.name = name;
            this.name2 = name2;
            this.name3 = name3;
            this.btntext = btntext;
            this.strs = strs;
            this.type = type;
            this.res = res;
            this.isEnabled = isEnabled;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrice2() {
            return price2;
        }

        public void setPrice2(String price2) {
            this.price2 = price2;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName2() {
            return name2;
        }

        public void setName2(String name2) {
            this.name2 = name2;
        }

        public String getName3() {
            return name3;
        }

        public void setName3(String name3) {
            this.name3 = name3;
        }

        public String getBtntext() {
            return btntext;
        }

        public void setBtntext(String btntext) {
            this.btntext = btntext;
        }

        public ArrayList<String> getStrs() {
            return strs;
        }

        public void setStrs(ArrayList<String> strs) {
            this.strs = strs;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getRes() {
            return res;
        }

        public void setRes(int res) {
            this.res = res;
        }
    }

    /**
     * Data for one mini-program or branch-pack card; type "1" shows strs as a list, and any other
     * type shows only its first entry.
     */
    class XCX {
        private String price;
        private String name;
        private String name2;
        private String btntext;
        private ArrayList<String> strs;
        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public XCX(String price, String name, String name2, String btntext, ArrayList<String> strs, String type) {
            this.price = price;
            this.name = name;
            this.name2 = name2;
            this.btntext = btntext;
            this.strs = strs;
            this.type = type;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName2() {
            return name2;
        }

        public void setName2(String name2) {
            this.name2 = name2;
        }

        public String getBtntext() {
            return btntext;
        }

        public void setBtntext(String btntext) {
            this.btntext = btntext;
        }

        public ArrayList<String> getStrs() {
            return strs;
        }

        public void setStrs(ArrayList<String> strs) {
            this.strs = strs;
        }
    }

    /**
     * Data for one SMS package. The two-argument constructor leaves tcid null; every card built in
     * initRecyclerviewSms uses the three-argument form.
     */
    private class SMS {
        private String name;
        private String price;
        private String tcid;

        public SMS(String name, String price, String tcid) {
            this.name = name;
            this.price = price;
            this.tcid = tcid;
        }

        public String getTcid() {
            return tcid;
        }

        public void setTcid(String tcid) {
            this.tcid = tcid;
        }

        public SMS(String name, String price) {
            this.name = name;
            this.price = price;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    //    保存图片到系统图库
    public void saveImageToGallery(Bitmap bmp) {
        // 首先保存图片
        String fileName = System.currentTimeMillis() + ".PNG";
        // Target folder is <external storage>/<package name>/images, and the file name is the
        // current time in milliseconds plus ".PNG".
        File appDir = new File(Environment.getExternalStorageDirectory(), getActivity().getPackageName());
        File appDir1 = new File(appDir, "images");
        File file = null;
        // mkdirs returns false when the folder already exists, so isDirectory covers that case; if
        // both fail, file stays null and the method returns without a toast.
        if (appDir1.mkdirs() || appDir1.isDirectory()) {
            file = new File(appDir1, fileName);
        }
        if (file == null) {
            return;
        }
        // try-with-resources closes the stream. The quality value 100 is ignored for PNG, which
        // Bitmap.compress writes lossless.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            Toast.makeText(getContext(), "图片保存成功！", Toast.LENGTH_SHORT).show();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(getContext(), "图片保存失败！", Toast.LENGTH_SHORT).show();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getContext(), "图片保存失败！", Toast.LENGTH_SHORT).show();
            return;
        }
        // 其次把文件插入到系统图库
        try {
            // insertImage adds a separate gallery entry from the saved file; if the file is
            // missing the error is only logged and scanning still runs.
            MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        // From KitKat on, the file is scanned and a scan broadcast is sent for the returned uri;
        // older versions broadcast ACTION_MEDIA_MOUNTED for the parent folder instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            MediaScannerConnection.scanFile(getContext(), new String[]{file.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                public void onScanCompleted(String path, Uri uri) {
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    mediaScanIntent.setData(uri);
                    getActivity().sendBroadcast(mediaScanIntent);
                }
            });
        } else {
            String relationDir = file.getParent();
            File file1 = new File(relationDir);
            getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(file1.getAbsoluteFile())));
        }
    }

}
