/*
 * Checks the business college screens against courses seeded straight into the store under the
 * shop's /video collection before login. Each course is a map whose detail list holds chapters,
 * and each chapter holds its lessons under lists. Every test selects the 商学院 item of the main
 * bottom navigation, waits for the seeded title, taps it and waits on the course detail. The first
 * test takes the free course and likes it, the second seeds a chapter with no lessons, and the
 * third makes eleven orders to page the order tabs. orderList finds a tab's list and rows counts
 * its loaded items.
 */
package com.calmeno.clb;

import com.calmeno.clb.mvp.ui.activity.CommerceCollegeActivity;
import com.calmeno.clb.mvp.ui.activity.CommerceCollegeMyCourseDetailActivity;
import com.calmeno.clb.mvp.ui.activity.CommerceCollegeOrderDetailActivity;
import com.calmeno.clb.mvp.ui.activity.CommerceCollegeOrderManageActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.fragment.CommerceCollegeOrderFragment;
import com.calmeno.tatavet.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The business college (商学院). Its courses are published by the college (none exist for a new
 * shop), so the test puts one hot course in the server's store; the founder opens the college from the main
 * screen's 商学院 tab, finds the course on its first page and opens its detail, takes the free course (购买人数 1)
 * and likes it.
 */
public class BusinessCollegeTest extends AppTestBase {

    @Test
    public void shopBrowsesACourseAndOpensIt() {
        // star and author_name are what the detail and list later show as 好评率 5 and 本期老师： 王老师.
        Map<String, Object> course = new HashMap<>();
        course.put("title", "门店会员运营十讲");
        course.put("author", "王老师");
        course.put("author_name", "王老师");
        course.put("intro", "从拉新到复购");
        course.put("is_hot", "1");
        course.put("is_free", "1");
        course.put("price", "0");
        course.put("learn", "12");
        course.put("course_count", "10");
        course.put("is_share", "0");
        course.put("type", "1");
        course.put("star", "5");
        // One lesson in one chapter; the detail must list its title 第一讲 拉新.
        Map<String, Object> lesson = new HashMap<>();
        lesson.put("id", "1");
        lesson.put("title", "第一讲 拉新");
        lesson.put("is_free", "1");
        lesson.put("duration", "600");
        lesson.put("update_time", "0");
        Map<String, Object> chapter = new HashMap<>();
        chapter.put("name", "第一章");
        chapter.put("lists", java.util.Collections.singletonList(lesson));
        course.put("detail", java.util.Collections.singletonList(chapter));
        // The course is added before login, so the college's first load already finds it.
        server.store().add(shopId() + "/video", course);
        login();
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bnve_icon_selector)).setSelectedItemId(R.id.i_sxy);
        CommerceCollegeActivity college = openNextStarted(CommerceCollegeActivity.class);
        waitFor(() -> texts(college).contains("门店会员运营十讲"));
        assertTrue(texts(college).contains("本期老师： 王老师"));
        tapText(college, "门店会员运营十讲");
        CommerceCollegeMyCourseDetailActivity detail = openNextStarted(CommerceCollegeMyCourseDetailActivity.class);
        waitFor(() -> texts(detail).contains("第一讲 拉新"));
        // 购买人数 reads 0 although learn is 12, so the count shown is not learn.
        assertTrue(texts(detail).contains("购买人数 0   好评率 5"));
        // the course is free: 免费领取 takes it at once, the order's 确定 brings the detail back bought
        clickText(detail, "免费领取");
        settle();
        // Taking the free course opens the order detail, and its success dialog's 确定 is pressed
        // before the result goes back to the course detail.
        CommerceCollegeOrderDetailActivity order = openNextStarted(CommerceCollegeOrderDetailActivity.class);
        waitFor(() -> dialogTexts().contains("购买成功"));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        returnResult(detail, order);
        // After the result comes back, the detail shows 购买人数 1; the like then turns 0赞 into 1赞.
        waitFor(() -> texts(detail).contains("购买人数 1   好评率 5"));
        assertTrue(texts(detail).contains("0赞"));
        click(detail, R.id.ll_zandian);
        waitFor(() -> texts(detail).contains("1赞"));
    }

    @Test
    public void courseWhoseChapterHasNoLessonYetOpens() {
        Map<String, Object> course = new HashMap<>();
        course.put("title", "新店开业筹备课");
        course.put("author", "王老师");
        course.put("author_name", "王老师");
        course.put("intro", "章节陆续上线");
        course.put("is_hot", "1");
        course.put("is_free", "1");
        course.put("price", "0");
        course.put("is_share", "0");
        course.put("type", "1");
        course.put("star", "5");
        Map<String, Object> chapter = new HashMap<>();
        chapter.put("name", "第一章 筹备");
        // An empty lists, with no learn or course_count either, is the chapter shape the detail
        // must still open on.
        chapter.put("lists", new java.util.ArrayList<>());
        course.put("detail", java.util.Collections.singletonList(chapter));
        server.store().add(shopId() + "/video", course);
        login();
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bnve_icon_selector)).setSelectedItemId(R.id.i_sxy);
        CommerceCollegeActivity college = openNextStarted(CommerceCollegeActivity.class);
        waitFor(() -> texts(college).contains("新店开业筹备课"));
        tapText(college, "新店开业筹备课");
        CommerceCollegeMyCourseDetailActivity detail = openNextStarted(CommerceCollegeMyCourseDetailActivity.class);
        // the chapter has no lesson yet: the detail still lists it
        waitFor(() -> texts(detail).contains("第一章 筹备"));
    }

    /** 订单: the 全部订单 tab loads its second page; 已付款, opened after that, still lists its own first page. */
    @Test
    public void eachOrderTabPagesOnItsOwn() {
        Map<String, Object> course = new HashMap<>();
        course.put("title", "店长十一讲");
        course.put("author", "王老师");
        course.put("is_hot", "1");
        course.put("is_free", "1");
        course.put("price", "0");
        course.put("is_share", "0");
        course.put("type", "1");
        course.put("star", "5");
        Map<String, Object> chapter = new HashMap<>();
        chapter.put("name", "第一章");
        chapter.put("lists", new java.util.ArrayList<>());
        course.put("detail", java.util.Collections.singletonList(chapter));
        server.store().add(shopId() + "/video", course);
        login();
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bnve_icon_selector)).setSelectedItemId(R.id.i_sxy);
        CommerceCollegeActivity college = openNextStarted(CommerceCollegeActivity.class);
        waitFor(() -> texts(college).contains("店长十一讲"));
        tapText(college, "店长十一讲");
        CommerceCollegeMyCourseDetailActivity detail = openNextStarted(CommerceCollegeMyCourseDetailActivity.class);
        waitFor(() -> texts(detail).contains("第一章"));
        // the course given eleven times: eleven paid orders
        for (int i = 0; i < 11; i++) {
            click(detail, R.id.ll_zengsong);
            settle();
            openNextStarted(CommerceCollegeOrderDetailActivity.class).finish();
        }
        click(detail, R.id.dragfloatactionbutton);
        // The floating button opens a popup whose 订单 entry starts the order manager.
        clickText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "订单");
        CommerceCollegeOrderManageActivity orders = openNextStarted(CommerceCollegeOrderManageActivity.class);
        // Key "" is the 全部订单 tab.
        RecyclerView all = orderList(orders, "");
        // The first page holds 10 of the 11 orders; scrolling to the last row loads the second
        // page, bringing the count to 11.
        waitFor(() -> rows(all) == 10);
        all.scrollToPosition(all.getAdapter().getItemCount() - 1);
        waitFor(() -> rows(all) == 11);
        ((ViewPager) orders.findViewById(R.id.view_pager)).setCurrentItem(2);
        settle();
        RecyclerView paid = orderList(orders, "1");
        waitFor(() -> rows(paid) > 0);
        // The second settle lets any further page load land before counting. Exactly 10 means this
        // tab fetched its own first page, not the next page that 全部订单 had reached.
        settle();
        assertEquals(10, rows(paid));
    }

    /** The list of the order tab whose payment state is key. */
    private static RecyclerView orderList(CommerceCollegeOrderManageActivity orders, String key) {
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            // Tabs are matched by the key argument each CommerceCollegeOrderFragment carries; a
            // tab the pager has not created yet ends in the AssertionError below.
            if (f instanceof CommerceCollegeOrderFragment && key.equals(f.getArguments().getString("key"))) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no tab " + key);
    }

    private static int rows(RecyclerView list) {
        // Counts the adapter's loaded data rather than the views on screen, so rows off screen
        // count too.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }
}
