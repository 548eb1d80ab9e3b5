package com.calmeno.clb;

import com.calmeno.clb.mvp.ui.activity.CommerceCollegeActivity;
import com.calmeno.clb.mvp.ui.activity.CommerceCollegeMyCourseDetailActivity;
import com.calmeno.clb.mvp.ui.activity.CommerceCollegeOrderDetailActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.tatavet.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertTrue;

/**
 * The business college (商学院). Its courses are published by the college (none exist for a new
 * shop), so the test puts one hot course in the server's store; the founder opens the college from the main
 * screen's 商学院 tab, finds the course on its first page and opens its detail, takes the free course (购买人数 1)
 * and likes it.
 */
public class BusinessCollegeTest extends AppTestBase {

    @Test
    public void shopBrowsesACourseAndOpensIt() {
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
        assertTrue(texts(detail).contains("购买人数 0   好评率 5"));
        // the course is free: 免费领取 takes it at once, the order's 确定 brings the detail back bought
        clickText(detail, "免费领取");
        settle();
        CommerceCollegeOrderDetailActivity order = openNextStarted(CommerceCollegeOrderDetailActivity.class);
        waitFor(() -> dialogTexts().contains("购买成功"));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        returnResult(detail, order);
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
}
