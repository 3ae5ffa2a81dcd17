/*
 * Checks the start screen under Robolectric: the five-page tour and its dots, the permission
 * dialog loop with its settings shortcut, first-time setup of folders, fonts and seeded templates,
 * caching of the downloaded catalogue for offline use, the menu buttons, and the native ad. Static
 * fields of MainActivity such as width and allStickerArrayList outlive a single activity, so tests
 * clear them before checking that a new start fills them again.
 */
package com.sk.postermaker;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Color;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sk.postermaker.activity.MainActivity;
import com.sk.postermaker.create.DatabaseHandler;
import com.sk.postermaker.main.BackgrounImageActivity;
import com.sk.postermaker.main.Constants;
import com.sk.postermaker.main.MyPosterActivity;
import com.sk.postermaker.main.TemplatesActivity;
import com.sk.postermaker.utils.Preferenc;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The three permissions asked for together; the tests hand them back to
     * onRequestPermissionsResult with one result each.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Runs before every test, so each one gets the same reset and catalogue before building any
     * activity.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        TestSupport.serveCatalogue();
    }

    private static int visibility(MainActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    /**
     * With permissions granted up front, the first start shows the tour rather than the splash,
     * with one dot per page.
     */
    @Test
    public void tourPagesDotsAndColoursThenDoneShowsTheMenuOnTheNextStart() throws Exception {
        TestSupport.grantPermissions();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.tour_pager);
        LinearLayout circles = (LinearLayout) activity.findViewById(R.id.circles);
        TextView skip = (TextView) activity.findViewById(R.id.btn_skip);
        assertEquals(View.GONE, visibility(activity, R.id.splash));
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(5, circles.getChildCount());

        // Next moves to page 1, which changes the skip label colour and tints dot 1 with that
        // page's selected colour through an SRC_ATOP filter.
        activity.findViewById(R.id.btn_next).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(Color.parseColor("#1a1e21"), skip.getCurrentTextColor());
        int selected = activity.getResources().getColor(R.color.circle_selected_2);
        assertEquals(new PorterDuffColorFilter(selected, PorterDuff.Mode.SRC_ATOP), ((ImageView) circles.getChildAt(1)).getColorFilter());

        // On the last page, index 4, skip and next vanish and only done remains.
        pager.setCurrentItem(4);
        assertEquals(View.GONE, skip.getVisibility());
        assertEquals(View.GONE, visibility(activity, R.id.btn_next));
        assertEquals(View.VISIBLE, visibility(activity, R.id.btn_done));

        // Done hides the tour and shows the splash; the next start must go straight there, proving
        // the tour runs once.
        activity.findViewById(R.id.btn_done).performClick();
        assertEquals(View.VISIBLE, visibility(activity, R.id.splash));
        assertEquals(View.GONE, visibility(activity, R.id.splashview));

        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, visibility(next, R.id.splash));
        assertEquals(View.GONE, visibility(next, R.id.splashview));
        // This start came while the first one still seeded: the templates are seeded once.
        TestSupport.idleUntil(() -> visibility(next, R.id.layView) == View.VISIBLE);
        assertEquals(20, DatabaseHandler.getDbHandler(next).getTemplateList("FREESTYLE").size());
    }

    @Test
    public void laterStartAsksForMissingPermissionsAndMeasuresTheScreen() throws Exception {
        // The first start's dialog after skip is left unanswered; the later start must show a new
        // one, so every start without permissions asks again.
        Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.btn_skip).performClick();
        Dialog unanswered = ShadowDialog.getLatestDialog();
        final MainActivity later = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(ShadowDialog.getLatestDialog() != unanswered && ShadowDialog.getLatestDialog().isShowing());
        // Only the granted result finishes setup and shows the menu, with the 20 templates seeded.
        TestSupport.grantPermissions();
        later.onRequestPermissionsResult(100, PERMISSIONS, new int[]{0, 0, 0});
        TestSupport.idleUntil(() -> visibility(later, R.id.layView) == View.VISIBLE);
        assertEquals(20, DatabaseHandler.getDbHandler(later).getTemplateList("FREESTYLE").size());

        // width is static, so it is zeroed first; the next start must set it to the display width
        // in pixels.
        MainActivity.width = 0;
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(later.getResources().getDisplayMetrics().widthPixels, MainActivity.width);
    }

    @Test
    public void permissionsAreAskedAgainWithSettingsUntilGrantedThenTheAppIsSetUp() throws Exception {
        // Skip without permissions opens the first dialog, which has no settings button; its ok
        // asks for all three permissions at once.
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.btn_skip).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.settings).getVisibility());
        dialog.findViewById(R.id.ok).performClick();
        assertEquals(PERMISSIONS.length, shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);

        // With all denied a new dialog appears, now with a settings button that opens this app's
        // details screen in system settings.
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        activity.onRequestPermissionsResult(100, PERMISSIONS, denied);
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != dialog && again.isShowing());
        again.findViewById(R.id.settings).performClick();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        // Once granted, the loading view shows at once and hides when the menu appears, after
        // setup has stored the stickers folder path under DCIM, created its folders and copied the
        // fonts.
        TestSupport.grantPermissions();
        activity.onRequestPermissionsResult(100, PERMISSIONS, new int[]{0, 0, 0});
        assertEquals(View.VISIBLE, visibility(activity, R.id.loadingView));
        TestSupport.idleUntil(() -> visibility(activity, R.id.layView) == View.VISIBLE);
        assertEquals(View.GONE, visibility(activity, R.id.loadingView));
        String stickers = new Preferenc(activity).getString(Constants.sdcardPath);
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), ".Poster Design Stickers/sticker").getPath(), stickers);
        // Checks sample folders and that two fonts were copied with content.
        assertTrue(new File(stickers, "cat27").isDirectory() && new File(stickers, "art10").isDirectory() && new File(stickers, "bg").isDirectory());
        assertTrue(new File(stickers, "font/f22.ttf").length() > 0 && new File(stickers, "font/FORTE.TTF").length() > 0);
        assertEquals(20, DatabaseHandler.getDbHandler(activity).getTemplateList("FREESTYLE").size());
    }

    /**
     * Online, the served catalogue JSON is stored byte for byte under offlineData and parsed into
     * the static list.
     */
    @Test
    public void catalogueIsFetchedAndCachedOnlineAndReadFromTheCacheOffline() throws Exception {
        MainActivity activity = TestSupport.firstStart();
        String served = new String(Files.readAllBytes(Paths.get("stubs/catalogue/catalogue.json")), "UTF-8");
        assertEquals(served, new Preferenc(activity).getString(Constants.offlineData));
        assertEquals("offer_triangle.png", MainActivity.allStickerArrayList.get(0).getSticker().get1Offer().get(0));

        // Clearing the static list and going offline makes the next start rebuild it from that
        // stored copy, as a list of one catalogue.
        MainActivity.allStickerArrayList = null;
        TestSupport.offline();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(1, MainActivity.allStickerArrayList.size());
        assertEquals("bg_teal.png", MainActivity.allStickerArrayList.get(0).getBackground().get(0));
    }

    /**
     * The same three menu buttons must open their screens after an online start and after an
     * offline one.
     */
    @Test
    public void menuOpensItsScreensAfterTheAdOnlineAndDirectlyOffline() throws Exception {
        MainActivity online = TestSupport.firstStart();
        assertMenuOpensScreens(online);

        TestSupport.offline();
        MainActivity offline = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertMenuOpensScreens(offline);

        // The store, rate, share and ads buttons each start one intent; share wraps an ACTION_SEND
        // intent in EXTRA_INTENT, the way a chooser does.
        offline.findViewById(R.id.btnLayoutMore).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.sk.postermaker", shadowOf(offline).getNextStartedActivity().getDataString());
        offline.findViewById(R.id.btnLayoutRate).performClick();
        assertEquals("market://details?id=com.sk.postermaker", shadowOf(offline).getNextStartedActivity().getDataString());
        offline.findViewById(R.id.btnLayoutShare).performClick();
        Intent share = shadowOf(offline).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        offline.findViewById(R.id.btnLayoutAds).performClick();
        assertEquals(Constants.AdsButtonURL, shadowOf(offline).getNextStartedActivity().getDataString());
    }

    /**
     * Buttons and screens pair by index; getNextStartedActivity consumes each started intent, so
     * every click is matched to its own screen.
     */
    private static void assertMenuOpensScreens(MainActivity activity) {
        int[] buttons = {R.id.lay_poster, R.id.lay_template, R.id.lay_photos};
        Class<?>[] screens = {BackgrounImageActivity.class, TemplatesActivity.class, MyPosterActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * Online, the frame holds one view and the banner and title are hidden; offline the frame
     * stays empty and both show.
     */
    @Test
    public void nativeAdReplacesBannerAndTitleOnlineOnly() throws Exception {
        MainActivity online = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(1, ((FrameLayout) online.findViewById(R.id.frameLayout)).getChildCount());
        assertEquals(View.GONE, visibility(online, R.id.img_banner));
        assertEquals(View.GONE, visibility(online, R.id.txtTitle));

        TestSupport.offline();
        MainActivity offline = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(0, ((FrameLayout) offline.findViewById(R.id.frameLayout)).getChildCount());
        assertEquals(View.VISIBLE, visibility(offline, R.id.img_banner));
        assertEquals(View.VISIBLE, visibility(offline, R.id.txtTitle));
    }
}
