/*
 * Checks, under Robolectric, that built-in templates are seeded once, that template, sticker and
 * text rows are inserted, read by type in both orders and deleted together, and that every
 * catalogue category parses from JSON. Totals are summed over all FREESTYLE templates, so a
 * repeated seeding would show as changed counts.
 */
package com.sk.postermaker;

import com.google.gson.Gson;
import com.sk.postermaker.activity.MainActivity;
import com.sk.postermaker.create.DatabaseHandler;
import com.sk.postermaker.create.TemplateInfo;
import com.sk.postermaker.model.AllStickerArtwork;
import com.sk.postermaker.text.TextInfo;
import com.sk.postermaker.utils.ComponentInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    /**
     * Returns {templates, stickers, texts} for type FREESTYLE, summing each template's sticker and
     * text rows; an empty list gives {0, 0, 0}.
     */
    private static int[] rowCounts(DatabaseHandler db) {
        int components = 0, texts = 0;
        for (TemplateInfo t : db.getTemplateList("FREESTYLE")) {
            components += db.getComponentInfoList(t.getTEMPLATE_ID()).size();
            texts += db.getTextInfoList(t.getTEMPLATE_ID()).size();
        }
        return new int[]{db.getTemplateList("FREESTYLE").size(), components, texts};
    }

    /**
     * A fresh first start gives 20 templates with 83 sticker and 83 text rows; the first
     * template's thumbnail, frame and second sticker are spot-checked.
     */
    @Test
    public void firstStartSeedsTheBuiltInTemplatesOnce() throws Exception {
        MainActivity activity = TestSupport.firstStart();
        DatabaseHandler db = DatabaseHandler.getDbHandler(activity);
        int[] seeded = rowCounts(db);
        assertEquals(20, seeded[0]);
        assertEquals(83, seeded[1]);
        assertEquals(83, seeded[2]);
        TemplateInfo first = db.getTemplateList("FREESTYLE").get(0);
        assertEquals("free_2", first.getTHUMB_URI());
        assertEquals("b1", first.getFRAME_NAME());
        assertEquals("ic_ribbon_10", db.getComponentInfoList(first.getTEMPLATE_ID()).get(1).RES_ID);

        // A later start whose permission result is granted runs setup again; once its loading view
        // stops being visible, the counts must be unchanged.
        MainActivity later = Robolectric.buildActivity(MainActivity.class).setup().get();
        later.onRequestPermissionsResult(100, new String[]{"", "", ""}, new int[]{0, 0, 0});
        TestSupport.idleUntil(() -> later.findViewById(R.id.loadingView).getVisibility() != android.view.View.VISIBLE);
        assertEquals(seeded[0], rowCounts(db)[0]);
        assertEquals(seeded[1], rowCounts(db)[1]);
    }

    /**
     * Two USER templates and one FREESTYLE template let type filtering, both read orders and
     * deletion by type be told apart.
     */
    @Test
    public void templatesAreReadByTypeInBothOrdersAndDeletedWithTheirRows() throws Exception {
        TestSupport.reset();
        DatabaseHandler db = DatabaseHandler.getDbHandler(RuntimeEnvironment.getApplication());
        // insertTemplateRow returns the new row id, used as the TEMPLATE_ID of the sticker and
        // text added below.
        int older = (int) db.insertTemplateRow(new TemplateInfo("/a.png", "", "1:1", "Background", "90", "USER", "/a_bg.png", "", "", 0, 0));
        int newer = (int) db.insertTemplateRow(new TemplateInfo("/b.png", "", "3:4", "Background", "90", "USER", "/b_bg.png", "", "", 0, 0));
        db.insertTemplateRow(new TemplateInfo("free_2", "b1", "3:4", "Background", "90", "FREESTYLE", "", "", "", 0, 0));
        db.insertComponentInfoRow(new ComponentInfo(newer, 1, 2, 3, 4, 5, 6, "love_1", "STICKER", 0, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "7,8", "", "", null, null));
        db.insertTextRow(new TextInfo(newer, "Hi", "f1.ttf", 0xff000000, 100, 0, 0, "0", 0, 0, 1, 2, 3, 4, 5, "TEXT", 1, 0, 0, 0, 0, 0, "", "", ""));

        // older was inserted first, so it heads the ascending list and newer heads the descending
        // one.
        assertEquals(older, db.getTemplateList("USER").get(0).getTEMPLATE_ID());
        assertEquals(newer, db.getTemplateListDes("USER").get(0).getTEMPLATE_ID());
        assertEquals(2, db.getTemplateList("USER").size());
        ComponentInfo sticker = db.getComponentInfoList(newer).get(0);
        assertEquals(6f, sticker.Y_ROTATION, 0f);
        assertEquals("7,8", sticker.MARGIN);
        assertEquals("Hi", db.getTextInfoList(newer).get(0).TEXT);

        // Deleting the same id twice gives true once, then false because no row is left; the
        // template's sticker and text rows go with it.
        assertTrue(db.deleteTemplateInfo(newer));
        assertFalse(db.deleteTemplateInfo(newer));
        assertEquals(0, db.getComponentInfoList(newer).size());
        assertEquals(0, db.getTextInfoList(newer).size());
        // Deletion by type removes every USER row and leaves the FREESTYLE one.
        assertTrue(db.deleteTemplateInfo("USER"));
        assertEquals(0, db.getTemplateList("USER").size());
        assertEquals(1, db.getTemplateList("FREESTYLE").size());
    }

    @Test
    public void catalogueJsonFillsEveryCategoryFromItsKey() throws Exception {
        AllStickerArtwork catalogue = new Gson().fromJson(new FileReader("stubs/catalogue/catalogue.json"), AllStickerArtwork.class);
        List<Object> groups = new ArrayList<>();
        groups.add(catalogue.getSticker());
        groups.add(catalogue.getArtwork());
        int categories = 0;
        for (Object group : groups) {
            // getMethods also lists inherited methods such as getClass; the pattern needs a digit
            // after get, so only category getters like get1Shape count, each must be non-null, and
            // there are 39 in all.
            for (Method getter : group.getClass().getMethods()) {
                if (getter.getName().matches("get\\d+\\w+")) {
                    assertNotNull(getter.getName(), getter.invoke(group));
                    categories++;
                }
            }
        }
        assertEquals(39, categories);
        assertEquals("shape_triangle.png", catalogue.getArtwork().get1Shape().get(0));
        assertEquals("ribbon_triangle.png", catalogue.getSticker().get5Ribbon().get(0));
    }
}
