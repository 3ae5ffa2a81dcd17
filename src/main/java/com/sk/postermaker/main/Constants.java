/*
 * Static state shared across screens: preference keys, catalogue addresses, screen metrics, a
 * picture handed between screens, the bundled resource tables, and helpers that scale design
 * figures to screen pixels and decode pictures at reduced size. setServerURL must run before any
 * address is read, and PosterApplication calls it at start. currentScreenWidth must be set before
 * the scaling helpers give anything but 0.
 */
package com.sk.postermaker.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.sk.postermaker.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Every member is static, and nothing here creates an instance.
 */
public class Constants {
    // Preference keys.
    public static final String offlineData = "offlineData";
    public static final String appfirts = "appfirts";
    public static final String sdcardPath = "sdcardPath";
    /**
     * A full store search address rather than a preference key, although it sits among the keys.
     */
    public static final String AdsButtonURL = "https://play.google.com/store/search?q=poster%20maker&c=apps";

    /**
     * Addresses on the catalogue server, set from the catalogue_url setting by setServerURL: the
     * catalogue JSON, and the folders that hold a category's sticker or artwork files and the
     * background files.
     */
    public static String catalogueURL, stickerHalfURL, artworkHalfURL, backgroundHalfURL;

    /**
     * Zero until assigned, and while it is zero every getNew* helper returns 0.
     */
    public static float currentScreenWidth, currentScreenHeight;
    /**
     * Extra factor of the seeded coordinates, aspectRatioWidth / aspectRatioHeight.
     */
    public static int aspectRatioWidth = 1, aspectRatioHeight = 1;
    /**
     * Hands a picture to the next screen.
     */
    public static Bitmap bitmap;

    /**
     * The seeded designs were laid out on a poster 1080 px wide; the helpers turn their figures
     * into pixels of a poster as wide as this screen.
     */
    private static final float DESIGN_WIDTH = 1080.0f;

    // Bundled backgrounds.
    public static int[] Imageid0 = {R.drawable.b1, R.drawable.b2, R.drawable.b3, R.drawable.b4, R.drawable.b5, R.drawable.b6, R.drawable.b7, R.drawable.b8, R.drawable.b9, R.drawable.b10, R.drawable.b11, R.drawable.b12, R.drawable.b13, R.drawable.b14, R.drawable.b15, R.drawable.b16};
    // Bundled artwork of the 11 categories of MainArtFragment, in its order.
    public static int[] artWorkShapCatshape = {R.drawable.ic_shape_etc, R.drawable.ic_star_design_etc};
    public static int[] artWorkShapCatline = {R.drawable.line_2, R.drawable.line_3, R.drawable.line_4, R.drawable.line_5, R.drawable.line_6, R.drawable.line_8, R.drawable.line_9, R.drawable.line_poster_etc};
    public static int[] artWorkShapCatvintage = {R.drawable.vintage_1, R.drawable.vintage_2, R.drawable.vintage_3, R.drawable.vintage_4, R.drawable.vintage_5};
    public static int[] artWorkShapCatframes = {R.drawable.frames_2, R.drawable.frames_3, R.drawable.frames_4, R.drawable.frames_5, R.drawable.ic_quate_etc};
    public static int[] artWorkShapCatelements = {R.drawable.elements_1, R.drawable.elements_2};
    public static int[] artWorkShapCatlove = {R.drawable.love_1, R.drawable.ic_valentine_1};
    public static int[] artWorkShapCatbirthday = {R.drawable.ic_birthday_etc1, R.drawable.ic_birthday_etc2};
    public static int[] artWorkShapCatbussiness = {R.drawable.bussiness_1, R.drawable.bussiness_3, R.drawable.bussiness_6, R.drawable.bussiness_8};
    public static int[] artWorkShapCatdoodle = {R.drawable.ic_dot_etc, R.drawable.ic_comment_etc, R.drawable.ic_blub_etc};
    public static int[] artWorkShapCatstationery = {R.drawable.ic_dairy_etc, R.drawable.ic_watch_etc, R.drawable.ic_chart_etc, R.drawable.ic_video_etc, R.drawable.ic_set_etc};
    public static int[] artWorkShapCatgeometery = {R.drawable.art_geometry_1, R.drawable.art_geometry_2};
    // Bundled stickers of the 28 categories of MainStickerFragment, in its order.
    public static int[] stickerOffer = {R.drawable.ic_sale_etc, R.drawable.ic_summer_badge};
    public static int[] stickerSale = {R.drawable.black_friday_sticker_1, R.drawable.black_friday_sticker_2};
    public static int[] stickerStricker = {R.drawable.ic_etc1, R.drawable.sticker_stricker_1};
    public static int[] stickerBanner = {R.drawable.ic_banner_1, R.drawable.ic_banner_10};
    public static int[] stickerRibbon = {R.drawable.ic_ribbon_10, R.drawable.sticker_ribbon_1};
    public static int[] stickerArrow = {R.drawable.sticker_arrow_1, R.drawable.sticker_arrow_2};
    public static int[] stickerCircleDecoration = {R.drawable.decoration_1, R.drawable.sticker_decoration_1};
    public static int[] stickerWord = {R.drawable.sticker_word_1, R.drawable.sticker_word_2};
    public static int[] stickerVintage = {R.drawable.vintage_2, R.drawable.vintage_3};
    public static int[] stickerCelebrationDay = {R.drawable.ic_celebration_1, R.drawable.ic_celebration_2, R.drawable.ic_celebration_5, R.drawable.ic_celebration_6};
    public static int[] stickerParty = {R.drawable.ic_firework_etc, R.drawable.sticker_party_1};
    public static int[] stickerLove = {R.drawable.love_1, R.drawable.wedding_sticker_1};
    public static int[] stickerMusic = {R.drawable.sticker_music_1, R.drawable.sticker_music_2};
    public static int[] stickerBirth = {R.drawable.ic_birthday_1, R.drawable.ic_birthday_2, R.drawable.ic_birthday_3, R.drawable.ic_birthday_4, R.drawable.ic_birthday_5, R.drawable.ic_birthday_6};
    public static int[] stickerValentine = {R.drawable.ic_valentine_1, R.drawable.sticker_valentine_1};
    public static int[] stickerFestival = {R.drawable.sticker_festival_1, R.drawable.sticker_festival_2};
    public static int[] stickerNature = {R.drawable.ic_leaf_poster_etc, R.drawable.sticker_nature_1};
    public static int[] stickerSports = {R.drawable.ic_sport_poster_etc, R.drawable.sticker_sport_1};
    public static int[] stickerCars = {R.drawable.sticker_car_1, R.drawable.sticker_car_2};
    public static int[] stickerEmoji = {R.drawable.sticker_emoji_1, R.drawable.sticker_emoji_2};
    public static int[] stickerCollage = {R.drawable.sticker_college_1, R.drawable.sticker_college_2};
    public static int[] stickerCoffee = {R.drawable.sticker_coffee_1, R.drawable.sticker_coffee_2};
    public static int[] stickerHallow = {R.drawable.sticker_halloween_1, R.drawable.sticker_halloween_2};
    public static int[] stickerBlackStricker = {R.drawable.sticker_black_1, R.drawable.sticker_black_2};
    public static int[] stickerAnimal = {R.drawable.sticker_animal_1, R.drawable.sticker_animal_2};
    public static int[] stickerButterfly = {R.drawable.sticker_butterfly_1, R.drawable.sticker_butterfly_2};
    public static int[] stickerCartoon = {R.drawable.sticker_cartoon_1, R.drawable.sticker_cartoon_2};
    public static int[] stickerSmilyCat = {R.drawable.sticker_kitty_1, R.drawable.sticker_kitty_2};

    // The editor's category strips: code 22 + i is ARTWORKS[i], code 33 + i is STICKERS[i].
    public static int[][] ARTWORKS = {
            artWorkShapCatshape, artWorkShapCatline, artWorkShapCatvintage, artWorkShapCatframes,
            artWorkShapCatelements, artWorkShapCatlove, artWorkShapCatbirthday, artWorkShapCatbussiness,
            artWorkShapCatdoodle, artWorkShapCatstationery, artWorkShapCatgeometery};
    /**
     * ARTWORKS has 11 entries and takes codes 22 to 32, so sticker codes start right after at 33.
     * Code 25 gives ARTWORKS[3], artWorkShapCatframes, and code 36 gives STICKERS[3],
     * stickerBanner.
     */
    public static int[][] STICKERS = {
            stickerOffer, stickerSale, stickerStricker, stickerBanner, stickerRibbon, stickerArrow,
            stickerCircleDecoration, stickerWord, stickerVintage, stickerCelebrationDay, stickerParty,
            stickerLove, stickerMusic, stickerBirth, stickerValentine, stickerFestival, stickerNature,
            stickerSports, stickerCars, stickerEmoji, stickerCollage, stickerCoffee, stickerHallow,
            stickerBlackStricker, stickerAnimal, stickerButterfly, stickerCartoon, stickerSmilyCat};

    /**
     * Where the editor saves the posters, which MyPosterActivity lists.
     */
    public static File getPosterFolder() {
        // Only names the shared Pictures subfolder; it does not create it.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Poster Maker");
    }

    public static void setServerURL(String serverURL) {
        // Names are appended directly, so serverURL must end with a separator: "x/" gives
        // "x/catalogue.json" and "x/sticker/". backgroundHalfURL alone gets no trailing slash.
        catalogueURL = serverURL + "catalogue.json";
        stickerHalfURL = serverURL + "sticker/";
        artworkHalfURL = serverURL + "artwork/";
        backgroundHalfURL = serverURL + "background";
    }

    private static float scale() {
        // Float division happens first, and then the int ratio multiplies and divides as floats. A
        // 720 px screen at 1:1 gives 720 / 1080 = 0.667; at aspectRatioWidth 3 and
        // aspectRatioHeight 4 it gives 0.5.
        return currentScreenWidth / DESIGN_WIDTH * aspectRatioWidth / aspectRatioHeight;
    }

    public static float getNewX(float x) {
        // x 540 at factor 0.667 gives 360.
        return x * scale();
    }

    public static float getNewY(float y) {
        // Y is scaled by the same width-based factor, so design proportions are kept and the
        // screen height plays no part.
        return y * scale();
    }

    public static float getNewWidth(float width) {
        return width * scale();
    }

    public static float getNewHeight(float height) {
        return height * scale();
    }

    /**
     * A margin "x,y" in design figures, turned into pixels the same way.
     */
    public static String getMargin(String margin) {
        // Expects exactly "x,y". A missing comma throws ArrayIndexOutOfBoundsException, and a part
        // that is not a number throws NumberFormatException. At factor 0.5, "100,40" gives
        // "50.0,20.0".
        String[] parts = margin.split(",");
        return getNewX(Float.parseFloat(parts[0])) + "," + getNewY(Float.parseFloat(parts[1]));
    }

    public static Animation getAnimUp(Context context) {
        return AnimationUtils.loadAnimation(context, R.anim.slide_up);
    }

    public static Animation getAnimDown(Context context) {
        return AnimationUtils.loadAnimation(context, R.anim.slide_down);
    }

    /**
     * Decodes the picture at uri, sampled down by powers of two while it stays larger than
     * maxWidth x maxHeight.
     */
    public static Bitmap getBitmapFromUri(Context context, Uri uri, float maxWidth, float maxHeight) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the picture's dimensions into options and allocates no pixels.
        options.inJustDecodeBounds = true;
        InputStream in = context.getContentResolver().openInputStream(uri);
        BitmapFactory.decodeStream(in, null, options);
        in.close();
        int sampleSize = 1;
        // The sample doubles only while both halved sides stay at or above the box. A 4000 x 3000
        // picture with a 1000 x 1000 box gets 2, because 1000 still fits but 750 does not, and
        // decodes at 2000 x 1500. A picture already smaller than the box keeps 1.
        while (options.outWidth / (sampleSize * 2) >= maxWidth && options.outHeight / (sampleSize * 2) >= maxHeight) {
            sampleSize *= 2;
        }
        // Fresh Options, so inJustDecodeBounds is false and this pass decodes real pixels.
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        in = context.getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
        in.close();
        return bitmap;
    }
}
