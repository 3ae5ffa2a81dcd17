/*
 * Opens TemplatesActivity with the intent MainActivity's Templates button records, and checks its
 * two pages: FREE_TEMP for built-in templates and MY_TEMP for the user's designs. Each page is a
 * fragment found by its categoryName argument and holding a GridView. addDesign stores one USER
 * row and its thumbnail file, so the user page has content and the delete test can check that the
 * file goes. Tests drive taps, long presses and a returned result, then read the intents, dialogs,
 * toasts and logs these produce.
 */
package com.sk.postermaker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.postermaker.activity.MainActivity;
import com.sk.postermaker.create.DatabaseHandler;
import com.sk.postermaker.create.TemplateInfo;
import com.sk.postermaker.main.PosterActivity;
import com.sk.postermaker.main.TemplatesActivity;
import com.sk.postermaker.utility.ImageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TemplatesActivityTest {
    /**
     * Thumbnail written by the latest addDesign; null in tests that add no design.
     */
    private File thumb;

    /**
     * Opens the screen from the app's Templates button (after the interstitial), optionally with
     * one saved user design, and waits for the built-in grid.
     */
    private TemplatesActivity open(boolean withDesign) throws Exception {
        MainActivity main = TestSupport.firstStart();
        if (withDesign) {
            addDesign();
        }
        // The click only records the intent, which then builds the screen, so the extras are
        // exactly the ones the button sends.
        main.findViewById(R.id.lay_template).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        final TemplatesActivity activity = Robolectric.buildActivity(TemplatesActivity.class, intent).setup().get();
        // The built-in page counts as loaded once its grid holds 20 templates.
        TestSupport.idleUntil(() -> grid(activity, "FREE_TEMP").getCount() == 20);
        return activity;
    }

    /**
     * A design as the editor saves it: a USER row with a PNG thumbnail file.
     */
    private void addDesign() throws Exception {
        thumb = new File(Environment.getExternalStorageDirectory(), "design.png");
        thumb.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(thumb)) {
            Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A USER row with a 1:1 ratio pointing at the thumbnail, so getTemplateList("USER") finds
        // it.
        DatabaseHandler.getDbHandler(RuntimeEnvironment.getApplication()).insertTemplateRow(
                new TemplateInfo(thumb.getPath(), "", "1:1", "Background", "90", "USER", "", "", "", 0, 0));
    }

    private static Fragment page(TemplatesActivity activity, String category) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Fragments without arguments are skipped, and null comes back if none matches, so
            // grid would then fail with NullPointerException.
            if (fragment.getArguments() != null && category.equals(fragment.getArguments().getString("categoryName"))) {
                return fragment;
            }
        }
        return null;
    }

    private static GridView grid(TemplatesActivity activity, String category) {
        return (GridView) page(activity, category).getView().findViewById(R.id.gridview);
    }

    private static String hint(TemplatesActivity activity) {
        return ((TextView) page(activity, "MY_TEMP").getView().findViewById(R.id.txt_dialog)).getText().toString();
    }

    @Test
    public void showsBuiltInAndUserPagesWithTabs() throws Exception {
        final TemplatesActivity activity = open(false);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(0, grid(activity, "MY_TEMP").getCount());
        TestSupport.idleUntil(() -> hint(activity).equals(activity.getString(R.string.NoDesigns)));
        activity.findViewById(R.id.txt_my).performClick();
        assertEquals(1, pager.getCurrentItem());
        activity.findViewById(R.id.txt_free).performClick();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void cellShowsThumbnailAndTapOpensEditorAfterAd() throws Exception {
        TemplatesActivity activity = open(false);
        GridView grid = grid(activity, "FREE_TEMP");
        final ImageView cell = (ImageView) grid.getAdapter().getView(3, null, grid);
        // Cells are half the screen width less 10 dp, and four thirds as tall. For example, a 1080
        // px screen with 10 dp at 30 px gives (1080 - 30) / 2 = 525 wide and 700 high.
        int width = (int) (activity.getResources().getDisplayMetrics().widthPixels - ImageUtils.dpToPx(activity, 10)) / 2;
        assertEquals(width, cell.getLayoutParams().width);
        assertEquals(width * 4 / 3, cell.getLayoutParams().height);
        TestSupport.idleUntil(() -> cell.getDrawable() != null);

        // Clearing the log first means only the onAdClosed logged after this tap can pass the
        // check.
        ShadowLog.clear();
        grid.performItemClick(cell, 3, 3);
        assertTrue(ShadowLog.getLogsForTag("FragmentTemplate").toString().contains("onAdClosed"));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The editor is started for a result with request code 1124, carrying the tapped position
        // and the page's type.
        assertEquals(1124, started.requestCode);
        assertEquals(PosterActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(3, started.intent.getIntExtra("position", -1));
        assertEquals("FREE_TEMP", started.intent.getStringExtra("Temp_Type"));
        assertFalse(started.intent.getBooleanExtra("loadUserFrame", true));
    }

    @Test
    public void longPressDeletesUserDesignOnly() throws Exception {
        final TemplatesActivity activity = open(true);
        GridView free = grid(activity, "FREE_TEMP");
        // A long press on a built-in template must open no dialog; the null view is never read on
        // that path.
        free.getOnItemLongClickListener().onItemLongClick(free, null, 0, 0);
        assertNull(ShadowDialog.getLatestDialog());

        GridView mine = grid(activity, "MY_TEMP");
        // The user page may load after the built-in grid, so the wait ends once it holds the one
        // design.
        TestSupport.idleUntil(() -> grid(activity, "MY_TEMP").getCount() == 1);
        assertEquals(activity.getString(R.string.DesignOptionsInstruction), hint(activity));
        final ImageView cell = (ImageView) mine.getAdapter().getView(0, null, mine);
        TestSupport.idleUntil(() -> cell.getDrawable() != null);

        mine.getOnItemLongClickListener().onItemLongClick(mine, cell, 0, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.delete).performClick();
        // Delete must empty the grid, remove the thumbnail file and show the deleted toast before
        // the hint returns to the no-designs text.
        assertEquals(0, mine.getCount());
        assertFalse(thumb.exists());
        assertEquals(activity.getString(R.string.deleted), ShadowToast.getTextOfLatestToast());
        TestSupport.idleUntil(() -> hint(activity).equals(activity.getString(R.string.NoDesigns)));
        // Read once the reload, which closes the shared handler on its own thread, has finished.
        assertEquals(0, DatabaseHandler.getDbHandler(activity).getTemplateList("USER").size());
    }

    @Test
    public void editorReturnShowsSavedDesign() throws Exception {
        TemplatesActivity activity = open(false);
        // A tap with a null view still starts the editor for a result.
        grid(activity, "FREE_TEMP").performItemClick(null, 0, 0);
        Intent editor = shadowOf(activity).getNextStartedActivityForResult().intent;
        addDesign();
        // Returning RESULT_OK must reload the user page straight away, since its count is read
        // with no wait.
        shadowOf(activity).receiveResult(editor, Activity.RESULT_OK, null);
        assertEquals(1, grid(activity, "MY_TEMP").getCount());
    }
}
