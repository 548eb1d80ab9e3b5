/*
 * Collects the picks from two pager pages into the picked list and shows its size on the 已选 label.
 * On 确定 the list is serialized as JSON into the add_gift request. Both pages share one onPick
 * callback, which drops any earlier pick with the same type and productid before adding the new
 * one. A product picked twice therefore counts once, with its latest points and quantity. The
 * callback is attached when the pages are created and again in instantiateItem. That covers
 * restored fragments after recreation, which never got it. The presenter reports success through
 * onAddGiftSuccess, which closes the screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewAddGiftComponent;
import com.calmeno.clb.di.module.NewAddGiftModule;
import com.calmeno.clb.mvp.contract.NewAddGiftContract;
import com.calmeno.clb.mvp.presenter.NewAddGiftPresenter;
import com.calmeno.clb.mvp.ui.fragment.NewGiftGoodsListFragment;
import com.calmeno.clb.mvp.ui.fragment.NewJfServerManageFragment;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.wechat.mall.goods.ofline.SelectAddGIftDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 添加礼品 (points redemption): goods and services are picked on two pages, each with the points it
 * costs and how many can be redeemed; the pages report each pick here. 已选 lists the picks (a pick
 * removed there is unselected on its page), 确定 saves them as gifts and returns RESULT_OK.
 */
public class NewAddGiftActivity extends BaseActivity<NewAddGiftPresenter> implements NewAddGiftContract.View {

    /** A picked gift: the product or service, its type ("0" goods, "1" service), points and stock. */
    public static class DataBean implements Serializable {
        /**
         * Display name, quoted in the validation message when points or quantity are missing.
         */
        private String name;
        /**
         * Points the gift costs; save refuses to send while it is empty.
         */
        private String integral;
        /**
         * Quantity that can be redeemed; save refuses to send while it is empty.
         */
        private String numbers;
        private String type;
        /**
         * Together with type, the key onPick uses to tell whether a pick is already present.
         */
        private String productid;
        /** Row of the pick on its page, so the page can unselect it. */
        private transient int position;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getNumbers() {
            return numbers;
        }

        public void setNumbers(String numbers) {
            this.numbers = numbers;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getProductid() {
            return productid;
        }

        public void setProductid(String productid) {
            this.productid = productid;
        }

        /**
         * Not sent to the server: the field is transient, and Gson's default toJson skips
         * transient fields.
         */
        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

    /** This screen tells a page to unselect: "0" a goods row, "1" a service row, "3" all rows. */
    public interface INewAddGiftNotify {
        void onNewAddGiftNotify(String type, int position, DataBean dataBean);
    }

    /** A page tells this screen about a pick ("goods" or "jf"). */
    public interface INewFragmentAddGiftNotify {
        /**
         * The onPick given here ignores type and position and matches only on the bean's own type
         * and productid.
         */
        void onNewAddGiftNotify(String type, int position, DataBean dataBean);
    }

    /**
     * Tab labels in page order: goods first, services second.
     */
    private static final String[] TITLES = {"商品", "服务"};
    /**
     * Current picks in the order made; picking an item again moves it to the end.
     */
    private final ArrayList<DataBean> picked = new ArrayList<>();
    private TextView tvSelected;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewAddGiftComponent
                .builder()
                .appComponent(appComponent)
                .newAddGiftModule(new NewAddGiftModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_add_gift;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        tvSelected = findViewById(R.id.tv_selected);
        INewFragmentAddGiftNotify onPick = (type, position, dataBean) -> {
            // Walks backwards, so removing an entry does not shift the next one past the loop. For
            // example, with [A goods 1, B service 2] and a new A goods 1, the old A goes and the
            // list becomes [B, A'].
            for (int i = picked.size() - 1; i >= 0; i--) {
                DataBean old = picked.get(i);
                // TextUtils.equals treats two nulls as equal, so same-type picks that both lack a
                // productid replace each other.
                if (TextUtils.equals(old.getType(), dataBean.getType()) && TextUtils.equals(old.getProductid(), dataBean.getProductid())) {
                    picked.remove(i);
                }
            }
            picked.add(dataBean);
            showCount();
        };
        // setNewFragmentAddGiftNotify returns the fragment itself, which lets each page be created
        // and wired in one expression.
        Fragment[] pages = {
                NewGiftGoodsListFragment.newInstance().setNewFragmentAddGiftNotify(onPick),
                NewJfServerManageFragment.newInstance().setNewFragmentAddGiftNotify(onPick)};
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // super returns the fragment the FragmentManager already holds for this position,
                // if there is one, otherwise one from getItem. The callback is reattached either
                // way.
                Fragment page = (Fragment) super.instantiateItem(container, position);
                if (page instanceof NewGiftGoodsListFragment) {
                    ((NewGiftGoodsListFragment) page).setNewFragmentAddGiftNotify(onPick);
                } else if (page instanceof NewJfServerManageFragment) {
                    ((NewJfServerManageFragment) page).setNewFragmentAddGiftNotify(onPick);
                }
                return page;
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
        // With nothing picked, a failure toast is shown instead of the popup.
        tvSelected.setOnClickListener(v -> {
            if (picked.isEmpty()) {
                DialogUtil.showFail("还没有选择礼品");
                return;
            }
            // The popup works on a copy and reports each removal by its row.
            SelectAddGIftDialog.Companion.show(this, tvSelected, new ArrayList<>(picked), pos -> {
                picked.remove(pos);
                showCount();
            });
        });
        findViewById(R.id.tv_confirm).setOnClickListener(v -> save());
    }

    /**
     * Rewritten after every add and removal, so the label always matches picked.size().
     */
    private void showCount() {
        tvSelected.setText("已选(" + picked.size() + ")");
    }

    /**
     * Checks in order: the list must not be empty, then each pick needs points and quantity. The
     * first pick missing either is named, and nothing is sent until all picks pass.
     */
    private void save() {
        if (picked.isEmpty()) {
            DialogUtil.showFail("请选择礼品");
            return;
        }
        for (DataBean bean : picked) {
            if (TextUtils.isEmpty(bean.getIntegral()) || TextUtils.isEmpty(bean.getNumbers())) {
                DialogUtil.showFail("请填写【" + bean.getName() + "】的所需积分和数量");
                return;
            }
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "add_gift");
        // The whole list goes as one JSON array of name, integral, numbers, type and productid.
        map.put("json_str", new Gson().toJson(picked));
        // Unlike the other requests shown, this map is passed to the presenter directly, without
        // AppUtils.getHashMapData.
        mPresenter.addGift(map);
    }

    @Override
    public void onAddGiftSuccess(String it) {
        DialogUtil.showCompleted("添加成功");
        // the gift list reloads only on a result that carries an Intent
        setResult(RESULT_OK, new android.content.Intent());
        finish();
    }

    /**
     * Called by the presenter to close the screen.
     */
    @Override
    public void killMyself() {
        finish();
    }
}
