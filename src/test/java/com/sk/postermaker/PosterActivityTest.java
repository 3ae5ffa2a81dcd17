/*
 * Drives PosterActivity under Robolectric with the two kinds of intent it is opened with: a
 * template type and position, or a ratio with a picture placed in Constants.bitmap. It then checks
 * what the poster FrameLayout holds. open keeps the ActivityController in a field, so later
 * configuration changes and recreation act on the newest editor only. Every reader of the poster
 * starts at child 1, because child 0 is the background. describe turns each layer into a string so
 * editors can be compared after a save and reopen. assertDrawnFromRecords checks each layer
 * against its ComponentInfo or TextInfo tag scaled by f.
 */
package com.sk.postermaker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sk.postermaker.activity.MainActivity;
import com.sk.postermaker.create.DatabaseHandler;
import com.sk.postermaker.create.TemplateInfo;
import com.sk.postermaker.fragment.MainBackgroundFragment;
import com.sk.postermaker.main.Constants;
import com.sk.postermaker.main.PosterActivity;
import com.sk.postermaker.text.TextInfo;
import com.sk.postermaker.utils.ComponentInfo;
import com.sk.postermaker.utils.Preferenc;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PosterActivityTest {
    /**
     * The first-started MainActivity, used as the Context for intents, the DatabaseHandler and
     * Preferenc.
     */
    private MainActivity main;
    /**
     * Replaced by every call to open, so configurationChange and recreate always act on the last
     * editor opened.
     */
    private ActivityController<PosterActivity> controller;

    @Before
    public void setUp() throws Exception {
        main = TestSupport.firstStart();
    }

    /** The editor as FragmentTemplate opens it. */
    private PosterActivity openTemplate(String type, int position) throws Exception {
        // position indexes the list for that Temp_Type: the first test compares FREE_TEMP position
        // 2 with getTemplateList("FREESTYLE").get(2), and MY_TEMP position 0 is the design just
        // saved.
        return open(new Intent(main, PosterActivity.class).putExtra("position", position)
                .putExtra("loadUserFrame", false).putExtra("Temp_Type", type));
    }

    /** The editor as CropActivity opens it. */
    private PosterActivity openPicture(String ratio) throws Exception {
        // The picture has to be in place before the activity is built;
        // opensPictureAsBackgroundAtRatioAndBackFinishes checks that this exact instance becomes
        // the background.
        Constants.bitmap = Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888);
        return open(new Intent(main, PosterActivity.class).putExtra("ratio", ratio));
    }

    private PosterActivity open(Intent intent) throws Exception {
        // setup() takes the activity through create, start, resume and visible before any wait
        // begins.
        controller = Robolectric.buildActivity(PosterActivity.class, intent).setup();
        PosterActivity a = controller.get();
        FrameLayout poster = poster(a);
        // The wait requires a width in the layout params, a measured width that has caught up with
        // it, and a fragment in the panel. Without it, f and every size assertion would read zero
        // or an old size.
        TestSupport.idleUntil(() -> poster.getLayoutParams().width > 0 && poster.getWidth() == poster.getLayoutParams().width
                && a.getSupportFragmentManager().findFragmentById(R.id.panel) != null);
        return a;
    }

    private static FrameLayout poster(Activity a) {
        return (FrameLayout) a.findViewById(R.id.poster);
    }

    private static float f(Activity a) {
        // The factor that turns stored record values into poster pixels. For example, a 540 px
        // poster on a 1080 px screen gives 0.5, so a POS_X of 200 is expected at leftMargin 100.
        return poster(a).getWidth() / (float) a.getResources().getDisplayMetrics().widthPixels;
    }

    /** Clicks a view that changes the panel and answers the panel's new list. */
    private static RecyclerView changePanel(PosterActivity a, View view) throws Exception {
        // Keeps the current fragment so the wait can see when the click has replaced it; a click
        // that left the same instance in place would never end the wait.
        Fragment before = a.getSupportFragmentManager().findFragmentById(R.id.panel);
        view.performClick();
        TestSupport.idleUntil(() -> a.getSupportFragmentManager().findFragmentById(R.id.panel) != before);
        // The panel fragment's root view is taken to be the RecyclerView itself.
        return (RecyclerView) a.getSupportFragmentManager().findFragmentById(R.id.panel).getView();
    }

    private static View row(RecyclerView list, int position) throws Exception {
        // A view holder exists only after the list has laid out and bound that position, so the
        // wait comes before itemView is read.
        TestSupport.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View last(Activity a) {
        // A tapped item is added on top, so the last child is the layer just added.
        return poster(a).getChildAt(poster(a).getChildCount() - 1);
    }

    /** What is drawn on the poster, child by child above the background. */
    private static List<String> describe(Activity a) {
        List<String> out = new ArrayList<>();
        // Starts at 1 to skip the background child.
        for (int i = 1; i < poster(a).getChildCount(); i++) {
            View v = poster(a).getChildAt(i);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) v.getLayoutParams();
            // A ComponentInfo tag marks an ImageView sticker, including its image alpha. Any other
            // child is cast to TextView with a TextInfo tag, so a child of a third kind would fail
            // with ClassCastException.
            String what = v.getTag() instanceof ComponentInfo
                    ? ((ComponentInfo) v.getTag()).RES_ID + "|" + ((ComponentInfo) v.getTag()).STKR_PATH + "|" + ((ComponentInfo) v.getTag()).MARGIN
                    + "|a" + ((ImageView) v).getImageAlpha()
                    : ((TextView) v).getText() + "|" + ((TextInfo) v.getTag()).FONT_NAME + "|" + ((TextView) v).getCurrentTextColor();
            // Margins, size, both rotations and translation all go into the string, so moving,
            // resizing, turning or flipping a layer changes it.
            out.add(what + " " + lp.leftMargin + "," + lp.topMargin + " " + lp.width + "x" + lp.height + " r" + v.getRotation()
                    + " ry" + v.getRotationY() + " t" + v.getTranslationX() + "," + v.getTranslationY());
        }
        return out;
    }

    /** Each child stands for its record, in ORDER, scaled by f. */
    private static void assertDrawnFromRecords(Activity a, int count) {
        // One more child than records, for the background.
        assertEquals(count + 1, poster(a).getChildCount());
        float f = f(a);
        // -1 lies below any ORDER, so the first layer always passes; after that ORDER may repeat
        // but never fall from one child to the next.
        int order = -1;
        for (int i = 1; i < poster(a).getChildCount(); i++) {
            View v = poster(a).getChildAt(i);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) v.getLayoutParams();
            boolean sticker = v.getTag() instanceof ComponentInfo;
            ComponentInfo c = sticker ? (ComponentInfo) v.getTag() : null;
            TextInfo t = sticker ? null : (TextInfo) v.getTag();
            assertTrue(order <= (sticker ? c.ORDER : t.ORDER));
            order = sticker ? c.ORDER : t.ORDER;
            // Values are rounded after scaling. For example, POS_Y 301 with f 0.5 gives 150.5,
            // expected as topMargin 151.
            assertEquals(Math.round((sticker ? c.POS_X : t.POS_X) * f), lp.leftMargin);
            assertEquals(Math.round((sticker ? c.POS_Y : t.POS_Y) * f), lp.topMargin);
            assertEquals(Math.round((sticker ? c.WIDTH : t.WIDTH) * f), lp.width);
            assertEquals(Math.round((sticker ? c.HEIGHT : t.HEIGHT) * f), lp.height);
            assertEquals(sticker ? c.ROTATION : t.ROTATION, v.getRotation(), 0);
            if (sticker) {
                assertEquals(c.Y_ROTATION, v.getRotationY(), 0);
                // The first comma-separated part of MARGIN, scaled by f, is the expected
                // translationX, and an empty MARGIN expects none. For example, "40,0" with f 0.5
                // expects 20.
                assertEquals(c.MARGIN.isEmpty() ? 0 : Float.parseFloat(c.MARGIN.split(",")[0]) * f, v.getTranslationX(), 0.01);
            } else {
                assertEquals(t.TEXT, ((TextView) v).getText().toString());
                // The alpha byte is forced full, so a TEXT_COLOR stored without alpha still
                // matches the opaque colour the TextView reports.
                assertEquals(0xff000000 | t.TEXT_COLOR, ((TextView) v).getCurrentTextColor());
            }
        }
    }

    /** Saves the poster and opens the newest design of FragmentTemplate's MY_TEMP page. */
    private PosterActivity saveAndReopen(PosterActivity a) throws Exception {
        // Saving must finish the editor with RESULT_OK. The reopen of MY_TEMP position 0 must then
        // describe the same layers, which holds only if the new design comes first in that list.
        a.findViewById(R.id.btn_save).performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // This also replaces controller, so later calls act on the reopened editor.
        PosterActivity again = openTemplate("MY_TEMP", 0);
        assertEquals(describe(a), describe(again));
        return again;
    }

    @Test
    public void opensTemplateAtItsRatioWithItsLayersInOrder() throws Exception {
        DatabaseHandler db = DatabaseHandler.getDbHandler(main);
        List<TemplateInfo> free = db.getTemplateList("FREESTYLE");
        // free_4 (1:1, b3) has a flipped sticker moved by a margin; its "ULTIMATE" uses f5.ttf.
        new File(new Preferenc(main).getString(Constants.sdcardPath) + "/font/f5.ttf").delete();
        PosterActivity a = openTemplate("FREE_TEMP", 2);
        int id = free.get(2).getTEMPLATE_ID();
        // A 1:1 ratio gives a square poster.
        assertEquals(poster(a).getWidth(), poster(a).getHeight());
        // background_img is a static field of PosterActivity; getCreatedFromResId tells which
        // drawable resource filled it.
        assertEquals(R.drawable.b3, shadowOf(PosterActivity.background_img.getDrawable()).getCreatedFromResId());
        assertDrawnFromRecords(a, db.getComponentInfoList(id).size() + db.getTextInfoList(id).size());
        // Child 1 is the flipped sticker: rotationY -180 and a non-zero translation from its
        // margin.
        assertEquals(-180f, poster(a).getChildAt(1).getRotationY(), 0);
        assertNotEquals(0f, poster(a).getChildAt(1).getTranslationX());
        assertEquals("THE", ((TextView) poster(a).getChildAt(3)).getText().toString());
        // The text "THE" gets a loaded typeface, while child 4 is expected to stay on
        // Typeface.DEFAULT after f5.ttf was deleted above.
        assertNotEquals(Typeface.DEFAULT, ((TextView) poster(a).getChildAt(3)).getTypeface());
        assertEquals(Typeface.DEFAULT, ((TextView) poster(a).getChildAt(4)).getTypeface());

        // free_7 (3:4) has turned stickers between its texts; free_5 a colour background.
        a = openTemplate("FREE_TEMP", 5);
        // At 3:4 the height is width * 4 / 3, with one pixel allowed for rounding; for example,
        // width 600 gives height 800.
        assertEquals(poster(a).getWidth() * 4 / 3f, poster(a).getHeight(), 1);
        id = free.get(5).getTEMPLATE_ID();
        assertDrawnFromRecords(a, db.getComponentInfoList(id).size() + db.getTextInfoList(id).size());
        a = openTemplate("FREE_TEMP", 3);
        // A colour background comes as a ColorDrawable rather than a drawable resource.
        assertEquals(0xff0d111a, ((ColorDrawable) PosterActivity.background_img.getDrawable()).getColor());
    }

    @Test
    public void opensPictureAsBackgroundAtRatioAndBackFinishes() throws Exception {
        PosterActivity a = openPicture("3:4");
        // assertSame requires the same Bitmap instance, not an equal one.
        assertSame(Constants.bitmap, ((BitmapDrawable) PosterActivity.background_img.getDrawable()).getBitmap());
        assertEquals(poster(a).getWidth() * 4 / 3f, poster(a).getHeight(), 1);
        View space = a.findViewById(R.id.poster_space);
        int spareWidth = space.getWidth() - poster(a).getWidth(), spareHeight = space.getHeight() - poster(a).getHeight();
        // Both spare sizes must be non-negative, and one of them at most a pixel: the poster fits
        // its space and fills it along one axis at its ratio.
        assertTrue(spareWidth >= 0 && spareHeight >= 0 && Math.min(spareWidth, spareHeight) <= 1);
        // A picture opens with no layers, only the background.
        assertEquals(1, poster(a).getChildCount());
        a.findViewById(R.id.btn_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void backgroundPanelTapReplacesBackground() throws Exception {
        PosterActivity a = openPicture("1:1");
        Bitmap before = Constants.bitmap;
        // The background panel is present as soon as the editor opens, with no tab click.
        RecyclerView panel = (RecyclerView) a.getSupportFragmentManager().findFragmentById(R.id.panel).getView();
        row(panel, 0).performClick();
        // The tap must put a new bitmap in Constants.bitmap and show that same bitmap. Both are
        // waited on because either may change first.
        TestSupport.idleUntil(() -> Constants.bitmap != before
                && ((BitmapDrawable) PosterActivity.background_img.getDrawable()).getBitmap() == Constants.bitmap);
        assertEquals(PosterActivity.background_img.getWidth(), Constants.bitmap.getWidth());
    }

    @Test
    public void stickerAndArtCategoriesAddTappedItemCentred() throws Exception {
        PosterActivity a = openPicture("1:1");
        RecyclerView categories = (RecyclerView) a.findViewById(R.id.category_list);
        changePanel(a, a.findViewById(R.id.tab_sticker));
        assertEquals(View.VISIBLE, categories.getVisibility());
        // Sticker categories number 28 here and art categories 11, so the strip's contents depend
        // on the tab.
        assertEquals(28, categories.getAdapter().getItemCount());
        // The click goes to the row's lay view, which changes the panel to that category's items.
        RecyclerView panel = changePanel(a, row(categories, 1).findViewById(R.id.lay));
        row(panel, 1).performClick();
        assertEquals("black_friday_sticker_2", ((ComponentInfo) last(a).getTag()).RES_ID);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) last(a).getLayoutParams();
        // The new sticker is a third of the poster wide, with a left margin of a third, so it is
        // centred across. Its vertical centre sits at half the height; on a 900 px square poster
        // that is width 300, left 300 and centre 450.
        assertEquals(poster(a).getWidth() / 3f, lp.width, 1);
        assertEquals(poster(a).getWidth() / 3f, lp.leftMargin, 1);
        assertEquals(poster(a).getHeight() / 2f, lp.topMargin + lp.height / 2f, 1);

        changePanel(a, a.findViewById(R.id.tab_art));
        assertEquals(11, categories.getAdapter().getItemCount());
        panel = changePanel(a, row(categories, 3).findViewById(R.id.lay));
        row(panel, 0).performClick();
        assertEquals("frames_2", ((ComponentInfo) last(a).getTag()).RES_ID);
        // Background plus the two layers added in this test.
        assertEquals(3, poster(a).getChildCount());
    }

    @Test
    public void downloadedStickerIsAddedAndSaved() throws Exception {
        PosterActivity a = openPicture("1:1");
        RecyclerView panel = changePanel(a, a.findViewById(R.id.tab_sticker));
        View download = row(panel, 2).findViewById(R.id.imgDownload);
        // A visible download icon marks the item as not yet on disk.
        assertEquals(View.VISIBLE, download.getVisibility());
        download.performClick();
        // The second click, made while the first download runs, must only show "Please wait..".
        download.performClick();
        assertEquals("Please wait..", ShadowToast.getTextOfLatestToast());
        // Downloaded stickers are expected under the sdcardPath preference, in cat0.
        File file = new File(new Preferenc(a).getString(Constants.sdcardPath) + "/cat0/offer_triangle.png");
        // The row is fetched again on every check, because the list may rebind it once the
        // download ends.
        TestSupport.idleUntil(() -> file.exists() && row(panel, 2).findViewById(R.id.imgDownload).getVisibility() == View.GONE);
        row(panel, 2).performClick();
        // A downloaded sticker is referenced by its file path in STKR_PATH.
        assertEquals(file.getPath(), ((ComponentInfo) last(a).getTag()).STKR_PATH);
        assertNotNull(((ImageView) last(a)).getDrawable());
        saveAndReopen(a);
    }

    @Test
    public void offlineBackgroundsComeBundledWhenTheCacheHasNoneAndDownloadSaysNoInternet() throws Exception {
        Preferenc cache = new Preferenc(main);
        // Removing "background" from the cached catalogue JSON leaves the panel to fall back on
        // the bundled Constants.Imageid0 backgrounds.
        JsonObject catalogue = new JsonParser().parse(cache.getString(Constants.offlineData)).getAsJsonObject();
        catalogue.remove("background");
        cache.putString(Constants.offlineData, catalogue.toString());
        TestSupport.offline();
        PosterActivity a = openPicture("1:1");
        RecyclerView backgrounds = (RecyclerView) a.getSupportFragmentManager().findFragmentById(R.id.panel).getView();
        // Exactly the bundled count here, while eachPanelIsMadeAgain... expects one more when the
        // cached catalogue is intact.
        assertEquals(Constants.Imageid0.length, backgrounds.getAdapter().getItemCount());
        RecyclerView panel = changePanel(a, a.findViewById(R.id.tab_sticker));
        row(panel, 2).findViewById(R.id.imgDownload).performClick();
        // The download click happens after going offline, so it must give this toast instead of
        // starting.
        assertEquals("No Internet Connection!!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveWritesPosterAndUserTemplateThatReopensAsItWas() throws Exception {
        PosterActivity a = openTemplate("FREE_TEMP", 2);
        row(changePanel(a, a.findViewById(R.id.tab_sticker)), 0).performClick();
        PosterActivity again = saveAndReopen(a);
        File[] posters = Constants.getPosterFolder().listFiles();
        // Each test's storage starts empty, so one save must leave exactly one PNG in the poster
        // folder.
        assertEquals(1, posters.length);
        assertTrue(posters[0].getName().endsWith(".png"));
        // The saved design is expected at index 0 of getTemplateListDes("USER"), with the editor's
        // 1:1 ratio and both its thumbnail and template files on disk.
        TemplateInfo saved = DatabaseHandler.getDbHandler(main).getTemplateListDes("USER").get(0);
        assertEquals("1:1", saved.getRATIO());
        assertTrue(new File(saved.getTHUMB_URI()).isFile());
        assertTrue(new File(saved.getTEMP_PATH()).isFile());
        assertNotNull(PosterActivity.background_img.getDrawable());
        // The reopened design must get the same poster width as the one saved.
        assertEquals(poster(a).getWidth(), poster(again).getWidth());
    }

    /** The poster, as scaled, stands whole inside its space. */
    private static void assertPosterWhole(Activity a) {
        View space = a.findViewById(R.id.poster_space);
        // Half a pixel of slack covers float rounding of the scaled size.
        assertTrue(poster(a).getWidth() * poster(a).getScaleX() <= space.getWidth() + 0.5f);
        assertTrue(poster(a).getHeight() * poster(a).getScaleY() <= space.getHeight() + 0.5f);
    }

    @Test
    public void posterShowsWholeWhenStripOpensAndEditorKeepsItemsOnRotation() throws Exception {
        PosterActivity a = openTemplate("FREE_TEMP", 0);
        int width = poster(a).getWidth();
        View categories = a.findViewById(R.id.category_list);
        changePanel(a, a.findViewById(R.id.tab_sticker));
        TestSupport.idleUntil(() -> categories.getHeight() > 0);
        // Opening the category strip leaves a space shorter than the unscaled poster, so
        // assertPosterWhole only passes if the poster is scaled down rather than cut off.
        assertTrue(poster(a).getHeight() > a.findViewById(R.id.poster_space).getHeight());
        assertPosterWhole(a);
        List<String> items = describe(a);
        Fragment panel = a.getSupportFragmentManager().findFragmentById(R.id.panel);

        RuntimeEnvironment.setQualifiers("+land");
        // "+land" adds landscape to the current qualifiers. configurationChange must be handled by
        // the same activity, which assertSame then checks, rather than by a new one.
        controller.configurationChange();
        // The wait ends once the poster space has taken on landscape proportions.
        TestSupport.idleUntil(() -> a.findViewById(R.id.poster_space).getWidth() > a.findViewById(R.id.poster_space).getHeight());
        assertSame(a, controller.get());
        assertSame(panel, a.getSupportFragmentManager().findFragmentById(R.id.panel));
        // Same panel fragment, same layers and same unscaled width after rotating; only the scale
        // may change.
        assertEquals(items, describe(a));
        assertEquals(width, poster(a).getWidth());
        assertPosterWhole(a);
        assertStrip(panel);

        changePanel(a, a.findViewById(R.id.tab_art));
        Fragment art = a.getSupportFragmentManager().findFragmentById(R.id.panel);
        RuntimeEnvironment.setQualifiers("+port");
        controller.configurationChange();
        // Rotating back with the art panel open must also keep the one-row strip.
        assertStrip(art);
    }

    /** The panel's list is still the one-row horizontal strip. */
    private static void assertStrip(Fragment panel) {
        RecyclerView.LayoutManager layout = ((RecyclerView) panel.getView()).getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so it is ruled out before the orientation
        // is read.
        assertFalse(layout instanceof GridLayoutManager);
        assertEquals(LinearLayoutManager.HORIZONTAL, ((LinearLayoutManager) layout).getOrientation());
    }

    @Test
    public void eachPanelIsMadeAgainWhenTheSystemRecreatesTheEditor() throws Exception {
        openPicture("3:4");
        for (int tab : new int[]{R.id.tab_background, R.id.tab_sticker, R.id.tab_art}) {
            changePanel(controller.get(), controller.get().findViewById(tab));
            // recreate destroys the editor and builds a new instance, so controller.get() must be
            // read again afterwards.
            controller.recreate();
            PosterActivity again = controller.get();
            // Whichever tab was open, the recreated editor is expected to show
            // MainBackgroundFragment in the panel.
            TestSupport.idleUntil(() -> again.getSupportFragmentManager().findFragmentById(R.id.panel) instanceof MainBackgroundFragment);
            // One more item than the bundled backgrounds, whatever tab was open before.
            assertEquals(Constants.Imageid0.length + 1, ((RecyclerView) again.getSupportFragmentManager().findFragmentById(R.id.panel).getView()).getAdapter().getItemCount());
        }
    }

    @Test
    public void stickerIsDrawnAndSavedWithItsStoredOpacity() throws Exception {
        // free_12 has two leaf stickers at 100 of 255.
        PosterActivity a = openTemplate("FREE_TEMP", 9);
        List<String> items = describe(a);
        // describe writes the alpha as "|a" followed by its value and a space, so the trailing
        // space makes "|a100 " match the whole value. Text layers carry no "|a" part and are never
        // counted.
        assertEquals(2, items.stream().filter(item -> item.startsWith("ic_leaf_poster_etc|") && item.contains("|a100 ")).count());
        assertEquals(4, items.stream().filter(item -> item.contains("|a255 ")).count());
        // saveAndReopen compares describe output, so the stored opacity must also survive the
        // save.
        saveAndReopen(a);
    }
}
