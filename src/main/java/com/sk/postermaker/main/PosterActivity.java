/*
 * The poster is a FrameLayout whose child 0 is background_img, with every sticker and text view
 * stacked above it in adding order. onCreate chooses the ratio from the extras and defers sizing
 * to layoutPoster until posterSpace has been measured. layoutPoster then rebuilds the template's
 * items from the database, multiplying stored figures by f. The background panel reports picks
 * through a broadcast, and the sticker and art panels through onSnapFilter. save renders the
 * poster and divides every child's layout by f to get stored units again, so findTemplate can
 * reload the result.
 */
package com.sk.postermaker.main;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.widget.TextViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sk.postermaker.R;
import com.sk.postermaker.activity.BaseActivity;
import com.sk.postermaker.adapter.ArtWorkCategoryAdapter;
import com.sk.postermaker.create.DatabaseHandler;
import com.sk.postermaker.create.TemplateInfo;
import com.sk.postermaker.fragment.MainArtFragment;
import com.sk.postermaker.fragment.MainBackgroundFragment;
import com.sk.postermaker.fragment.MainStickerFragment;
import com.sk.postermaker.listener.OnClickCallback;
import com.sk.postermaker.sticker_fragment.GetSnapListener;
import com.sk.postermaker.text.TextInfo;
import com.sk.postermaker.utils.ComponentInfo;
import com.sk.postermaker.utils.Preferenc;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The poster editor. It opens a template (extras "position" and "Temp_Type", as FragmentTemplate
 * sends them) or a picture handed over in Constants.bitmap (extra "ratio"), shows it in a poster
 * of that ratio, adds stickers and art from the panels, and saves the poster and a "USER"
 * template.
 */
public class PosterActivity extends BaseActivity implements GetSnapListener, View.OnClickListener {
    private static final String TAG = "PosterActivity";
    /**
     * Static, so it always points at the view of the most recently created editor.
     */
    public static ImageView background_img;

    private FrameLayout posterSpace, poster;
    private RecyclerView categoryList;
    /**
     * Null when the editor opened on a cropped picture; layoutPoster then only sizes the poster.
     */
    private TemplateInfo template;
    /**
     * "3:4" or "1:1", width:height.
     */
    private String ratio;
    /**
     * Poster width over display width: stored figures are multiplied by it when drawn.
     */
    private float f;

    /**
     * The background panel's taps: it leaves the picture in Constants.bitmap.
     */
    private BroadcastReceiver backgroundReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            background_img.setImageBitmap(Constants.bitmap);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poster);
        posterSpace = (FrameLayout) findViewById(R.id.poster_space);
        poster = (FrameLayout) findViewById(R.id.poster);
        background_img = (ImageView) findViewById(R.id.background_img);
        categoryList = (RecyclerView) findViewById(R.id.category_list);
        categoryList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // One listener serves all five bar buttons; onClick tells them apart by id.
        for (int id : new int[]{R.id.btn_back, R.id.btn_save, R.id.tab_background, R.id.tab_sticker, R.id.tab_art}) {
            findViewById(id).setOnClickListener(this);
        }
        // The action is the package name plus ".USER_ACTION", the same string a sender must build.
        // This registration is paired with the unregister in onDestroy.
        registerReceiver(backgroundReceiver, new IntentFilter(getPackageName() + ".USER_ACTION"));

        // The "ratio" extra marks the crop path, where the picture is already in Constants.bitmap.
        // Without it, the template extras are read and the ratio comes from the stored template.
        if (getIntent().hasExtra("ratio")) {
            ratio = getIntent().getStringExtra("ratio");
            background_img.setImageBitmap(Constants.bitmap);
        } else {
            // A missing "position" extra defaults to 0, the first template in the list.
            template = findTemplate(getIntent().getStringExtra("Temp_Type"), getIntent().getIntExtra("position", 0));
            ratio = template.getRATIO();
        }
        showPanel(new MainBackgroundFragment(1, 0));
        // The poster is sized once the space between the bars is known.
        posterSpace.post(new Runnable() {
            @Override
            public void run() {
                layoutPoster();
            }
        });
        // It keeps that size; when the space changes (the category strip opens, the screen turns),
        // it is scaled to show whole inside it.
        posterSpace.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int oldL, int oldT, int oldR, int oldB) {
                // If the category strip shrinks the space from 1080x1440 to 1080x1200 while the
                // poster stays 1080x1440, scale is min(1, 0.83) = 0.83. The poster is then drawn
                // smaller while its layout size and f stay the same, so saved coordinates are
                // unaffected.
                float scale = Math.min(v.getWidth() / (float) poster.getWidth(), v.getHeight() / (float) poster.getHeight());
                poster.setScaleX(scale);
                poster.setScaleY(scale);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the receiver registered in onCreate would outlive the activity.
        unregisterReceiver(backgroundReceiver);
    }

    /**
     * The template at position of the list FragmentTemplate shows for its category name.
     */
    private TemplateInfo findTemplate(String type, int position) {
        DatabaseHandler dbHandler = DatabaseHandler.getDbHandler(this);
        ArrayList<TemplateInfo> list;
        // "MY_TEMP" reads the user's saved templates through the descending query. The other names
        // map to fixed categories, and any name not listed falls through to "SPORTS". list.get
        // throws if position is outside the list.
        if (type.equals("MY_TEMP")) {
            list = dbHandler.getTemplateListDes("USER");
        } else {
            list = dbHandler.getTemplateList(type.equals("FREE_TEMP") ? "FREESTYLE"
                    : type.equals("FRIDAY_TEMP") ? "FRIDAY" : type.equals("SALE_TEMP") ? "SALES" : "SPORTS");
        }
        dbHandler.close();
        return list.get(position);
    }

    /**
     * Fits a poster of the ratio into the space between the bars, then draws the template on it.
     */
    private void layoutPoster() {
        String[] parts = ratio.split(":");
        // "3:4" gives an aspect of 3/4 = 0.75.
        float aspect = Float.parseFloat(parts[0]) / Float.parseFloat(parts[1]);
        // The poster takes the full width unless that would overflow the height. In a 1080x1300
        // space, a 3:4 poster is min(1080, 975) = 975 wide and round(975/0.75) = 1300 tall.
        int width = (int) Math.min(posterSpace.getWidth(), posterSpace.getHeight() * aspect);
        poster.setLayoutParams(new FrameLayout.LayoutParams(width, Math.round(width / aspect), Gravity.CENTER));
        // On a 1080-pixel-wide display, f is 975/1080, about 0.90, so a stored width of 300
        // becomes 271 pixels.
        f = width / (float) getResources().getDisplayMetrics().widthPixels;
        if (template == null) {
            return;
        }
        // USER templates decode a saved picture file. "Color" templates fill with the stored hex
        // colour after a "#" is prefixed. The rest load a drawable by frame name.
        if (template.getTYPE().equals("USER")) {
            background_img.setImageBitmap(BitmapFactory.decodeFile(template.getTEMP_PATH()));
        } else if (template.getPROFILE_TYPE().equals("Color")) {
            background_img.setImageDrawable(new ColorDrawable(Color.parseColor("#" + template.getTEMPCOLOR())));
        } else {
            background_img.setImageResource(drawableId(template.getFRAME_NAME()));
        }
        DatabaseHandler dbHandler = DatabaseHandler.getDbHandler(this);
        ArrayList<ComponentInfo> stickers = dbHandler.getComponentInfoList(template.getTEMPLATE_ID());
        ArrayList<TextInfo> texts = dbHandler.getTextInfoList(template.getTEMPLATE_ID());
        dbHandler.close();
        // Both lists come sorted by ORDER; they are merged into one stack.
        int s = 0, t = 0;
        while (s < stickers.size() || t < texts.size()) {
            // Both lists are merged by ORDER, and on equal ORDER the sticker goes first. Stickers
            // with ORDER 1 and 3 and a text with ORDER 2 are added as sticker, text, sticker, and
            // later children draw on top. The texts.size test comes first so texts.get is never
            // called past the end.
            if (t == texts.size() || s < stickers.size() && stickers.get(s).ORDER <= texts.get(t).ORDER) {
                addSticker(stickers.get(s++));
            } else {
                addText(texts.get(t++));
            }
        }
    }

    private int drawableId(String name) {
        // getIdentifier returns 0 when no drawable has that name.
        return getResources().getIdentifier(name, "drawable", getPackageName());
    }

    private void addSticker(ComponentInfo info) {
        ImageView sticker = new ImageView(this);
        // An empty RES_ID means the picture comes from the file at STKR_PATH; otherwise RES_ID is
        // a drawable entry name.
        if (info.RES_ID.equals("")) {
            sticker.setImageBitmap(BitmapFactory.decodeFile(info.STKR_PATH));
        } else {
            sticker.setImageResource(drawableId(info.RES_ID));
        }
        sticker.setImageAlpha(info.STC_OPACITY);
        sticker.setRotationY(info.Y_ROTATION);
        if (!info.MARGIN.equals("")) {
            // MARGIN holds "x,y" offsets in stored units, scaled by f like positions; an empty
            // string leaves the view untranslated.
            String[] margin = info.MARGIN.split(",");
            sticker.setTranslationX(Float.parseFloat(margin[0]) * f);
            sticker.setTranslationY(Float.parseFloat(margin[1]) * f);
        }
        addItem(sticker, info, info.POS_X, info.POS_Y, info.WIDTH, info.HEIGHT, info.ROTATION);
    }

    private void addText(TextInfo info) {
        TextView text = new TextView(this);
        text.setText(info.TEXT);
        // Fonts are looked up by file name in a "font" folder under the path stored in
        // preferences; a missing file falls back to the default typeface.
        File font = new File(new Preferenc(this).getString(Constants.sdcardPath) + "/font", info.FONT_NAME);
        text.setTypeface(font.exists() ? Typeface.createFromFile(font) : Typeface.DEFAULT);
        // TEXT_ALPHA is a percentage turned into the top colour byte: 50 gives 50*255/100 = 127
        // (0x7F). That byte is combined with the RGB of TEXT_COLOR, and any alpha TEXT_COLOR
        // carried is discarded.
        text.setTextColor(info.TEXT_ALPHA * 255 / 100 << 24 | info.TEXT_COLOR & 0xffffff);
        text.setGravity(Gravity.CENTER);
        // The auto-size breaks a word that is wider than the box, so its largest size keeps the
        // widest word inside the box.
        Paint paint = new Paint(text.getPaint());
        // Measuring at size 100 lets the fitting size be found by simple proportion.
        paint.setTextSize(100);
        float widest = 0;
        for (String word : info.TEXT.split("\\s+")) {
            widest = Math.max(widest, paint.measureText(word));
        }
        // A 300-pixel box and a widest word measuring 600 at size 100 give 300*100/600 = 50 px. An
        // empty text measures zero, the division gives infinity, and the cap of 1000 applies.
        int maxSize = (int) Math.min(1000, Math.round(info.WIDTH * f) * 100 / widest);
        // The floor of 2 keeps the largest size above the smallest size of 1, and sizes step by
        // whole pixels.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(text, 1, Math.max(2, maxSize), 1, TypedValue.COMPLEX_UNIT_PX);
        addItem(text, info, info.POS_X, info.POS_Y, info.WIDTH, info.HEIGHT, info.ROTATION);
    }

    /**
     * Puts a sticker or text on top of the poster; its record stays in the tag for saving.
     */
    private void addItem(View view, Object info, float x, float y, float width, float height, float rotation) {
        // Multiplying stored figures by f and rounding gives pixels; with no gravity, the margins
        // place the item from the poster's top-left corner.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(Math.round(width * f), Math.round(height * f));
        params.leftMargin = Math.round(x * f);
        params.topMargin = Math.round(y * f);
        view.setRotation(rotation);
        // save reads this tag to copy the fields the editor does not change, and the tag's type
        // decides whether a sticker row or a text row is written.
        view.setTag(info);
        poster.addView(view, params);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_save:
                save();
                break;
            case R.id.tab_background:
                categoryList.setVisibility(View.GONE);
                showPanel(new MainBackgroundFragment(1, 0));
                break;
            case R.id.tab_sticker:
                showCategories(true);
                break;
            case R.id.tab_art:
                showCategories(false);
                break;
        }
    }

    private void showPanel(Fragment fragment) {
        // replace removes whatever panel is in R.id.panel, so only one panel is attached at a
        // time.
        getSupportFragmentManager().beginTransaction().replace(R.id.panel, fragment).commit();
    }

    /**
     * Shows the sticker or art category strip and the first category's items.
     */
    private void showCategories(final boolean stickers) {
        int[][] items = stickers ? Constants.STICKERS : Constants.ARTWORKS;
        int[] icons = new int[items.length];
        for (int i = 0; i < items.length; i++) {
            // The first item of each category doubles as its icon.
            icons[i] = items[i][0];
        }
        ArtWorkCategoryAdapter adapter = new ArtWorkCategoryAdapter(this, icons, icons,
                getResources().getStringArray(stickers ? R.array.sticker_names : R.array.art_names));
        adapter.setItemClickCallback(new OnClickCallback<ArrayList<String>, Integer, String, Activity>() {
            @Override
            public void onClickCallBack(ArrayList<String> s, Integer i, String value, Activity activity) {
                // i is the tapped category's index and selects the items the new panel shows.
                showPanel(stickers ? new MainStickerFragment(1, i) : new MainArtFragment(1, i));
            }
        });
        categoryList.setAdapter(adapter);
        categoryList.setVisibility(View.VISIBLE);
        showPanel(stickers ? new MainStickerFragment(1, 0) : new MainArtFragment(1, 0));
    }

    /**
     * Adds the tapped sticker or art, centred and a third of the poster wide.
     */
    @Override
    public void onSnapFilter(int position, int code, String path) {
        // Codes from 22 to 32 pick an art category and codes from 33 up pick a sticker category,
        // so code 22 is ARTWORKS[0] and code 34 is STICKERS[1].
        int[] items = code < 33 ? Constants.ARTWORKS[code - 22] : Constants.STICKERS[code - 33];
        // An empty path means a built-in item, stored by its resource entry name so addSticker can
        // resolve it again. Otherwise RES_ID stays empty and the file path is used.
        String resId = path.equals("") ? getResources().getResourceEntryName(items[position]) : "";
        // Dividing the poster's pixel size by f gives its size in stored units, which addSticker
        // multiplies back by f.
        float width = poster.getLayoutParams().width / f;
        float height = poster.getLayoutParams().height / f;
        // In a 1080x1440-unit poster the item is 360 square at x 360 and y (1440-360)/2 = 540,
        // centred both ways. Its opacity is 255, and its other settings are zero or empty.
        addSticker(new ComponentInfo(0, width / 3, (height - width / 3) / 2, width / 3, width / 3, 0, 0, resId, "STICKER", 0,
                0, 255, 0, 0, 0, 0, path, "colored", 0, 0, "", "", "", null, null));
    }

    /**
     * Writes the poster PNG into the poster folder and stores it as a "USER" template, with its
     * thumbnail and background picture under DCIM, then returns RESULT_OK.
     */
    private void save() {
        try {
            // The thumbnail and background copies go in a dot-named folder under DCIM; mkdirs does
            // nothing when the folders already exist.
            File designs = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), ".Poster Design Stickers/designs");
            designs.mkdirs();
            Constants.getPosterFolder().mkdirs();
            // One timestamp names all three files, so they can be matched to each other.
            long time = System.currentTimeMillis();
            // draw ignores the scale the layout listener sets, so the PNG is at the poster's
            // laid-out size.
            Bitmap picture = draw(poster);
            writePng(picture, new File(Constants.getPosterFolder(), "poster_" + time + ".png"));
            File thumb = writePng(picture, new File(designs, "thumb_" + time + ".png"));
            File background = writePng(draw(background_img), new File(designs, "background_" + time + ".png"));

            DatabaseHandler dbHandler = DatabaseHandler.getDbHandler(this);
            // The new row's id links every component and text row written below. The type "USER"
            // is what findTemplate reads back for "MY_TEMP".
            int id = (int) dbHandler.insertTemplateRow(new TemplateInfo(thumb.getPath(), "", ratio, "Background", "90", "USER",
                    background.getPath(), "", "", 0, 0));
            // Child 0 is the background; the others are stored in their stacking order.
            for (int i = 1; i < poster.getChildCount(); i++) {
                View view = poster.getChildAt(i);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                // Dividing by f undoes addItem, so a poster reopened on a display of another width
                // places the same items proportionally.
                float x = params.leftMargin / f, y = params.topMargin / f, width = params.width / f, height = params.height / f;
                if (view.getTag() instanceof ComponentInfo) {
                    ComponentInfo c = (ComponentInfo) view.getTag();
                    // The child index i is stored as ORDER, so the merge in layoutPoster restores
                    // the same stacking.
                    dbHandler.insertComponentInfoRow(new ComponentInfo(id, x, y, width, height, view.getRotation(), view.getRotationY(),
                            c.RES_ID, c.TYPE, i, c.STC_COLOR, c.STC_OPACITY, c.XROTATEPROG, c.YROTATEPROG, c.ZROTATEPROG, c.SCALEPROG,
                            c.STKR_PATH, c.COLORTYPE, c.STC_HUE, c.FIELD_ONE, c.MARGIN, c.FIELD_THREE, c.FIELD_FOUR, c.FIELD_FIVE, c.FIELD_SIX));
                } else {
                    TextInfo t = (TextInfo) view.getTag();
                    // The text comes from the view and the remaining fields from the tag.
                    dbHandler.insertTextRow(new TextInfo(id, ((TextView) view).getText().toString(), t.FONT_NAME, t.TEXT_COLOR, t.TEXT_ALPHA,
                            t.SHADOW_COLOR, t.SHADOW_PROG, t.BG_DRAWABLE, t.BG_COLOR, t.BG_ALPHA, x, y, width, height, view.getRotation(),
                            t.TYPE, i, t.XROTATEPROG, t.YROTATEPROG, t.ZROTATEPROG, t.CURVEPROG, t.FIELD_ONE, t.FIELD_TWO, t.FIELD_THREE, t.FIELD_FOUR));
                }
            }
            dbHandler.close();
            // The result returns to the opener; TemplatesActivity reloads its pages for request
            // 1124 whatever the result code.
            setResult(RESULT_OK);
            finish();
        } catch (IOException e) {
            Log.e(TAG, "save: " + e);
            Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();
        }
    }

    private static Bitmap draw(View view) {
        // ARGB_8888 keeps transparency, which the PNG then stores.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static File writePng(Bitmap bitmap, File file) throws IOException {
        FileOutputStream out = new FileOutputStream(file);
        // PNG is lossless, so the quality value of 100 does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file;
    }
}
