/*
 * Drives the business college screen against the test server in two flows. In the first, a live
 * room and a replay are seeded into the server store, and tapping the replay must start the video
 * player with the replay's URL. In the second, camera and microphone are granted, the host
 * application is walked from the floating menu through the information form, and the stored author
 * record and the apply screen's changed button are checked. Both flows reach the college through
 * openCollege, and popups are read through latestPopup.
 */
package com.calmeno.clb;

import android.Manifest;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import com.calmeno.clb.mvp.ui.activity.CommerceCollegeActivity;
import com.calmeno.clb.mvp.ui.activity.LiveApplyActivityActivity;
import com.calmeno.clb.mvp.ui.activity.LiveInformationActivity;
import com.calmeno.clb.mvp.ui.activity.LiveLocalVideoActivity;
import com.calmeno.clb.mvp.ui.activity.LiveMoreActivityActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.calmeno.tatavet.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Live streaming. Rooms are the college's hosts' (none exist for a new shop, so the test puts a live
 * room and a replay in the server's store); the founder opens 更多直播 from the business college (the main screen's 商学院 tab), sees both
 * rooms and plays the replay; the founder then applies to host from the college's floating menu, with a
 * photo, and the application waits for review.
 */
public class LiveStreamingTest extends AppTestBase {

    @Test
    public void founderWatchesAReplayFromTheLiveList() {
        login();
        String shop = shopId();
        // The replay URL is built from the test server's base URL, so the player's intent extra
        // can be compared with it exactly at the end.
        String video = server.url() + "replay/grooming.mp4";
        // This room has isback 0 and an empty again, and the list must show it as 直播中; the second
        // record, with isback 1 and the URL in again, is the replay that gets tapped.
        server.store().add(shop + "/video.room", Map.of("type", "2", "theme", "猫咪行为学直播", "starttime", "2026-12-18 19:00",
                "shop_manager_id", "900", "authorid", "1", "isback", "0", "again", "", "thumb", ""));
        server.store().add(shop + "/video.room", Map.of("type", "3", "theme", "犬只美容课回放", "starttime", "2026-12-10 19:00",
                "shop_manager_id", "900", "authorid", "1", "isback", "1", "again", video, "thumb", ""));

        CommerceCollegeActivity college = openCollege();
        click(college, R.id.ll_more_live);
        LiveMoreActivityActivity more = openNextStarted(LiveMoreActivityActivity.class);
        waitFor(() -> texts(more).contains("犬只美容课回放") && texts(more).contains("直播中"));
        tapText(more, "犬只美容课回放");
        // Opening the next started activity before one exists would fail, so the test first waits
        // for the tap to queue a start.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        LiveLocalVideoActivity player = openNextStarted(LiveLocalVideoActivity.class);
        assertEquals(video, player.getIntent().getStringExtra("again"));
    }

    @Test
    public void founderAppliesToHost() throws Exception {
        login();
        // Granted up front so that the apply flow does not stop on runtime permission requests for
        // the camera or the microphone.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        CommerceCollegeActivity college = openCollege();
        click(college, R.id.dragfloatactionbutton);
        clickText(latestPopup(), "直播");
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        LiveApplyActivityActivity apply = openNextStarted(LiveApplyActivityActivity.class);
        ((CheckBox) apply.findViewById(R.id.cb_notice)).setChecked(true);
        click(apply, R.id.btn_confirm);
        // The form was started for a result, so it is built from the intent the apply screen
        // recorded; returnResult later hands its outcome back to that screen.
        LiveInformationActivity form = open(LiveInformationActivity.class, shadowOf(apply).getNextStartedActivityForResult().intent);
        type(form, R.id.et_userName, "李娜");
        type(form, R.id.et_phone, "13900000002");
        type(form, R.id.et_self_intro, "十年宠物美容经验");
        click(form, R.id.iv_head);
        latestPopup().findViewById(R.id.ll_photo).performClick();
        choosePhoto(form);
        click(form, R.id.btn_confirm);
        // authors is fetched once, before the wait, so the wait can only pass if the returned list
        // reflects records the form stores afterwards.
        List<Map<String, Object>> authors = records(shopId() + "/video.author");
        waitFor(() -> !authors.isEmpty());
        assertEquals("李娜", authors.get(0).get("name"));
        // The stored application is expected at status 0 right after submitting, which matches an
        // application waiting for review.
        assertEquals("0", authors.get(0).get("status"));
        assertTrue(String.valueOf(authors.get(0).get("thumb")).length() > 0);
        waitFor(form::isFinishing);
        returnResult(apply, form);
        // Once the form's result reaches the apply screen, its confirm button must read 联系客服.
        assertEquals("联系客服", ((android.widget.TextView) apply.findViewById(R.id.btn_confirm)).getText().toString());
    }

    /** The business college, opened from the main screen's 商学院 tab. */
    private static CommerceCollegeActivity openCollege() {
        // A fresh phone main screen is opened, and selecting the 商学院 item on its bottom navigation
        // starts the college, which is then taken from the started-activity queue.
        NewPhoneMainActivity main = open(NewPhoneMainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bnve_icon_selector)).setSelectedItemId(R.id.i_sxy);
        return openNextStarted(CommerceCollegeActivity.class);
    }

    /**
     * Returns the content view of the popup window the application showed most recently; it serves
     * both for the college's floating menu and for the head photo picker.
     */
    private static android.view.View latestPopup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView();
    }

}
