/*
 * Drives real activities under Robolectric from the main menu through picture choice and cropping
 * to the editor, plus the saved-poster list. Each flow clicks a button, checks the started intent
 * with assertOpened and builds that activity with open, while pictures pass between screens in the
 * static Constants.bitmap. Native graphics mode makes drawn pixels real so colours can be read
 * back; stripes makes pictures whose green centre and red edges show which part survived a crop. A
 * test media store provider with a slowed cursor lets the gallery be watched mid-load.
 */
package com.sk.postermaker;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.postermaker.activity.MainActivity;
import com.sk.postermaker.main.BackgrounImageActivity;
import com.sk.postermaker.main.Constants;
import com.sk.postermaker.main.CropActivity;
import com.sk.postermaker.main.GalleryImageActivity;
import com.sk.postermaker.main.MyPosterActivity;
import com.sk.postermaker.main.PosterActivity;
import com.sk.postermaker.model.ImageModel;
import com.sk.postermaker.utils.Preferenc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A new poster from a background, a device picture or a camera photo, through the crop to the
 * editor; and the saved posters in My Posters.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureFlowTest {

    @Test
    public void posterButtonOpensCropWithABundledOrDownloadedBackground() throws Exception {
        MainActivity main = TestSupport.firstStart();
        BackgrounImageActivity backgrounds = open(main, R.id.lay_poster, BackgrounImageActivity.class);
        // ArtworkAdapter gives the list the id of a view type, so it is found through an item.
        RecyclerView grid = (RecyclerView) backgrounds.findViewById(R.id.lay).getParent();
        assertEquals(Constants.Imageid0.length + 1, grid.getAdapter().getItemCount());

        // b1 (300x400) scaled to fit the 320x470 screen.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertOpened(backgrounds, CropActivity.class);
        // 300x400 scaled by 320/300 is 320 wide and 426.67 tall, rounded to 427; the width limit
        // wins since 470/400 is larger.
        assertEquals(320, Constants.bitmap.getWidth());
        assertEquals(427, Constants.bitmap.getHeight());

        // The catalogue's bg_teal.png, once its download button fetched it.
        grid.findViewHolderForAdapterPosition(16).itemView.findViewById(R.id.imgDownload).performClick();
        File teal = new File(new Preferenc(main).getString(Constants.sdcardPath) + "/bg/bg_teal.png");
        TestSupport.idleUntil(() -> teal.exists());
        grid.findViewHolderForAdapterPosition(16).itemView.performClick();
        assertOpened(backgrounds, CropActivity.class);
        assertEquals(427, Constants.bitmap.getHeight());
        assertEquals(BitmapFactory.decodeFile(teal.getPath()).getPixel(0, 0), Constants.bitmap.getPixel(0, 0));

        // The gallery button on the same screen opens the device picture list.
        backgrounds.findViewById(R.id.btnGallery).performClick();
        assertOpened(backgrounds, GalleryImageActivity.class);
    }

    @Test
    public void galleryPictureOrUprightCameraPhotoOpensCrop() throws Exception {
        MainActivity main = TestSupport.firstStart();
        File dir = Environment.getExternalStorageDirectory();
        // A 400x300 and a 300x400 picture, listed after a row for a file that does not exist.
        File wide = write(new File(dir, "wide.png"), stripes(400, 300));
        File tall = write(new File(dir, "tall.png"), stripes(300, 400));
        MatrixCursor media = new MatrixCursor(new String[]{"_id", "_data", "_display_name", "_size"});
        media.addRow(new Object[]{0, new File(dir, "gone.png").getPath(), "gone.png", 0});
        media.addRow(new Object[]{1, wide.getPath(), "wide.png", wide.length()});
        media.addRow(new Object[]{2, tall.getPath(), "tall.png", tall.length()});
        // Media answers every query with these rows, registered under the media authority so the
        // gallery's media store query reaches it.
        SlowRows rows = new SlowRows(media);
        Media.rows = rows;
        Robolectric.setupContentProvider(Media.class, "media");

        GalleryImageActivity gallery = open(open(main, R.id.lay_poster, BackgrounImageActivity.class),
                R.id.btnGallery, GalleryImageActivity.class);
        GridView grid = gallery.findViewById(R.id.grid_view);
        // The grid shown after the missing file keeps its entries while the rest are read.
        assertTrue(rows.held.await(10, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
        rows.go.countDown();
        assertTrue(rows.read.await(10, TimeUnit.SECONDS));
        // The grid and its adapter must agree on the count once all rows are in.
        assertEquals(grid.getCount(), grid.getAdapter().getCount());
        // Two cells of three rows, since the missing file gives none; the test waits for the
        // second picture to load.
        TestSupport.idleUntil(() -> grid.getChildCount() == 2
                && ((ImageView) grid.getChildAt(1)).getDrawable() != null);
        View cell = grid.getChildAt(0);
        assertTrue(cell.getWidth() > 0 && cell.getWidth() == cell.getHeight());

        // Cell 0 is the 400x300 picture: min(320/400, 470/300) = 0.8 gives 320x240.
        grid.performItemClick(cell, 0, 0);
        assertOpened(gallery, CropActivity.class);
        assertEquals(320, Constants.bitmap.getWidth());
        assertEquals(240, Constants.bitmap.getHeight());

        // A landscape JPEG whose EXIF says to turn it 90 degrees comes out tall.
        gallery.findViewById(R.id.btnTakePicture).performClick();
        Intent capture = shadowOf(gallery).getNextStartedActivity();
        // The test writes the photo to the EXTRA_OUTPUT location itself, then sets the rotate-90
        // tag on .temp.jpg in external storage, the file that URI points to.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = gallery.getContentResolver().openOutputStream(output)) {
            stripes(400, 300).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(new File(dir, ".temp.jpg").getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        shadowOf(gallery).receiveResult(capture, Activity.RESULT_OK, null);
        assertOpened(gallery, CropActivity.class);
        // The 400x300 photo ends 240 wide and 320 tall: the 320x240 fit of the gallery case,
        // turned upright.
        assertEquals(240, Constants.bitmap.getWidth());
        assertEquals(320, Constants.bitmap.getHeight());

        // A cancelled capture opens nothing, though the earlier photo is still there.
        gallery.findViewById(R.id.btnTakePicture).performClick();
        // The second capture intent is consumed here, so a null next intent shows the cancel
        // started nothing.
        shadowOf(gallery).receiveResult(shadowOf(gallery).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(gallery).getNextStartedActivity());
    }

    @Test
    public void cropCutsTheCentreOfTheChosenRatioForTheEditor() throws Exception {
        // The crop screen is fed directly through Constants.bitmap, a 320x240 picture with
        // 32-pixel red edges, and opened with value set to image.
        Constants.bitmap = stripes(320, 240);
        CropActivity crop = Robolectric.buildActivity(CropActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CropActivity.class).putExtra("value", "image")).setup().get();

        // 1:1 at first: the middle 240x240, clear of the red 32px edges.
        Bitmap preview = ((BitmapDrawable) ((ImageView) crop.findViewById(R.id.img_crop)).getDrawable()).getBitmap();
        // 1:1 of 320x240 keeps 240x240, cutting (320 - 240) / 2 = 40 pixels per side, more than
        // the 32 red ones, so both corners are green.
        assertEquals(240, preview.getWidth());
        assertEquals(240, preview.getHeight());
        assertEquals(Color.GREEN, preview.getPixel(0, 0));
        assertEquals(Color.GREEN, preview.getPixel(239, 239));

        TextView portrait = crop.findViewById(R.id.txt_portrait);
        // Portrait selects 3:4 and colours its label; next then cuts 180x240, 240 * 3 / 4 wide,
        // dropping 70 pixels per side, and passes only the ratio, with the cut picture in
        // Constants.bitmap.
        portrait.performClick();
        assertEquals(crop.getResources().getColor(R.color.crop_selected_color), portrait.getCurrentTextColor());
        crop.findViewById(R.id.btn_next).performClick();
        Intent poster = assertOpened(crop, PosterActivity.class);
        assertEquals(1, poster.getExtras().size());
        assertEquals("3:4", poster.getStringExtra("ratio"));
        assertEquals(180, Constants.bitmap.getWidth());
        assertEquals(240, Constants.bitmap.getHeight());
        assertEquals(Color.GREEN, Constants.bitmap.getPixel(0, 0));
    }

    @Test
    public void myPostersShowsSavedPostersNewestFirstAndOpensOne() throws Exception {
        MainActivity main = TestSupport.firstStart();
        MyPosterActivity posters = open(main, R.id.lay_photos, MyPosterActivity.class);
        // Empty at first; later only the PNG files of the poster folder are listed, newest
        // modification time first.
        assertEquals(View.VISIBLE, posters.findViewById(R.id.txt_empty).getVisibility());

        File folder = Constants.getPosterFolder();
        folder.mkdirs();
        // Two pictures of different widths with set modification times, and a text file that must
        // not be listed.
        File older = write(new File(folder, "a.png"), stripes(30, 40));
        File newer = write(new File(folder, "b.png"), stripes(40, 30));
        older.setLastModified(1000000000000L);
        newer.setLastModified(2000000000000L);
        new File(folder, "notes.txt").createNewFile();

        posters = open(main, R.id.lay_photos, MyPosterActivity.class);
        GridView grid = posters.findViewById(R.id.grid_view);
        assertEquals(View.GONE, posters.findViewById(R.id.txt_empty).getVisibility());
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(newer.getPath(), ((ImageModel) grid.getAdapter().getItem(0)).getPath());
        assertEquals(older.getPath(), ((ImageModel) grid.getAdapter().getItem(1)).getPath());

        // The click, with no view, must start an image viewer for a content URI with read
        // permission; decoding through the resolver gives the newer picture's width 40.
        grid.performItemClick(null, 0, 0);
        Intent view = shadowOf(posters).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/png", view.getType());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals(40, BitmapFactory.decodeStream(posters.getContentResolver().openInputStream(view.getData())).getWidth());

        posters.findViewById(R.id.btn_back).performClick();
        assertTrue(posters.isFinishing());
    }

    /** Clicks button in from and builds the activity it starts, which must be of the given type. */
    private static <T extends Activity> T open(Activity from, int button, Class<T> type) {
        from.findViewById(button).performClick();
        return Robolectric.buildActivity(type, assertOpened(from, type)).setup().get();
    }

    /**
     * Pops the next started intent, so each call checks a different one; if none was started,
     * getComponent on null throws and the test fails.
     */
    private static Intent assertOpened(Activity from, Class<?> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** A green picture with red edges a tenth of its width. */
    private static Bitmap stripes(int width, int height) {
        // Integer division sets the edges: 320 wide gives red at x 0..31 and 288..319, green
        // between.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        Paint green = new Paint();
        green.setColor(Color.GREEN);
        new Canvas(bitmap).drawRect(width / 10, 0, width - width / 10, height, green);
        return bitmap;
    }

    /**
     * Returns the file so a caller can write and keep it in one step.
     */
    private static File write(File file, Bitmap bitmap) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Media rows that wait after the first one until the test lets them go on. */
    static class SlowRows extends CursorWrapper {
        /**
         * held tells the test the first row is read, go lets reading continue, and read tells it
         * the last row has been passed.
         */
        final CountDownLatch held = new CountDownLatch(1), go = new CountDownLatch(1), read = new CountDownLatch(1);

        SlowRows(Cursor rows) {
            super(rows);
        }

        @Override
        public boolean moveToNext() {
            // Position 0 means the cursor is on the first row, so moving to the second waits; the
            // 10-second await returns anyway if go is never counted.
            if (getPosition() == 0) {
                held.countDown();
                try {
                    go.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
            boolean more = super.moveToNext();
            // false means the cursor moved past the last row, so reading is over.
            if (!more) {
                read.countDown();
            }
            return more;
        }
    }

    /** The media store, answering every query with rows. */
    public static class Media extends ContentProvider {
        /**
         * query ignores its arguments and returns this same cursor object every time, so the test
         * sets it before registering the provider.
         */
        static Cursor rows;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return rows;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
