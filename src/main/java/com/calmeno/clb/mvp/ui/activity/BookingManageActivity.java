/*
 * Hosts the booking management screen. Four BookingFragment pages, one for each status code "0" to
 * "3", sit in a pager under a tab bar, and the activity relays between them and
 * BookingManagePresenter. Public methods such as getBookingList, acceptBooking and delBooking add
 * the current user's token, and for lists the shared date range, before calling the presenter. The
 * presenter answers through the View callbacks. The activity forwards each answer to the page
 * whose status it carries, or refreshes a fixed page after an action succeeds. Booking types and
 * work times are fetched once in initData and handed to BookingAddEditActivity when a new booking
 * is added.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerBookingManageComponent;
import com.calmeno.clb.di.module.BookingManageModule;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.BookingManageContract;
import com.calmeno.clb.mvp.model.entity.Booking;
import com.calmeno.clb.mvp.model.entity.BookingType;
import com.calmeno.clb.mvp.presenter.BookingManagePresenter;
import com.calmeno.clb.mvp.ui.fragment.BookingFragment;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;
import java.util.List;

public class BookingManageActivity extends BaseActivity<BookingManagePresenter> implements BookingManageContract.View {
    @BindView(R.id.nav_title)
    TextView mTitle;
    @BindView(com.calmeno.clb.R.id.nav_right_text1)
    TextView tvRight1;
    @BindView(R.id.nav_right_text2)
    TextView tvRight2;

    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;

    /**
     * JieShouFragment, DengDaiFragment, WanChengFragment and LiShiFragment are pages 0 to 3,
     * created for statuses "0" to "3". Callbacks pick among them by status code, and the buttons
     * and results pick among them by page index.
     */
    private BookingFragment JieShouFragment;
    private BookingFragment DengDaiFragment;
    private BookingFragment WanChengFragment;
    private BookingFragment LiShiFragment;
    private BookingFragment QuXiaoFragment;
    private List<Fragment> fragments;

    /**
     * The date range sent with every getBookingList call. Both fields are public and start empty,
     * and a change to them affects the next list request for any page.
     */
    public String mStartTime = "";
    public String mEndTime = "";

    /**
     * Request code for BookingAddEditActivity, checked in onActivityResult.
     */
    private static final int REQUEST_CODE = 1;

    /**
     * Status codes shared with the pages and the presenter callbacks. Each code is also the index
     * of its page in fragments and of its title in sTitle.
     */
    public static final String YI_JIE_SHOU = "0";
    public static final String DENG_DAI = "1";
    public static final String WAN_CHENG = "2";
    public static final String LI_SHI = "3";
    public static final String[] sTitle = {"全部订单", "待接受", "待完成", "预约记录"};

    private ArrayList<BookingType> bookingTypes;
    private ArrayList<String> workTime;

    /**
     * Maps a status code to its tab title; for example "2" gives sTitle[2]. An unknown code gives
     * the empty string, and a null status makes the string switch throw NullPointerException.
     */
    public static String getTitle(String status) {
        switch (status) {
            case YI_JIE_SHOU:
                return sTitle[0];
            case DENG_DAI:
                return sTitle[1];
            case WAN_CHENG:
                return sTitle[2];
            case LI_SHI:
                return sTitle[3];
        }
        return "";
    }

    @OnClick({R.id.nav_back, com.calmeno.clb.R.id.nav_right_text1, R.id.nav_right_text2})
    public void OnClick(View view) {
        // The cases mix ids from both R classes, so they rely on those ids being distinct values
        // in the merged resources.
        switch (view.getId()) {
            case R.id.nav_back:
                killMyself();
                break;
            case com.calmeno.clb.R.id.nav_right_text1: {
                // Opening the add screen requires access right "43" in the user's auth list.
                // Without it, the tap does nothing.
                if (Permission.checkAccess(getApplicationContext(), UserManage.getInstance().getAuthList(), "43")) {
                    Intent intent = new Intent(this, BookingAddEditActivity.class);

                    Bundle bundle = new Bundle();
                    // Booking types and work times arrive asynchronously after initData. A tap
                    // before they arrive starts the add screen without those extras.
                    if (getBookingTypes() != null)
                        bundle.putSerializable("bookingType", getBookingTypes());
                    if (getWorkTime() != null)
                        bundle.putSerializable("workTime", getWorkTime());

                    intent.putExtras(bundle);
                    // Started for a result so that a successful save can refresh the visible page
                    // in onActivityResult.
                    startActivityForResult(intent, REQUEST_CODE);
                }

            }
            break;
            case R.id.nav_right_text2: {
                // The filter applies to the page that is showing. Any index outside 0 to 3 is
                // ignored.
                switch (mViewPager.getCurrentItem()) {
                    case 0:
                        JieShouFragment.clickSearch();
                        break;
                    case 1:
                        DengDaiFragment.clickSearch();
                        break;
                    case 2:
                        WanChengFragment.clickSearch();
                        break;
                    case 3:
                        LiShiFragment.clickSearch();
                        break;
                    default:
                        break;
                }
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the module's view and injects mPresenter.
        // This must happen before initData, which calls the presenter.
        DaggerBookingManageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .bookingManageModule(new BookingManageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_booking_manage;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitle.setText("预约管理");
        setTitle("预约管理");
        tvRight1.setVisibility(View.VISIBLE);
        tvRight1.setText("新增");
        tvRight2.setText("筛选");
        tvRight2.setVisibility(View.VISIBLE);

        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[0]));
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[1]));
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[2]));
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[3]));
        // Tab order, fragment order and sTitle must stay in step: the adapter receives the same
        // titles, and the page index stands in for the status code elsewhere in this class.
        mTabLayout.setupWithViewPager(mViewPager);

        // Each page is looked up first, so that after recreation these fields refer to fragments
        // the manager already holds rather than to new instances.
        JieShouFragment = findOrCreateFragment(YI_JIE_SHOU);
        DengDaiFragment = findOrCreateFragment(DENG_DAI);
        WanChengFragment = findOrCreateFragment(WAN_CHENG);
        LiShiFragment = findOrCreateFragment(LI_SHI);

        fragments = new ArrayList<>();
        fragments.add(JieShouFragment);
        fragments.add(DengDaiFragment);
        fragments.add(WanChengFragment);
        fragments.add(LiShiFragment);

        AdapterViewPager adapterViewPager = new AdapterViewPager(getSupportFragmentManager(), fragments, sTitle);
        mViewPager.setAdapter(adapterViewPager);
        mViewPager.setNoScroll(true);

        // getUser must return a user here, or this line throws. The token is read again for each
        // request rather than cached.
        String token = UserManage.getInstance().getUser().getToken();
        // Both results come back through BookingTypeListResult and getWorkTimeResult, which store
        // them for the add screen.
        mPresenter.getBookingTypeList(token);
        mPresenter.getWorkTime(token);
    }


    /**
     * Returns the fragment for this status that the fragment manager restored, if there is one,
     * otherwise a new instance.
     */
    private BookingFragment findOrCreateFragment(String status) {
        // This instance is built mainly to learn which arguments newInstance sets for this status.
        // It is returned only if no existing fragment matches.
        BookingFragment created = BookingFragment.newInstance(status);
        Bundle expected = created.getArguments();
        // With no arguments there is nothing to match an existing fragment against, so the new
        // instance is used.
        if (expected == null) return created;
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            Bundle args = fragment == null ? null : fragment.getArguments();
            // A fragment matches when it is a BookingFragment with exactly the same argument keys,
            // and each value has the same String.valueOf text. For example, if newInstance("1")
            // stores "1" under some key, a fragment with only that key holding "1" matches, but
            // one holding "2" does not. Null entries are skipped, and the first match wins.
            if (fragment instanceof BookingFragment && args != null && args.keySet().equals(expected.keySet())) {
                boolean same = true;
                for (String key : expected.keySet()) {
                    same &= TextUtils.equals(String.valueOf(args.get(key)), String.valueOf(expected.get(key)));
                }
                if (same) return (BookingFragment) fragment;
            }
        }
        return created;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * The no-argument loading hooks do nothing, because loading is shown per page through the
     * status overloads below.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Sends the caller's keyword, ordering, sort type and page index with the activity's date
     * range. No status is passed, so the status that getBookingListResult later receives comes
     * from the presenter.
     */
    public void getBookingList(boolean isFirstFetch, String keyWords, String orderBy, String sortType, int pageIndex) {
        String token = UserManage.getInstance().getUser().getToken();
        mPresenter.getBookingList(isFirstFetch, token, keyWords, mStartTime, mEndTime, orderBy, sortType, pageIndex);
    }

    /**
     * Each status callback forwards to the page for that status. TextUtils.equals accepts null, so
     * a null or unknown status is dropped without effect.
     */
    @Override
    public void showLoading(String status) {
        if (TextUtils.equals(status, YI_JIE_SHOU)) {
            JieShouFragment.showLoading(status);
        } else if (TextUtils.equals(status, DENG_DAI)) {
            DengDaiFragment.showLoading(status);
        } else if (TextUtils.equals(status, WAN_CHENG)) {
            WanChengFragment.showLoading(status);
        } else if (TextUtils.equals(status, LI_SHI)) {
            LiShiFragment.showLoading(status);
        }
    }

    @Override
    public void hideLoading(String status) {
        if (TextUtils.equals(status, YI_JIE_SHOU)) {
            JieShouFragment.hideLoading(status);
        } else if (TextUtils.equals(status, DENG_DAI)) {
            DengDaiFragment.hideLoading(status);
        } else if (TextUtils.equals(status, WAN_CHENG)) {
            WanChengFragment.hideLoading(status);
        } else if (TextUtils.equals(status, LI_SHI)) {
            LiShiFragment.hideLoading(status);
        }
    }

    @Override
    public void startLoadMore(String status) {
        if (TextUtils.equals(status, YI_JIE_SHOU)) {
            JieShouFragment.startLoadMore(status);
        } else if (TextUtils.equals(status, DENG_DAI)) {
            DengDaiFragment.startLoadMore(status);
        } else if (TextUtils.equals(status, WAN_CHENG)) {
            WanChengFragment.startLoadMore(status);
        } else if (TextUtils.equals(status, LI_SHI)) {
            LiShiFragment.startLoadMore(status);
        }
    }

    @Override
    public void endLoadMore(String status) {
        if (TextUtils.equals(status, YI_JIE_SHOU)) {
            JieShouFragment.endLoadMore(status);
        } else if (TextUtils.equals(status, DENG_DAI)) {
            DengDaiFragment.endLoadMore(status);
        } else if (TextUtils.equals(status, WAN_CHENG)) {
            WanChengFragment.endLoadMore(status);
        } else if (TextUtils.equals(status, LI_SHI)) {
            LiShiFragment.endLoadMore(status);
        }
    }

    @Override
    protected void setScreenBgLight() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the add screen triggers a refresh, and only of the page currently
        // shown.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            switch (mViewPager.getCurrentItem()) {
                case 0:
                    JieShouFragment.onRefresh();
                    break;
                case 1:
                    DengDaiFragment.onRefresh();
                    break;
                case 2:
                    WanChengFragment.onRefresh();
                    break;
                case 3:
                    LiShiFragment.onRefresh();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void getBookingListResult(ArrayList<Booking> bookings, String status) {
        if (TextUtils.equals(status, YI_JIE_SHOU)) {
            JieShouFragment.updateData(bookings);
        } else if (TextUtils.equals(status, DENG_DAI)) {
            DengDaiFragment.updateData(bookings);
        } else if (TextUtils.equals(status, WAN_CHENG)) {
            WanChengFragment.updateData(bookings);
        } else if (TextUtils.equals(status, LI_SHI)) {
            LiShiFragment.updateData(bookings);
        }
    }

    /**
     * Null until BookingTypeListResult has been called.
     */
    public ArrayList<BookingType> getBookingTypes() {
        return bookingTypes;
    }

    @Override
    public void BookingTypeListResult(ArrayList<BookingType> bookingTypes) {
        this.bookingTypes = bookingTypes;
    }

    /**
     * Null until getWorkTimeResult has been called.
     */
    public ArrayList<String> getWorkTime() {
        return workTime;
    }

    @Override
    public void getWorkTimeResult(ArrayList<String> workTime) {
        this.workTime = workTime;
    }


    /**
     * The result comes back to acceptBookingResult as a bare success flag. The page to refresh is
     * therefore fixed rather than taken from the request.
     */
    public void acceptBooking(int bookingId, String status, String reason) {
        String token = UserManage.getInstance().getUser().getToken();
        mPresenter.acceptBooking(token, bookingId, status, reason);
    }

    @Override
    public void acceptBookingResult(boolean success) {
        // On success, the DENG_DAI page (index 1) is refreshed whichever page is showing. On
        // failure nothing happens here, and the empty dismiss listener means closing the dialog
        // does nothing further.
        if (success) {
            UiUtils.alertShowSuccess(this, "预约成功!", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                }
            });
            DengDaiFragment.onRefresh();
        }
    }

    public void cancelBooking(int bookingId, String note) {
        String token = UserManage.getInstance().getUser().getToken();
        mPresenter.cancelBooking(token, bookingId, note);
    }

    @Override
    public void cancelBookingResult(boolean success) {
        if (success) {
            UiUtils.alertShowSuccess(this, "操作成功!", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {

                }
            });
            // Like accepting, a successful cancel refreshes the DENG_DAI page.
            DengDaiFragment.onRefresh();
        }
    }

    public void finishedBooking(int bookingId) {
        String token = UserManage.getInstance().getUser().getToken();
        mPresenter.finishedBooking(token, bookingId);
    }

    @Override
    public void finishedBookingResult(boolean success) {
        if (success) {
            UiUtils.alertShowSuccess(this, "操作成功!", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {

                }
            });
            // A successful finish refreshes the YI_JIE_SHOU page, index 0, instead.
            JieShouFragment.onRefresh();
        }
    }

    /**
     * The status travels through the presenter and back, so that delBookingResult knows which page
     * to update.
     */
    public void delBooking(String status, int bookingId) {
        String token = UserManage.getInstance().getUser().getToken();
        mPresenter.delBooking(status, token, bookingId);
    }

    @Override
    public void delBookingResult(boolean success, String status) {
        // removeItem takes no booking id, so the page itself must know which item the delete was
        // for. An unknown status updates no page.
        if (success) {
            if (TextUtils.equals(status, YI_JIE_SHOU)) {
                JieShouFragment.removeItem();
            } else if (TextUtils.equals(status, DENG_DAI)) {
                DengDaiFragment.removeItem();
            } else if (TextUtils.equals(status, WAN_CHENG)) {
                WanChengFragment.removeItem();
            } else if (TextUtils.equals(status, LI_SHI)) {
                LiShiFragment.removeItem();
            }
        }
    }
}
