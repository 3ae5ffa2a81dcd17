/*
 * Runs the launch screen: a five-page tour until the user skips or finishes it, then a splash menu
 * whose three tiles open BackgrounImageActivity, TemplatesActivity or MyPosterActivity, behind an
 * interstitial ad when one has loaded. On API 23 and up, startApp asks for camera and storage
 * permissions. Once they are granted, a loader covers the menu while init measures the screen into
 * public static fields and, if that is not yet done, writes built-in templates to the local
 * database. copyFontBG and makeStickerDir prepare a hidden folder under DCIM, and getSticker
 * fetches the catalogue JSON and caches it for offline starts. Preference flags record the
 * finished tour and the finished seeding, so later starts skip those steps.
 */
package com.sk.postermaker.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;
import com.sk.postermaker.R;
import com.sk.postermaker.create.DatabaseHandler;
import com.sk.postermaker.create.TemplateInfo;
import com.sk.postermaker.fragment.TourFragment;
import com.sk.postermaker.main.BackgrounImageActivity;
import com.sk.postermaker.main.Constants;
import com.sk.postermaker.main.MyPosterActivity;
import com.sk.postermaker.main.NativeAdsHelper;
import com.sk.postermaker.main.TemplatesActivity;
import com.sk.postermaker.model.AllStickerArtwork;
import com.sk.postermaker.network.ConnectivityReceiver;
import com.sk.postermaker.text.TextInfo;
import com.sk.postermaker.utility.ImageUtils;
import com.sk.postermaker.utils.ComponentInfo;
import com.sk.postermaker.utils.Preferenc;
import com.sk.postermaker.view.RotateLoading;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * Acts as the click listener for the menu tiles and link buttons that findViews registers. It
 * keeps the state the launch flow shares between callbacks: the tapped-tile flags read when an ad
 * closes, the loader views, and the seed flags read by init and startApp. The font helpers and the
 * rate, share, more-apps and ads-link actions used here are inherited.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Created only by loadGoogleAds, which onCreate calls when a connection is found, so it stays
     * null on an offline start; onClick therefore tests it for null before calling isLoaded.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Set only in showTourOneTime, so it stays null on starts that go straight to the splash.
     */
    private PagerAdapter pagerAdapter;

    /**
     * Row of page dots. buildCircles fills it with NUM_PAGES images and setIndicator recolours
     * them by child index, casting each child to ImageView, so its first children must be the ones
     * buildCircles adds.
     */
    private LinearLayout circles;
    /**
     * Wrapper over stored settings holding the tour flag (Constants.appfirts), the cached
     * catalogue text (Constants.offlineData) and the sticker folder path (Constants.sdcardPath).
     * onCreate creates it before any of those are read, and makeStickerDir replaces it with a
     * fresh instance.
     */
    private Preferenc preferenc;
    /**
     * Page count shared by the pager adapter, the dot row and onPageSelected. With 5, index 4 is
     * the last page and the one that swaps Skip and Next for Done. Changing it also needs matching
     * branches in ScreenSlidePagerAdapter.getItem, which has layouts for positions 0 to 4.
     */
    static final int NUM_PAGES = 5;
    /**
     * Bound by findViews. splash holds the menu and splashview holds the tour, and after onCreate
     * or startApp exactly one of the two is visible.
     */
    private RelativeLayout layPoster, layTemplate, layPhotos, splash, splashview;
    private LinearLayout layView, btnLayoutMore, btnLayoutRate, btnLayoutShare, btnLayoutAds;
    private TextView txtTitle, txtMoreapp, txtRateApp, txtShareApp, txtAds, btnDone, btnNext, btnSkip;
    /**
     * Default shared preferences holding isAppInstalled, isDataStored and
     * isSaleAndSportDataStored. It is assigned in onCreate before startApp or init can run,
     * because init reads isDataStored from it again and writes both seed flags through it.
     */
    private SharedPreferences appPreferences;
    /**
     * Handle on the private preferences file MY_PREFS_NAME, the same file the editor field first
     * writes rating123 into.
     */
    public SharedPreferences prefs;
    private ViewPager pager;
    /**
     * Record which menu tile was tapped while the interstitial is on screen. onClick sets exactly
     * one of them to true, and onAdClosed opens the matching screen and then clears all three.
     */
    private boolean lay_poster = false, lay_templates = false, lay_photos = false;
    private static final String TAG = "MainActivity";
    /**
     * Loader container. It is shown with txtloadText and the spinner while templates are prepared,
     * and hidden again by HideTextAnimation, which also brings back layView.
     */
    private LinearLayout loadingView;
    private TextView txtloadText;
    /**
     * Shared editor slot. onCreate binds it to MY_PREFS_NAME to write rating123, and init later
     * rebinds it to appPreferences for the seed flags, so it points at different files at
     * different times.
     */
    private SharedPreferences.Editor editor;
    private Animation downtoup;
    private RotateLoading rotateLoading;
    /**
     * Catalogue list shared across the app. It stays null until the offline cache or a successful
     * fetch fills it, and both paths replace it with a new list that holds a single parsed
     * AllStickerArtwork.
     */
    public static ArrayList<AllStickerArtwork> allStickerArrayList;
    /**
     * Screen aspect written by init as width over height; for example, 1080 by 1920 pixels gives
     * 0.5625. It stays 0 until init has run.
     */
    public static float ratio;
    /**
     * Display size in pixels from Display.getSize, written by init. Both values are 0 until init
     * runs, and init runs only after the permission check in startApp or
     * onRequestPermissionsResult.
     */
    public static int width, height1;
    /**
     * Loaded in onCreate and consulted by init and startApp; init reads isDataStored again. They
     * mirror the keys "isDataStored" and "isSaleAndSportDataStored" in the default preferences.
     */
    private boolean isDataStored = false;
    /**
     * Written together with isDataStored in the seeding block of init, after the last insert.
     * startApp uses it to choose between calling init on the UI thread and running WaitAsync.
     */
    private boolean isSaleAndSportDataStored = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fullscreen flag is set before super.onCreate and setContentView, so the window is
        // laid out without the status bar from its first layout.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        // Offline fallback header. It is shown with txtTitle when no connection is found, and
        // hidden when online so the native ad can take frameLayout instead.
        RelativeLayout banner = (RelativeLayout) findViewById(R.id.img_banner);
        txtTitle = (TextView) findViewById(R.id.txtTitle);

        // ConnectivityReceiver.isConnected is checked here and again before getSticker. A
        // connection that appears later in this activity's life does not load the ads or the
        // catalogue.
        if (ConnectivityReceiver.isConnected()) {
            banner.setVisibility(View.GONE);
            txtTitle.setVisibility(View.GONE);
            NativeAdsHelper helper = new NativeAdsHelper();
            helper.loadNativeAd(this, (FrameLayout) findViewById(R.id.frameLayout), false);
            // Creates the interstitial and starts its first load, so an ad can be ready by the
            // time a menu tile is tapped.
            loadGoogleAds();
        } else {
            banner.setVisibility(View.VISIBLE);
            txtTitle.setVisibility(View.VISIBLE);
        }

        // On API 23 and up, fonts and folders are prepared here only if all three permissions are
        // already granted; otherwise onRequestPermissionsResult does it after the user answers the
        // dialog that startApp opens. Below 23 the permissions come with installation, so the work
        // starts at once.
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                // copyFontBG runs in the background while makeStickerDir creates the folders on
                // this thread. copyFontBG calls mkdirs on the font folder itself, so it does not
                // depend on which of the two finishes first.
                new copyFontBG().execute("");
                makeStickerDir();
            }
        } else {
            new copyFontBG().execute("");
            makeStickerDir();
        }

        // Must exist before getSticker and the offline read below, because both use it.
        preferenc = new Preferenc(this);
        if (ConnectivityReceiver.isConnected()) {
            getSticker();
        } else {
            // Offline start: reuses the JSON text cached by the last successful getSticker. A null
            // or empty cache, as on a first launch without network, leaves allStickerArrayList as
            // it was, which is null in a fresh process.
            String offline = preferenc.getString(Constants.offlineData);
            if (offline != null && !offline.equals("")) {
                allStickerArrayList = new ArrayList<>();
                allStickerArrayList.add(new Gson().fromJson(offline, AllStickerArtwork.class));
            }
        }
        // Every launch writes rating123 = yes into MY_PREFS_NAME. commit writes synchronously on
        // this thread.
        editor = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE).edit();
        prefs = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
        editor.putString("rating123", "yes");
        editor.commit();

        // Hands the whole content view tree to the inherited setMyFontNormal. It comes after
        // setContentView so that the views exist.
        ViewGroup mContainerView = (ViewGroup) findViewById(android.R.id.content);
        setMyFontNormal(mContainerView);

        // Must run before the splash and splashview lines below and before showTourOneTime, which
        // use the views it looks up.
        findViews();

        // Constants.appfirts stays 0 until startApp writes 1, so this branch shows the tour on
        // each launch until the user presses Skip or Done.
        if (preferenc.getInt(Constants.appfirts, 0) == 0) {
            splash.setVisibility(View.GONE);
            splashview.setVisibility(View.VISIBLE);
            // Wires the tour buttons, pager and dots. It relies on findViews having bound them
            // just above.
            showTourOneTime();
            downtoup = AnimationUtils.loadAnimation(this, R.anim.downtoup);
        } else {
            splash.setVisibility(View.VISIBLE);
            splashview.setVisibility(View.GONE);
        }

        appPreferences = PreferenceManager
                .getDefaultSharedPreferences(this);
        // The seed flags are loaded here, before startApp below reads isSaleAndSportDataStored. On
        // the tour path they are read well before Skip or Done calls startApp, and init rereads
        // only isDataStored.
        isAppInstalled = appPreferences.getBoolean("isAppInstalled", false);
        isDataStored = appPreferences.getBoolean("isDataStored", false);
        isSaleAndSportDataStored = appPreferences.getBoolean("isSaleAndSportDataStored", false);

        // Runs once per installation: the flag is stored after createShortCut returns, so later
        // launches skip both steps.
        if (!isAppInstalled) {
            createShortCut();
            SharedPreferences.Editor edit = appPreferences.edit();
            edit.putBoolean("isAppInstalled", true);
            edit.commit();

        }

        // After the tour, each start goes on as startApp does, with the seed flags read above: it
        // asks for missing permissions, and init measures the screen (and seeds the templates if
        // no earlier start finished that).
        if (preferenc.getInt(Constants.appfirts, 0) != 0) {
            startApp();
        }
    }


    /**
     * Returns true only when the system reports an active network that is connected. A null active
     * network, such as with no network at all, gives false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Builds the hidden sticker tree under DCIM: the sticker folder, its bg and font subfolders,
     * cat0 to cat28 and art0 to art10. mkdirs creates missing parents and leaves existing folders
     * alone, so repeated calls only add what is missing. The sticker folder path is then stored
     * under Constants.sdcardPath.
     */
    private void makeStickerDir() {
        preferenc = new Preferenc(this);
        // By the usual file-system convention, the leading dot in .Poster Design Stickers marks
        // the folder as hidden.
        File file1 = new File(Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                + "/.Poster Design Stickers/sticker");
        if (!file1.exists()) {
            file1.mkdirs();
        }

        File file5 = new File(Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                + "/.Poster Design Stickers/sticker/bg");
        if (!file5.exists()) {
            file5.mkdirs();
        }

        File file6 = new File(Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                + "/.Poster Design Stickers/sticker/font");
        if (!file6.exists()) {
            file6.mkdirs();
        }
        // i runs from 0 to 28, so the last folder made is cat28.
        for (int i = 0; i < 29; i++) {
            File file2 = new File(Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                    + "/.Poster Design Stickers/sticker/cat" + i);
            if (!file2.exists()) {
                file2.mkdirs();
            }
        }
        // i runs from 0 to 10, giving art0 through art10.
        for (int i = 0; i < 11; i++) {
            File file3 = new File(Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                    + "/.Poster Design Stickers/sticker/art" + i);
            if (!file3.exists()) {
                file3.mkdirs();
            }
        }
        // Stores the path of the sticker folder itself, not bg or font. For example, on a device
        // whose DCIM is /storage/emulated/0/DCIM, the value ends in /DCIM/.Poster Design
        // Stickers/sticker.
        preferenc.putString(Constants.sdcardPath, file1.getPath());
        Log.e(TAG, "onCreate: " + Constants.sdcardPath);
    }

    /**
     * Builds a fresh request marked for one registered test device and loads it into
     * mInterstitialAd. It needs loadGoogleAds to have created that object already, which holds on
     * both call paths: loadGoogleAds itself and onAdClosed.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("909199DBABA10C92157E5CD2467E30C3")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Creates the interstitial, takes its unit id from a string resource, attaches the listener
     * that routes to the tapped screen after the ad, and requests the first ad. Each call replaces
     * mInterstitialAd with a new object.
     */
    public void loadGoogleAds() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.google_fullscreen_ads_id));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                Log.e(TAG, "admob fullscreen onAdLoaded: ");
            }

            // Runs after the user dismisses the ad. It opens the screen the lay_ flags point to
            // and clears the flags, then loads the next ad, because a shown interstitial cannot be
            // shown again.
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Log.e(TAG, "onAdClosed: ");
                if (lay_poster) {
                    startActivity(new Intent(MainActivity.this, BackgrounImageActivity.class));
                    lay_poster = false;
                    lay_templates = false;
                    lay_photos = false;
                } else if (lay_templates) {
                    startActivity(new Intent(MainActivity.this, TemplatesActivity.class));
                    lay_poster = false;
                    lay_templates = false;
                    lay_photos = false;
                } else if (lay_photos) {
                    startActivity(new Intent(MainActivity.this, MyPosterActivity.class));
                    lay_poster = false;
                    lay_templates = false;
                    lay_photos = false;
                }
                // Reloading here keeps an ad ready for the next tile tap; without it, every later
                // tap would find isLoaded false and go straight to the screen.
                requestNewInterstitial();
            }

            // A failed load is only logged. isLoaded then stays false, so onClick opens screens
            // directly, and this listener makes no new request until an ad closes.
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                Log.e(TAG, "onAdFailedToLoad: ");

            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                Log.e(TAG, "onAdLeftApplication: ");

            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                Log.e(TAG, "onAdOpened: ");

            }
        });
        requestNewInterstitial();
    }

    /**
     * Sets up the first-run tour. It applies the page 0 button colours, makes both Skip and Done
     * end the tour through startApp, makes Next advance one page, adds a page listener that
     * recolours buttons and dots, and builds the dot row. Called only from onCreate, after
     * findViews.
     */
    private void showTourOneTime() {
        // Matches the position 0 colours in onPageSelected, applied here for the page shown first.
        btnSkip.setTextColor(Color.parseColor("#fed735"));

        btnNext.setTextColor(Color.parseColor("#fed735"));

        btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startApp();
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves one page right with the smooth-scroll animation; onPageSelected then
                // updates the buttons and dots. Next is hidden on the last page, so it is not
                // pressed past index 4.
                pager.setCurrentItem(pager.getCurrentItem() + 1, true);
            }
        });

        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startApp();
            }
        });

        pagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            // Example: landing on index 4 (NUM_PAGES - 1) hides Skip and Next and shows Done.
            // Indexes 0 to 2 each get their own colour pair, index 3 falls to the last else, and
            // on all of them Done is hidden and Skip and Next are shown again.
            @Override
            public void onPageSelected(int position) {
                // Dot colours are updated first, for every position including the last.
                MainActivity.this.setIndicator(position);
                if (position == NUM_PAGES - 1) {
                    btnSkip.setVisibility(View.GONE);
                    btnNext.setVisibility(View.GONE);
                    btnDone.setVisibility(View.VISIBLE);
                    btnDone.setTextColor(Color.parseColor("#616187"));
                } else {

                    if (position == 0) {
                        btnSkip.setTextColor(Color.parseColor("#fed735"));
                        btnNext.setTextColor(Color.parseColor("#fed735"));
                    } else if (position == 1) {
                        btnSkip.setTextColor(Color.parseColor("#1a1e21"));
                        btnNext.setTextColor(Color.parseColor("#1a1e21"));
                    } else if (position == 2) {
                        btnSkip.setTextColor(Color.parseColor("#fbbe0f"));
                        btnNext.setTextColor(Color.parseColor("#fbbe0f"));
                    } else {
                        btnSkip.setTextColor(Color.parseColor("#8c2a62"));
                        btnNext.setTextColor(Color.parseColor("#8c2a62"));

                    }
                    btnDone.setVisibility(View.GONE);
                    btnSkip.setVisibility(View.VISIBLE);
                    btnNext.setVisibility(View.VISIBLE);
                }
            }
        });
        // Built last, after the adapter is set; the setIndicator(0) call inside it colours the
        // first dot.
        buildCircles();
    }

    /**
     * Binds every view the activity keeps, registers this activity as listener for the three tiles
     * and four link buttons, and applies the bold font. It uses txtTitle, which onCreate looks up
     * before calling it, so this call must come after that lookup.
     */
    private void findViews() {
        splash = (RelativeLayout) findViewById(R.id.splash);
        layView = (LinearLayout) findViewById(R.id.layView);
        layPoster = (RelativeLayout) findViewById(R.id.lay_poster);
        layTemplate = (RelativeLayout) findViewById(R.id.lay_template);
        layPhotos = (RelativeLayout) findViewById(R.id.lay_photos);
        btnLayoutMore = (LinearLayout) findViewById(R.id.btnLayoutMore);
        txtMoreapp = (TextView) findViewById(R.id.txtMoreapp);
        btnLayoutRate = (LinearLayout) findViewById(R.id.btnLayoutRate);
        txtRateApp = (TextView) findViewById(R.id.txtRateApp);
        btnLayoutShare = (LinearLayout) findViewById(R.id.btnLayoutShare);
        txtShareApp = (TextView) findViewById(R.id.txtShareApp);
        btnLayoutAds = (LinearLayout) findViewById(R.id.btnLayoutAds);
        txtAds = (TextView) findViewById(R.id.txtAds);
        splashview = (RelativeLayout) findViewById(R.id.splashview);
        pager = (ViewPager) findViewById(R.id.tour_pager);
        btnSkip = (TextView) findViewById(R.id.btn_skip);

        circles = (LinearLayout) findViewById(R.id.circles);

        btnDone = (TextView) findViewById(R.id.btn_done);

        btnNext = (TextView) findViewById(R.id.btn_next);

        // The spinner and loader are bound here but shown only by startApp or
        // onRequestPermissionsResult.
        rotateLoading = (RotateLoading) findViewById(R.id.rotateloading);
        loadingView = (LinearLayout) findViewById(R.id.loadingView);
        txtloadText = (TextView) findViewById(R.id.txtloadText);

        layPoster.setOnClickListener(this);
        layTemplate.setOnClickListener(this);
        layPhotos.setOnClickListener(this);
        btnLayoutMore.setOnClickListener(this);
        btnLayoutRate.setOnClickListener(this);
        btnLayoutShare.setOnClickListener(this);
        btnLayoutAds.setOnClickListener(this);

        txtTitle.setTypeface(setBoldFont());
        txtMoreapp.setTypeface(setBoldFont());
        txtRateApp.setTypeface(setBoldFont());
        txtShareApp.setTypeface(setBoldFont());
        txtAds.setTypeface(setBoldFont());

        btnNext.setTypeface(setBoldFont());
        btnSkip.setTypeface(setBoldFont());
        btnDone.setTypeface(setBoldFont());
    }

    /**
     * Starts the spinner unless it is already running, so its several callers can invoke it
     * without restarting the animation.
     */
    private void ViewTextAnimation() {
        if (!rotateLoading.isStart()) {
            rotateLoading.start();
        }
    }

    /**
     * Ends the loading state: stops the spinner if it is running, shows the menu, and hides the
     * loader and its text. It touches views, so it runs on the UI thread, either from
     * WaitAsync.onPostExecute or from init when startApp passes yesNo on that thread.
     */
    @SuppressLint("WrongConstant")
    private void HideTextAnimation() {
        if (rotateLoading.isStart()) {
            rotateLoading.stop();
        }
        layView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        txtloadText.setVisibility(View.GONE);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Each of the three tiles sets exactly one lay_ flag. It then either shows a loaded
     * interstitial and leaves navigation to onAdClosed, or opens its screen at once. The other
     * four buttons call inherited helpers.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {


            case R.id.lay_poster:
                lay_poster = true;
                lay_templates = false;
                lay_photos = false;
                // mInterstitialAd is null after an offline start, and isLoaded is false while
                // loading or after a failure. In both cases the screen opens directly.
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    startActivity(new Intent(MainActivity.this, BackgrounImageActivity.class));
                }
                break;

            case R.id.lay_template:
                lay_poster = false;
                lay_templates = true;
                lay_photos = false;

                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    startActivity(new Intent(MainActivity.this, TemplatesActivity.class));
                }
                break;

            case R.id.lay_photos:
                lay_poster = false;
                lay_templates = false;
                lay_photos = true;
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    startActivity(new Intent(MainActivity.this, MyPosterActivity.class));
                }
                break;

            case R.id.btnLayoutAds:


                // Opens the link kept in Constants.AdsButtonURL through the inherited
                // adsButtonClick.
                adsButtonClick(Constants.AdsButtonURL);
                break;

            case R.id.btnLayoutMore:
                // Builds the store page address from getPackageName, putting the package name
                // after id= so the page is for this very app.
                moreApp("https://play.google.com/store/apps/details?id=" + getPackageName());
                break;

            case R.id.btnLayoutRate:
                toGooglePlay();
                break;

            case R.id.btnLayoutShare:
                toShare();
                break;


        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Request code for requestPermissions, matched in onRequestPermissionsResult. The 101 below
     * marks the return from the app settings screen in onActivityResult.
     */
    private static final int PERMISSIONS_REQUEST = 100;
    private static final int REQUEST_PERMISSION = 101;
    /**
     * Becomes true once a permission result still leaves one of the three missing; from then on
     * permissionDialog adds the Settings button. It is not stored, so a new activity instance
     * starts with false.
     */
    private boolean isOpenFirstTime = false;
    /**
     * Loaded from appPreferences in onCreate; false means this is the first launch after
     * installation.
     */
    boolean isAppInstalled = false;

    /**
     * Handles only the settings-screen return (101). On API 23 and up, if any of the three
     * permissions is still missing, the dialog is shown again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_PERMISSION) {
            if (Build.VERSION.SDK_INT >= 23) {
                if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    permissionDialog();
                }
            }
        }
    }

    /**
     * Shows a dialog explaining the camera and storage permissions. OK asks for all three with
     * PERMISSIONS_REQUEST, and the answer comes back in onRequestPermissionsResult. When
     * isOpenFirstTime is set, Settings instead opens this app's system details page with
     * REQUEST_PERMISSION.
     */
    public void permissionDialog() {
        Dialog dialog = new Dialog(this, R.style.ThemeWithCorners);
        dialog.setContentView(R.layout.permissionsdialog);
        // Not cancelable, so Back or a tap outside cannot close it; the user leaves only through
        // OK or Settings.
        dialog.setCancelable(false);
        final TextView txtTitle = (TextView) dialog.findViewById(R.id.txtTitle);
        final TextView permission_des = (TextView) dialog.findViewById(R.id.permission_des);
        final TextView camera_prtext = (TextView) dialog.findViewById(R.id.camera_prtext);
        final TextView storage_prtext = (TextView) dialog.findViewById(R.id.storage_prtext);
        final TextView permission_des1 = (TextView) dialog.findViewById(R.id.permission_des1);


        final Button settings = (Button) dialog.findViewById(R.id.settings);
        Button ok = (Button) dialog.findViewById(R.id.ok);

        ViewGroup main = (ViewGroup) dialog.findViewById(R.id.main);

        // Passes the dialog's main view to the inherited setMyFontBold, then sets the bold
        // typeface on each named text view and both buttons.
        setMyFontBold(main);
        txtTitle.setTypeface(setBoldFont());
        settings.setTypeface(setBoldFont());
        permission_des.setTypeface(setBoldFont());
        camera_prtext.setTypeface(setBoldFont());
        storage_prtext.setTypeface(setBoldFont());
        permission_des1.setTypeface(setBoldFont());
        ok.setTypeface(setBoldFont());

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= 23) {
                    // Below API 23 the button only dismisses the dialog, since permissions are
                    // granted at install there.
                    requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST);
                }

                dialog.dismiss();
            }
        });

        // The Settings button appears only after a refusal has been recorded in isOpenFirstTime.
        if (isOpenFirstTime) {
            settings.setVisibility(View.VISIBLE);
            settings.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("WrongConstant")
                @Override
                public void onClick(View v) {
                    // A package-scheme Uri with this package name makes the settings intent open
                    // this app's own details page.
                    Intent i = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", MainActivity.this.getPackageName(), null));
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The result comes back to onActivityResult under REQUEST_PERMISSION, which
                    // re-checks the permissions.
                    startActivityForResult(i, REQUEST_PERMISSION);
                    dialog.dismiss();
                }
            });
        }
        dialog.show();
    }

    /**
     * Handles only PERMISSIONS_REQUEST. The first test reads grantResults[0], then both branches
     * re-check all three permissions with checkSelfPermission. If any is still missing, it sets
     * isOpenFirstTime and reopens the dialog. If all are granted, it shows the loader, copies
     * fonts, creates folders and runs WaitAsync with mode no.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST:
                // Example: camera granted but storage denied gives grantResults[0] as granted, yet
                // the re-check finds storage missing and the dialog returns, now with Settings. An
                // empty grantResults, as when the request is interrupted, goes to the else branch
                // and is decided by the same re-check.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= 23 && (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                        isOpenFirstTime = true;
                        permissionDialog();
                    } else {
                        ViewTextAnimation();
                        new copyFontBG().execute("");
                        layView.setVisibility(View.GONE);
                        loadingView.setVisibility(View.VISIBLE);
                        txtloadText.setVisibility(View.VISIBLE);

                        makeStickerDir();
                        // Mode no: init seeds the templates if isDataStored is false but does not
                        // hide the loader itself; WaitAsync.onPostExecute hides it when init
                        // returns.
                        new WaitAsync().execute("no");
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= 23 && (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                        isOpenFirstTime = true;
                        permissionDialog();
                    } else {
                        ViewTextAnimation();
                        layView.setVisibility(View.GONE);
                        loadingView.setVisibility(View.VISIBLE);
                        txtloadText.setVisibility(View.VISIBLE);
                        new copyFontBG().execute("");
                        makeStickerDir();
                        new WaitAsync().execute("no");
                    }
                }
                break;
        }
    }

    /**
     * Runs init off the UI thread with the mode passed to execute, then hides the loader in
     * onPostExecute on the UI thread. Callers pass yes (startApp) or no (the permission result),
     * so init's own yesNo hide does not run on this path.
     */
    private class WaitAsync extends AsyncTask<String, String, Boolean> {
        String val;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        /**
         * Needs at least one argument; each execute call in this class passes exactly one.
         */
        @Override
        protected Boolean doInBackground(final String... args) {
            val = args[0];
            init(val);
            return true;

        }

        @Override
        protected void onPostExecute(final Boolean success) {
            super.onPostExecute(success);
            // Runs after init returns normally, whether or not it seeded anything.
            HideTextAnimation();
        }
    }

    /**
     * Copies the bundled fonts into the sticker/font folder that makeStickerDir makes, where the
     * editor reads the template fonts. Fonts already there are kept.
     */
    private class copyFontBG extends AsyncTask<String, Void, Boolean> {
        /**
         * Lists the asset folder font and copies each file that is not yet on disk, 8 KB at a
         * time. It returns true after the loop and false on the first IOException; files copied
         * before the failure stay in place. An empty asset folder copies nothing and still returns
         * true.
         */
        @Override
        protected Boolean doInBackground(String... args) {
            File fontDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                    + "/.Poster Design Stickers/sticker/font");
            try {
                // The folder is made here too, so copying does not depend on makeStickerDir having
                // run first.
                fontDir.mkdirs();
                for (String name : getAssets().list("font")) {
                    File font = new File(fontDir, name);
                    // An existing file with the same name is kept as it is; only the name is
                    // compared, not the contents or size.
                    if (!font.exists()) {
                        InputStream in = getAssets().open("font/" + name);
                        OutputStream out = new FileOutputStream(font);
                        byte[] buffer = new byte[8192];
                        // read returns the number of bytes filled, up to 8192, and -1 at the end.
                        // Only those n bytes are written, so a short last read of, say, 1000 bytes
                        // writes exactly 1000.
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                        }
                        out.close();
                        in.close();
                    }
                }
                return true;
            } catch (IOException e) {
                Log.e(TAG, "copyFontBG: " + e);
                return false;
            }
        }
    }

    /**
     * Fetches the catalogue JSON off the UI thread. On success the text is cached under
     * Constants.offlineData and allStickerArrayList holds it; a failed fetch leaves both as they
     * were.
     */
    private void getSticker() {
        // The request runs on a plain thread because the platform does not allow network calls on
        // the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(Constants.catalogueURL).openConnection();
                    // The \A delimiter matches only at the start of input, so next returns the
                    // whole response body as one token. Through the hasNext check, an empty body
                    // gives the empty string.
                    Scanner scanner = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A");
                    final String json = scanner.hasNext() ? scanner.next() : "";
                    scanner.close();
                    // Parsed on the worker thread, so only the cheap assignments run on the UI
                    // thread.
                    final AllStickerArtwork allStickerArtwork = new Gson().fromJson(json, AllStickerArtwork.class);
                    // The cache write and list swap run on the UI thread, the same thread on which
                    // onCreate reads the cache. Any exception before this point, from connecting,
                    // reading or parsing, is caught below and leaves both unchanged.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Stores the raw text, not the parsed object; an offline start parses
                            // it again with Gson.
                            preferenc.putString(Constants.offlineData, json);
                            allStickerArrayList = new ArrayList<>();
                            allStickerArrayList.add(allStickerArtwork);
                        }
                    });
                } catch (Exception e) {
                    Log.e(TAG, "getSticker: " + e);
                }
            }
        }).start();
    }

    // Measures the screen and, on first run, fills the database with the built-in templates.
    private void init(String mode) {
        // Logs the mode: yesNo from startApp on the UI thread, or yes or no from WaitAsync on a
        // worker thread.
        Log.e("st is", "" + mode);
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        // getSize fills size with the display width and height in pixels. For example, 1080 by
        // 1920 gives width 1080, height1 1920 and ratio 0.5625.
        display.getSize(size);
        width = size.x;
        height1 = size.y;
        // The float cast keeps the fraction; integer division of 1080 by 1920 would give 0.
        ratio = width / (float) height1;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        Constants.currentScreenWidth = displayMetrics.widthPixels;
        // The stored height leaves out the pixel value that ImageUtils.dpToPx returns for 46. With
        // 1920 pixels and a result of 138, the height is 1782.
        Constants.currentScreenHeight = (displayMetrics.heightPixels - ImageUtils.dpToPx(this, 46));
        // isDataStored is read again from the default shared preferences, so this block runs only
        // while that flag is still false: tasks run one at a time, so a start that comes while an
        // earlier one still seeds finds it set. Both flags are committed only after the last
        // insert, so if the process stops partway, they stay false and the whole block runs again
        // on the next start.
        isDataStored = appPreferences.getBoolean("isDataStored", false);
        if (!isDataStored) {
            // The handler comes from a static accessor that is given the application context
            // rather than the activity.
            DatabaseHandler db = DatabaseHandler.getDbHandler(getApplicationContext());

            // insertTemplateRow returns the new row's id as a long. It is narrowed to int and
            // passed to every sticker and text row of this template, which ties them to it. This
            // first template is free_2, ratio 3:4, type Background with b1, followed by three
            // sticker rows and five text rows.
            int templateId = (int) db.insertTemplateRow(new TemplateInfo(
                    "free_2", "b1", "3:4", "Background", "90", "FREESTYLE",
                    "", "", "", 0, 0));

            // Each template block sets these shared Constants fields to 1 before building its rows
            // with the getNew helpers. The ratio string in the template row is stored separately
            // and is not read in this method.
            Constants.aspectRatioWidth = 1;
            Constants.aspectRatioHeight = 1;

            // Sizes are written as the sum of two constants; here getNewWidth receives 300 (75 +
            // 225) and getNewHeight receives 100 (50 + 50).
            db.insertComponentInfoRow(new ComponentInfo(templateId, Constants.getNewX(100.0f), Constants.getNewY(470.0f), Constants.getNewWidth(75.0f + 225.0f), Constants.getNewHeight(50.0f + 50.0f), 140.0f, 0, "ic_ribbon_10", "STICKER", 1, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));


            // 60 + 1030 gives 1090 for both the width and the height of this sticker.
            db.insertComponentInfoRow(new ComponentInfo(templateId, Constants.getNewX(0.0f), Constants.getNewY(150.0f), Constants.getNewWidth(60 + 1030), Constants.getNewHeight(60 + 1030), 0.0f, 0.0f, "ic_shape_etc", "STICKER", 0, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId, Constants.getNewX(668.0f), Constants.getNewY(973.0f), Constants.getNewWidth(205.0f + 225.0f), Constants.getNewHeight(205.0f + 225.0f), 0.0f, 0.0f, "ic_banner_1", "STICKER", 2, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));


            // Text rows go through insertTextRow with the same template id. Here getNewX receives
            // 561 + 219.4713, which is 780.4713. In this template, the integers after STICKER run
            // 1, 0 and 2, and those after TEXT run 3 to 7.
            db.insertTextRow(new TextInfo(templateId, "50% DISCOUNT", "f22.ttf", getResources().getColor(R.color.white), 100, Color.BLACK, 0, "0", Color.BLACK, 0, Constants.getNewX(561.0f + 219.4713f), Constants.getNewY(1040.0f + 90.5f), Constants.getNewWidth(220.0f), Constants.getNewHeight(220.0f), 350.0f, "TEXT", 3, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId, "FREE", "f3.ttf", getResources().getColor(R.color.white), 100, Color.BLACK, 0, "0", Color.BLACK, 0, Constants.getNewX(70.0f + 130.4713f), Constants.getNewY(351.0f + 131.5f), Constants.getNewWidth(130.0f), Constants.getNewHeight(55.0f), 330.0f, "TEXT", 4, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId, "Special Offer", "f3.ttf", getResources().getColor(R.color.black), 100, Color.BLACK, 0, "0", Color.BLACK, 0, Constants.getNewX(160.0f + 130.4713f), Constants.getNewY(420.0f + 130.5f), Constants.getNewWidth(600.0f), Constants.getNewHeight(100.0f), 0.0f, "TEXT", 5, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId, "SALE", "f21.ttf", getResources().getColor(R.color.salecolor), 100, Color.BLACK, 0, "0", Color.BLACK, 0, Constants.getNewX(110.0f + 130.4713f), Constants.getNewY(500.0f + 130.5f), Constants.getNewWidth(600.0f), Constants.getNewHeight(290.0f), 0.0f, "TEXT", 6, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId, "MORE INFO", "f1.ttf", getResources().getColor(R.color.black), 100, Color.BLACK, 0, "0", Color.BLACK, 0, Constants.getNewX(220.4713f), Constants.getNewY(780.0f + 130.5f), Constants.getNewWidth(600.0f), Constants.getNewHeight(100.0f), 0.0f, "TEXT", 7, 0, 0, 0, 0, 0, "", "", ""));


            // Second template, free_3: ratio 3:4 with b2, six sticker rows and seven text rows,
            // all carrying templateId1.
            int templateId1 = (int) db.insertTemplateRow(new TemplateInfo(
                    "free_3", "b2", "3:4", "Background", "90", "FREESTYLE",
                    "", "", "", 0, 0));

            Constants.aspectRatioWidth = 1;
            Constants.aspectRatioHeight = 1;
            // Example: x is 90 + 162 = 252 and y is 125 + 175 = 300; width and height are both 485
            // + 115, which is 600.
            db.insertComponentInfoRow(new ComponentInfo(templateId1, Constants.getNewX(90.0f + 162.0f), Constants.getNewY(125.0f + 175.0f), Constants.getNewWidth(485.0f + 115.0f), Constants.getNewHeight(485.0f + 115.0f), 0.0f, 0.0f, "ic_banner_10", "STICKER", 1, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            // The two decoration_1 rows share a size of 500 by 500 and sit at x -250 and x 820; a
            // negative x goes straight to getNewX.
            db.insertComponentInfoRow(new ComponentInfo(templateId1, Constants.getNewX(-250.0f), Constants.getNewY(700.0f), Constants.getNewWidth(160.0f + 340.0f), Constants.getNewHeight(160.0f + 340.0f), 0.0f, 0.0f, "decoration_1", "STICKER", 2, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId1, Constants.getNewX(820.0f), Constants.getNewY(700.0f), Constants.getNewWidth(160.0f + 340.0f), Constants.getNewHeight(160.0f + 340.0f), 0.0f, 0.0f, "decoration_1", "STICKER", 3, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId1, Constants.getNewX(0.0f + 5.0f), Constants.getNewY(-0.0f + -5.0f), Constants.getNewWidth(60.0f + 1010.0f), Constants.getNewHeight(45.0f + 205.0f), 0.0f, 0.0f, "ic_birthday_1", "STICKER", 4, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId1, Constants.getNewX(0.0f), Constants.getNewY(1285.0f), Constants.getNewWidth(75.0f + 75.0f), Constants.getNewHeight(75.0f + 75.0f), 0.0f, 0.0f, "ic_firework_etc", "STICKER", 6, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId1, Constants.getNewX(950.0f + 0.0f), Constants.getNewY(1285.0f), Constants.getNewWidth(75.0f + 75.0f), Constants.getNewHeight(75.0f + 75.0f), 0.0f, 0.0f, "ic_firework_etc", "STICKER", 7, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            // Each text here adds 130.4713 to x and 130.5 to y; HAPPY, for example, receives
            // 435.4713 and 420.5.
            db.insertTextRow(new TextInfo(templateId1, "HAPPY", "f4.ttf", getResources().getColor(R.color.white), 100, Color.BLACK, 0, "0", Color.BLACK, 0, Constants.getNewX(305.0f + 130.4713f), Constants.getNewY(290.0f + 130.5f), Constants.getNewWidth(250.0f), Constants.getNewHeight(120.0f), 0.0f, "TEXT", 10, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId1, "BRITHDAY", "f6.ttf", getResources().getColor(R.color.white), 100, Color.BLACK, 0, "0", Color.BLACK, 0, Constants.getNewX(210.0f + 130.4713f), Constants.getNewY(390.0f + 130.5f), Constants.getNewWidth(420.0f), Constants.getNewHeight(150.0f), 0.0f, "TEXT", 11, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId1, "TO YOU", "f4.ttf", getResources().getColor(R.color.white), 100, Color.BLACK, 0, "0", Color.BLACK, 0, Constants.getNewX(305.0f + 130.4713f), Constants.getNewY(530.0f + 130.5f), Constants.getNewWidth(250.0f), Constants.getNewHeight(120.0f), 0.0f, "TEXT", 12, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId1, "25 Oct,1992", "f3.ttf", getResources().getColor(R.color.white), 100, Color.BLACK, 0, "0", Color.BLACK, 0, Constants.getNewX(110.0f + 130.4713f), Constants.getNewY(1070.0f + 130.5f), Constants.getNewWidth(250.0f), Constants.getNewHeight(120.0f), 0.0f, "TEXT", 13, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId1, "|", "f3.ttf", getResources().getColor(R.color.white), 100, Color.BLACK, 0, "0", Color.BLACK, 0, Constants.getNewX(330.0f + 130.4713f), Constants.getNewY(1070.0f + 130.5f), Constants.getNewWidth(130.0f), Constants.getNewHeight(90.0f), 0.0f, "TEXT", 14, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId1, "Saturday 9PM", "f3.ttf", getResources().getColor(R.color.white), 100, Color.BLACK, 0, "0", Color.BLACK, 0, Constants.getNewX(445.0f + 130.4713f), Constants.getNewY(1079.0f + 130.5f), Constants.getNewWidth(330.0f), Constants.getNewHeight(100.0f), 0.0f, "TEXT", 15, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId1, "Andheri near welldone club,country.", "f3.ttf", getResources().getColor(R.color.white), 100, Color.BLACK, 0, "0", Color.BLACK, 0, Constants.getNewX(40.0f + 130.4713f), Constants.getNewY(1160.0f + 130.5f), Constants.getNewWidth(750.0f), Constants.getNewHeight(90.0f), 0.0f, "TEXT", 16, 0, 0, 0, 0, 0, "", "", ""));


            // Third template, free_4: ratio 1:1 with b3, two sticker rows and five text rows.
            int templateId2 = (int) db.insertTemplateRow(new TemplateInfo(
                    "free_4", "b3", "1:1", "Background", "90", "FREESTYLE",
                    "", "", "", 0, 0));

            Constants.aspectRatioWidth = 1;
            Constants.aspectRatioHeight = 1;
            // These two sticker rows pass Constants.getMargin of the same string in the slot where
            // the other sticker rows in this method pass an empty string.
            db.insertComponentInfoRow(new ComponentInfo(templateId2, Constants.getNewX(0.0f + 50.0f), Constants.getNewY(0.0f + 50.0f), Constants.getNewWidth(660.0f + 340.0f), Constants.getNewHeight(660.0f + 340.0f), 0.0f, -180.0f, "frames_2", "STICKER", 0, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, Constants.getMargin("-54,-82"), "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId2, Constants.getNewX(120.0f + 50.0f), Constants.getNewY(160.0f + 50.0f), Constants.getNewWidth(590.0f + 160.0f), Constants.getNewHeight(590.0f + 160.0f), 0.0f, 0.0f, "vintage_1", "STICKER", 1, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, Constants.getMargin("-54,-82"), "", "", null, null));
            db.insertTextRow(new TextInfo(templateId2, "THE", "f3.ttf", getResources().getColor(R.color.txtcolor1), 100, Color.BLACK, 0, "0", Color.BLACK, 0, Constants.getNewX(330.0f + 130.4713f), Constants.getNewY(110.0f + 50.5f), Constants.getNewWidth(160.0f), Constants.getNewHeight(130.0f), 0.0f, "TEXT", 3, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId2, "ULTIMATE", "f5.ttf", getResources().getColor(R.color.txtcolor1), 100, Color.BLACK, 0, "0", Color.BLACK, 0, Constants.getNewX(170.0f + 130.4713f), Constants.getNewY(200.0f + 50.5f), Constants.getNewWidth(460.0f), Constants.getNewHeight(160.0f), 0.0f, "TEXT", 4, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId2, "inspiration", "f6.ttf", getResources().getColor(R.color.txtcolor1), 100, Color.BLACK, 0, "0", Color.BLACK, 0, Constants.getNewX(190.0f + 130.4713f), Constants.getNewY(430.0f + 50.5f), Constants.getNewWidth(460.0f), Constants.getNewHeight(120.0f), 0.0f, "TEXT", 5, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId2, "is the", "f6.ttf", getResources().getColor(R.color.txtcolor1), 100, Color.BLACK, 0, "0", Color.BLACK, 0, Constants.getNewX(210.0f + 130.4713f), Constants.getNewY(630.0f + 50.5f), Constants.getNewWidth(400.0f), Constants.getNewHeight(90.0f), 0.0f, "TEXT", 6, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId2, "DEADLINE", "f3.ttf", getResources().getColor(R.color.txtcolor1), 100, Color.BLACK, 0, "0", Color.BLACK, 0, Constants.getNewX(170.0f + 130.4713f), Constants.getNewY(770.0f + 50.5f), Constants.getNewWidth(460.0f), Constants.getNewHeight(100.0f), 0.0f, "TEXT", 7, 0, 0, 0, 0, 0, "", "", ""));


            // Fourth template, free_5: type Color with no background name and a six-digit hex
            // string in the eighth field, then six sticker rows and four text rows.
            int templateId3 = (int) db.insertTemplateRow(new TemplateInfo(
                    "free_5", "", "3:4", "Color", "90", "FREESTYLE",
                    "", "0D111A", "", 0, 0));

            Constants.aspectRatioWidth = 1;
            Constants.aspectRatioHeight = 1;
            db.insertComponentInfoRow(new ComponentInfo(templateId3, Constants.getNewX(0.0f + 150.0f), Constants.getNewY(329.0f + 50.0f), Constants.getNewWidth(518.0f + 250.0f), Constants.getNewHeight(444.0f + 250.0f), 0.0f, 0.0f, "vintage_5", "STICKER", 0, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId3, Constants.getNewX(0.0f + 140.0f), Constants.getNewY(10.0f + 50.0f), Constants.getNewWidth(550.0f + 250.0f), Constants.getNewHeight(40.0f + 50.0f), 0.0f, 0.0f, "line_4", "STICKER", 1, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId3, Constants.getNewX(0.0f + 140.0f), Constants.getNewY(220.0f + 50.0f), Constants.getNewWidth(550.0f + 250.0f), Constants.getNewHeight(40.0f + 50.0f), 0.0f, 0.0f, "line_5", "STICKER", 2, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId3, Constants.getNewX(0.0f + 140.0f), Constants.getNewY(1300.0f + 50.0f), Constants.getNewWidth(550.0f + 250.0f), Constants.getNewHeight(40.0f + 50.0f), 0.0f, 0.0f, "line_6", "STICKER", 3, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            // x 0 + -40 passes -40; width and height 92 + 208 both give 300.
            db.insertComponentInfoRow(new ComponentInfo(templateId3, Constants.getNewX(0.0f + -40.0f), Constants.getNewY(510.0f + 50.0f), Constants.getNewWidth(92.0f + 208.0f), Constants.getNewHeight(92.0f + 208.0f), 0.0f, 0.0f, "elements_2", "STICKER", 4, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId3, Constants.getNewX(750.0f + 50.0f), Constants.getNewY(500.0f + 50.0f), Constants.getNewWidth(92.0f + 208.0f), Constants.getNewHeight(92.0f + 208.0f), 0.0f, 0.0f, "elements_1", "STICKER", 5, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertTextRow(new TextInfo(templateId3, "BUSINESS HUB", "f20.ttf", getResources().getColor(R.color.txtcolor9), 100, Color.BLACK, 0, "0", Color.BLACK, 0, Constants.getNewX(20.0f + 130.4713f), Constants.getNewY(80.0f + 50.5f), Constants.getNewWidth(770.0f), Constants.getNewHeight(140.0f), 0.0f, "TEXT", 6, 0, 0, 0, 0, 0, "", "", ""));
            // From here on, the texts of this template pass 0 instead of Color.BLACK in the sixth
            // argument.
            db.insertTextRow(new TextInfo(templateId3, "EXCLUSIVE", "f20.ttf", getResources().getColor(R.color.black), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(320.0f), Constants.getNewY(520.0f + 50.5f), Constants.getNewWidth(400.0f), Constants.getNewHeight(100.0f), 353.0f, "TEXT", 7, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId3, "GUARANTED", "f20.ttf", getResources().getColor(R.color.black), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(328.0f), Constants.getNewY(781.5f), Constants.getNewWidth(400.0f), Constants.getNewHeight(100.0f), 354.0f, "TEXT", 8, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId3, "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut e ni m ad mini mv eniam,exercitation ullamco laboris nisi ut aliquip ex ea commodo .", "f12.otf", getResources().getColor(R.color.white), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(0.0f + 130.0f), Constants.getNewY(1100.0f + 50.5f), Constants.getNewWidth(800.0f), Constants.getNewHeight(120.0f), 0.0f, "TEXT", 9, 0, 0, 0, 0, 0, "", "", ""));


            // Fifth template, free_6: ratio 1:1 with b4, eight sticker rows and no text rows.
            int templateId4 = (int) db.insertTemplateRow(new TemplateInfo(
                    "free_6", "b4", "1:1", "Background", "90", "FREESTYLE",
                    "", "", "", 0, 0));

            Constants.aspectRatioWidth = 1;
            Constants.aspectRatioHeight = 1;
            db.insertComponentInfoRow(new ComponentInfo(templateId4, Constants.getNewX(0.0f + 180.0f), Constants.getNewY(0.0f + -50.0f), Constants.getNewWidth(360.0f + 440.0f), Constants.getNewHeight(360.0f + 440.0f), 0.0f, 0.0f, "love_1", "STICKER", 0, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId4, Constants.getNewX(-80.0f + -0.0f), Constants.getNewY(920.0f + 40.0f), Constants.getNewWidth(140.0f + 160.0f), Constants.getNewHeight(140.0f + 160.0f), 0.0f, 0.0f, "ic_birthday_5", "STICKER", 1, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            // The same ic_birthday_5 as the row above, placed at x 860 and passing 180 instead of
            // 0 in the seventh argument; the two ic_birthday_3 rows below repeat that pattern.
            db.insertComponentInfoRow(new ComponentInfo(templateId4, Constants.getNewX(460.0f + 400.0f), Constants.getNewY(960.0f), Constants.getNewWidth(140.0f + 160.0f), Constants.getNewHeight(140.0f + 160.0f), 0.0f, 180.0f, "ic_birthday_5", "STICKER", 2, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId4, Constants.getNewX(0.0f + 430.0f), Constants.getNewY(750.0f + 80.0f), Constants.getNewWidth(120.0f + 180.0f), Constants.getNewHeight(120.0f + 180.0f), 0.0f, 0.0f, "ic_birthday_2", "STICKER", 3, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId4, Constants.getNewX(30.0f + 450.0f), Constants.getNewY(880.0f + 30.0f), Constants.getNewWidth(80.0f + 120.0f), Constants.getNewHeight(80.0f + 120.0f), 0.0f, 0.0f, "ic_birthday_6", "STICKER", 4, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId4, Constants.getNewX(-160.0f), Constants.getNewY(-35.0f), Constants.getNewWidth(160.0f + 140.0f), Constants.getNewHeight(160.0f + 140.0f), 0.0f, 0.0f, "ic_birthday_3", "STICKER", 5, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId4, Constants.getNewX(915.0f + 35.0f), Constants.getNewY(-20.0f), Constants.getNewWidth(160.0f + 140.0f), Constants.getNewHeight(160.0f + 140.0f), 0.0f, 180.0f, "ic_birthday_3", "STICKER", 6, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId4, Constants.getNewX(270.0f), Constants.getNewY(110.0f + 40.0f), Constants.getNewWidth(340.0f + 260.0f), Constants.getNewHeight(340.0f + 260.0f), 0.0f, 0.0f, "ic_valentine_1", "STICKER", 7, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));


            // Sixth template, free_7: ratio 3:4 with b5, five sticker rows and four text rows. The
            // integers after STICKER are 0 and 6 to 9, and those after TEXT are 2 to 5.
            int templateId5 = (int) db.insertTemplateRow(new TemplateInfo(
                    "free_7", "b5", "3:4", "Background", "90", "FREESTYLE",
                    "", "", "", 0, 0));

            Constants.aspectRatioWidth = 1;
            Constants.aspectRatioHeight = 1;
            db.insertComponentInfoRow(new ComponentInfo(templateId5, Constants.getNewX(170.0f), Constants.getNewY(200.0f), Constants.getNewWidth(800.0f), Constants.getNewHeight(1100.0f), 0.0f, 0.0f, "ic_sale_etc", "STICKER", 0, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            // The four ic_etc1 rows are each 200 by 200 and differ in position and in the sixth
            // argument: 0, 270, 180 and 90 in that order.
            db.insertComponentInfoRow(new ComponentInfo(templateId5, Constants.getNewX(780.0f + 60.0f), Constants.getNewY(110.0f + 20.0f), Constants.getNewWidth(200.0f), Constants.getNewHeight(200.0f), 0.0f, 0.0f, "ic_etc1", "STICKER", 6, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId5, Constants.getNewX(-0.0f + 20.0f), Constants.getNewY(170.0f + 20.0f), Constants.getNewWidth(200.0f), Constants.getNewHeight(200.0f), 270.0f, 0.0f, "ic_etc1", "STICKER", 7, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId5, Constants.getNewX(75.0f + 25.0f), Constants.getNewY(1160.0f + 10.0f), Constants.getNewWidth(200.0f), Constants.getNewHeight(200.0f), 180.0f, 0.0f, "ic_etc1", "STICKER", 8, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId5, Constants.getNewX(805.0f + 25.0f), Constants.getNewY(1110.0f + 20.0f), Constants.getNewWidth(200.0f), Constants.getNewHeight(200.0f), 90.0f, 0.0f, "ic_etc1", "STICKER", 9, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertTextRow(new TextInfo(templateId5, "MEGA", "f7.ttf", getResources().getColor(R.color.txtcolor2), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(270.0f), Constants.getNewY(300.0f + 70.5f), Constants.getNewWidth(610.0f), Constants.getNewHeight(300.0f), 0.0f, "TEXT", 2, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId5, "SALE", "f7.ttf", getResources().getColor(R.color.txtcolor3), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(270.0f), Constants.getNewY(550.0f + 70.5f), Constants.getNewWidth(620.0f), Constants.getNewHeight(330.0f), 0.0f, "TEXT", 3, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId5, "SPECIAL OFFER", "f4.ttf", getResources().getColor(R.color.white), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(210.0f), Constants.getNewY(840.0f + 70.5f), Constants.getNewWidth(720.0f), Constants.getNewHeight(150.0f), 0.0f, "TEXT", 4, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId5, "UP TO 70% OFF", "f4.ttf", getResources().getColor(R.color.white), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(320.0f), Constants.getNewY(1020.0f + 70.5f), Constants.getNewWidth(480.0f), Constants.getNewHeight(75.0f), 0.0f, "TEXT", 5, 0, 0, 0, 0, 0, "", "", ""));


            // Seventh template, free_8: ratio 3:4 with b6, seven sticker rows and two text rows.
            int templateId6 = (int) db.insertTemplateRow(new TemplateInfo(
                    "free_8", "b6", "3:4", "Background", "90", "FREESTYLE",
                    "", "", "", 0, 0));

            Constants.aspectRatioWidth = 1;
            Constants.aspectRatioHeight = 1;
            db.insertComponentInfoRow(new ComponentInfo(templateId6, Constants.getNewX(100.0f), Constants.getNewY(190.0f), Constants.getNewWidth(900.0f), Constants.getNewHeight(1200.0f), 0.0f, 0.0f, "ic_quate_etc", "STICKER", 0, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            // The five ic_star_design_etc rows are each 50 by 50. Three of them share y 1040 + 60
            // = 1100 and sit 150 apart in x: 380, 530 and 680.
            db.insertComponentInfoRow(new ComponentInfo(templateId6, Constants.getNewX(290.0f + 30.0f), Constants.getNewY(510.0f + 60.0f), Constants.getNewWidth(50.0f), Constants.getNewHeight(50.0f), 0.0f, 0.0f, "ic_star_design_etc", "STICKER", 2, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId6, Constants.getNewX(380.0f + 30.0f), Constants.getNewY(500.0f + 50.0f), Constants.getNewWidth(210.0f + 90.0f), Constants.getNewHeight(90.0f), 0.0f, 0.0f, "ic_dot_etc", "STICKER", 3, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId6, Constants.getNewX(730.0f + 30.0f), Constants.getNewY(510.0f + 60.0f), Constants.getNewWidth(50.0f), Constants.getNewHeight(50.0f), 0.0f, 0.0f, "ic_star_design_etc", "STICKER", 4, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId6, Constants.getNewX(350.0f + 30.0f), Constants.getNewY(1040.0f + 60.0f), Constants.getNewWidth(50.0f), Constants.getNewHeight(50.0f), 0.0f, 0.0f, "ic_star_design_etc", "STICKER", 5, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId6, Constants.getNewX(500.0f + 30.0f), Constants.getNewY(1040.0f + 60.0f), Constants.getNewWidth(50.0f), Constants.getNewHeight(50.0f), 0.0f, 0.0f, "ic_star_design_etc", "STICKER", 6, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId6, Constants.getNewX(650.0f + 30.0f), Constants.getNewY(1040.0f + 60.0f), Constants.getNewWidth(50.0f), Constants.getNewHeight(50.0f), 0.0f, 0.0f, "ic_star_design_etc", "STICKER", 7, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertTextRow(new TextInfo(templateId6, "QUOTES", "f1.ttf", getResources().getColor(R.color.black), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(300.0f), Constants.getNewY(300.0f + 60.5f), Constants.getNewWidth(530.0f), Constants.getNewHeight(200.0f), 0.0f, "TEXT", 1, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId6, "Loren ipsum dolor sit amet,consectetur adipiscing elit,sed do eiusmod tempor incididunt ut labore et dolore mangna aliqua.", "f8.ttf", getResources().getColor(R.color.black), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(270.0f), Constants.getNewY(540.0f + 60.5f), Constants.getNewWidth(600.0f), Constants.getNewHeight(460.0f), 0.0f, "TEXT", 8, 0, 0, 0, 0, 0, "", "", ""));


            // Eighth template, free_9: ratio 3:4 with b7, seven sticker rows and nine text rows.
            int templateId7 = (int) db.insertTemplateRow(new TemplateInfo(
                    "free_9", "b7", "3:4", "Background", "90", "FREESTYLE",
                    "", "", "", 0, 0));

            Constants.aspectRatioWidth = 1;
            Constants.aspectRatioHeight = 1;
            db.insertComponentInfoRow(new ComponentInfo(templateId7, Constants.getNewX(0.0f), Constants.getNewY(0.0f + -80.0f), Constants.getNewWidth(290.0f + 60.0f), Constants.getNewHeight(290.0f + 60.0f), 0.0f, 0.0f, "ic_video_etc", "STICKER", 0, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId7, Constants.getNewX(0.0f), Constants.getNewY(280.0f + 0.0f), Constants.getNewWidth(250.0f + 0.0f), Constants.getNewHeight(250.0f + 0.0f), 0.0f, 0.0f, "ic_watch_etc", "STICKER", 1, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId7, Constants.getNewX(-30.0f + -30.0f), Constants.getNewY(500.0f + 0.0f), Constants.getNewWidth(340.0f + 60.0f), Constants.getNewHeight(340.0f + 60.0f), 0.0f, 0.0f, "ic_comment_etc", "STICKER", 2, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId7, Constants.getNewX(-0.0f + -80.0f), Constants.getNewY(900.0f + 10.0f), Constants.getNewWidth(520.0f + 30.0f), Constants.getNewHeight(520.0f + 30.0f), 0.0f, 0.0f, "ic_chart_etc", "STICKER", 3, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId7, Constants.getNewX(350.0f + 0.0f), Constants.getNewY(860.0f + -10.0f), Constants.getNewWidth(250.0f + 20.0f), Constants.getNewHeight(250.0f + 20.0f), 0.0f, 0.0f, "ic_set_etc", "STICKER", 4, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId7, Constants.getNewX(490.0f + 10.0f), Constants.getNewY(1190.0f + -10.0f), Constants.getNewWidth(250.0f + 0.0f), Constants.getNewHeight(250.0f + 0.0f), 0.0f, 0.0f, "ic_blub_etc", "STICKER", 5, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId7, Constants.getNewX(680.0f + 20.0f), Constants.getNewY(1000.0f + 0.0f), Constants.getNewWidth(430.0f + 20.0f), Constants.getNewHeight(430.0f + 20.0f), 0.0f, 0.0f, "ic_dairy_etc", "STICKER", 6, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            // The texts here add only 0.5 to y, so PERFECT COMPANY FOR receives y 50.5.
            db.insertTextRow(new TextInfo(templateId7, "PERFECT COMPANY FOR", "f1.ttf", getResources().getColor(R.color.white), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(440.0f), Constants.getNewY(50.0f + 0.5f), Constants.getNewWidth(600.0f), Constants.getNewHeight(90.0f), 0.0f, "TEXT", 7, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId7, "AMAZING", "f9.ttf", getResources().getColor(R.color.txtcolor4), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(470.0f), Constants.getNewY(150.0f + 0.5f), Constants.getNewWidth(600.0f), Constants.getNewHeight(160.0f), 0.0f, "TEXT", 8, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId7, "MARKETING", "f9.ttf", getResources().getColor(R.color.txtcolor4), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(260.0f), Constants.getNewY(280.0f + 0.5f), Constants.getNewWidth(800.0f), Constants.getNewHeight(180.0f), 0.0f, "TEXT", 9, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId7, "_____________", "f1.ttf", getResources().getColor(R.color.txtcolor4), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(450.0f), Constants.getNewY(350.0f + 0.5f), Constants.getNewWidth(600.0f), Constants.getNewHeight(150.0f), 0.0f, "TEXT", 10, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId7, "Provide the perfect", "f3.ttf", getResources().getColor(R.color.white), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(540.0f), Constants.getNewY(510.0f + 0.5f), Constants.getNewWidth(500.0f), Constants.getNewHeight(90.0f), 0.0f, "TEXT", 11, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId7, "Marketing Mechanism", "f3.ttf", getResources().getColor(R.color.white), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(450.0f), Constants.getNewY(590.0f + 0.5f), Constants.getNewWidth(600.0f), Constants.getNewHeight(90.0f), 0.0f, "TEXT", 12, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId7, "_____________", "f1.ttf", getResources().getColor(R.color.txtcolor4), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(450.0f), Constants.getNewY(600.0f + 0.5f), Constants.getNewWidth(600.0f), Constants.getNewHeight(150.0f), 0.0f, "TEXT", 13, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId7, "+123 456 7890", "f9.ttf", getResources().getColor(R.color.white), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(560.0f), Constants.getNewY(810.0f + 0.5f), Constants.getNewWidth(500.0f), Constants.getNewHeight(90.0f), 0.0f, "TEXT", 14, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId7, "YOURWEBSITE.COM", "f3.ttf", getResources().getColor(R.color.white), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(635.0f), Constants.getNewY(900.0f + 0.5f), Constants.getNewWidth(400.0f), Constants.getNewHeight(80.0f), 0.0f, "TEXT", 15, 0, 0, 0, 0, 0, "", "", ""));

            // Ninth template, free_10: ratio 3:4 with b8, three sticker rows and two text rows.
            int templateId8 = (int) db.insertTemplateRow(new TemplateInfo(
                    "free_10", "b8", "3:4", "Background", "90", "FREESTYLE",
                    "", "", "", 0, 0));

            Constants.aspectRatioWidth = 1;
            Constants.aspectRatioHeight = 1;
            // Width 890 + 60 gives 950, against a height of 1150.
            db.insertComponentInfoRow(new ComponentInfo(templateId8, Constants.getNewX(60.0f), Constants.getNewY(140.0f), Constants.getNewWidth(890.0f + 60.0f), Constants.getNewHeight(1150.0f), 0.0f, 0.0f, "frames_3", "STICKER", 0, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId8, Constants.getNewX(430.0f), Constants.getNewY(200.0f + 80.0f), Constants.getNewWidth(180.0f + 20.0f), Constants.getNewHeight(180.0f + 20.0f), 0.0f, 0.0f, "vintage_2", "STICKER", 1, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId8, Constants.getNewX(180.0f + 100.0f), Constants.getNewY(95.0f + 455.0f), Constants.getNewWidth(420.0f + 80.0f), Constants.getNewHeight(100.0f), 0.0f, 0.0f, "line_2", "STICKER", 5, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertTextRow(new TextInfo(templateId8, "QUOTE", "f10.ttf", getResources().getColor(R.color.white), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(350.0f), Constants.getNewY(290.0f + 130.5f), Constants.getNewWidth(340.0f), Constants.getNewHeight(180.0f), 0.0f, "TEXT", 2, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId8, "Lorem ipsum dolor sitamet,consec teturadipiscing elit,sed doeiusmod tempor incididunt ut labore et dolore magna aliqua.Lorem ipsum dolor sitamet,consecteturadipiscing elit, sed doeiusmo tempor incididunt magna aliqua.Lorem ipsum dolor sita met,consecteturadipiscing elit,sed doeiu smo tempor incididunt", "f8", getResources().getColor(R.color.white), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(180.0f), Constants.getNewY(520.0f + 130.5f), Constants.getNewWidth(700.0f), Constants.getNewHeight(380.0f), 0.0f, "TEXT", 3, 0, 0, 0, 0, 0, "", "", ""));


            // Tenth template, free_12: ratio 3:4 with b10, six sticker rows and five text rows.
            int templateId9 = (int) db.insertTemplateRow(new TemplateInfo(
                    "free_12", "b10", "3:4", "Background", "90", "FREESTYLE",
                    "", "", "", 0, 0));

            Constants.aspectRatioWidth = 1;
            Constants.aspectRatioHeight = 1;
            db.insertComponentInfoRow(new ComponentInfo(templateId9, Constants.getNewX(0.0f + 150.0f), Constants.getNewY(0.0f + 150.0f), Constants.getNewWidth(655.0f + 145.0f), Constants.getNewHeight(40.0f + 60.0f), 0.0f, 0.0f, "line_9", "STICKER", 0, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId9, Constants.getNewX(-200.0f + -0.0f), Constants.getNewY(-200.0f + -0.0f), Constants.getNewWidth(360.0f + 240.0f), Constants.getNewHeight(360.0f + 240.0f), 0.0f, 0.0f, "ic_leaf_poster_etc", "STICKER", 1, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId9, Constants.getNewX(650.0f + 0.0f), Constants.getNewY(-200.0f + -0.0f), Constants.getNewWidth(360.0f + 240.0f), Constants.getNewHeight(360.0f + 240.0f), 90.0f, 0.0f, "ic_leaf_poster_etc", "STICKER", 2, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            // The four ic_leaf_poster_etc rows pass 0, 90, 180 and 270 in the sixth argument.
            // These lower two pass 100 in the twelfth argument, where the rows above pass 255.
            db.insertComponentInfoRow(new ComponentInfo(templateId9, Constants.getNewX(700.0f + 0.0f), Constants.getNewY(1060.0f), Constants.getNewWidth(360.0f + 240.0f), Constants.getNewHeight(360.0f + 240.0f), 180.0f, 0.0f, "ic_leaf_poster_etc", "STICKER", 3, 0, 100, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId9, Constants.getNewX(-220.0f + -0.0f), Constants.getNewY(1080.0f), Constants.getNewWidth(300.0f + 200.0f), Constants.getNewHeight(300.0f + 200.0f), 270.0f, 0.0f, "ic_leaf_poster_etc", "STICKER", 4, 0, 100, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId9, Constants.getNewX(150.0f + 0.0f), Constants.getNewY(640.0f + 0.0f), Constants.getNewWidth(655.0f + 145.0f), Constants.getNewHeight(40.0f + 60.0f), 0.0f, 0.0f, "line_9", "STICKER", 5, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertTextRow(new TextInfo(templateId9, "SUMMER", "f13.ttf", getResources().getColor(R.color.white), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(170.0f), Constants.getNewY(190.0f + 30.5f), Constants.getNewWidth(700.0f), Constants.getNewHeight(260.0f), 0.0f, "TEXT", 6, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId9, "FESTIVAL", "f13.ttf", getResources().getColor(R.color.white), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(170.0f), Constants.getNewY(390.0f + 30.5f), Constants.getNewWidth(700.0f), Constants.getNewHeight(230.0f), 0.0f, "TEXT", 7, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId9, "PRIMIUM DRINKS", "f13.ttf", getResources().getColor(R.color.white), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(280.0f), Constants.getNewY(790.0f + 30.5f), Constants.getNewWidth(500.0f), Constants.getNewHeight(90.0f), 0.0f, "TEXT", 8, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId9, "OPEN ALL NIGHT LONG & MORE", "f13.ttf", getResources().getColor(R.color.white), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(190.0f), Constants.getNewY(870.0f + 30.5f), Constants.getNewWidth(700.0f), Constants.getNewHeight(120.0f), 0.0f, "TEXT", 9, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId9, "24 JUNE", "f13.ttf", getResources().getColor(R.color.white), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(450.0f), Constants.getNewY(1070.0f + 30.5f), Constants.getNewWidth(150.0f), Constants.getNewHeight(200.0f), 0.0f, "TEXT", 10, 0, 0, 0, 0, 0, "", "", ""));


            // Eleventh template, free_13: ratio 3:4 with b11, three sticker rows and four text
            // rows.
            int templateId10 = (int) db.insertTemplateRow(new TemplateInfo(
                    "free_13", "b11", "3:4", "Background", "90", "FREESTYLE",
                    "", "", "", 0, 0));

            Constants.aspectRatioWidth = 1;
            Constants.aspectRatioHeight = 1;
            db.insertComponentInfoRow(new ComponentInfo(templateId10, Constants.getNewX(0.0f + 50.0f), Constants.getNewY(0.0f + 50.0f), Constants.getNewWidth(1000.0f), Constants.getNewHeight(1000.0f), 0.0f, 0.0f, "frames_4", "STICKER", 0, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId10, Constants.getNewX(-40.0f + -0.0f), Constants.getNewY(970.0f + 30.0f), Constants.getNewWidth(400.0f + 30.0f), Constants.getNewHeight(400.0f + 30.0f), 0.0f, 0.0f, "frames_5", "STICKER", 1, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId10, Constants.getNewX(695.0f + 0.0f), Constants.getNewY(970.0f + 30.0f), Constants.getNewWidth(400.0f + 30.0f), Constants.getNewHeight(400.0f + 30.0f), 0.0f, 180.0f, "frames_5", "STICKER", 2, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertTextRow(new TextInfo(templateId10, "Da", "f14.otf", getResources().getColor(R.color.txtcolor5), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(430.0f), Constants.getNewY(200.0f + 130.5f), Constants.getNewWidth(250.0f), Constants.getNewHeight(250.0f), 0.0f, "TEXT", 3, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId10, "Something", "f14.otf", getResources().getColor(R.color.white), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(270.0f), Constants.getNewY(370.0f + 130.5f), Constants.getNewWidth(600.0f), Constants.getNewHeight(300.0f), 0.0f, "TEXT", 4, 0, 0, 0, 0, 0, "", "", ""));
            // EVERY DAY and CREATIVE pass 345 and 13 as the value before TEXT, where the other
            // texts of this template pass 0.
            db.insertTextRow(new TextInfo(templateId10, "EVERY DAY", "f15.ttf", getResources().getColor(R.color.txtcolor6), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(53.0f), Constants.getNewY(1070.0f + 130.5f), Constants.getNewWidth(250.0f), Constants.getNewHeight(70.0f), 345.0f, "TEXT", 5, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId10, "CREATIVE", "f15.ttf", getResources().getColor(R.color.txtcolor6), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(770.0f), Constants.getNewY(1070.0f + 130.5f), Constants.getNewWidth(250.0f), Constants.getNewHeight(70.0f), 13.0f, "TEXT", 6, 0, 0, 0, 0, 0, "", "", ""));


            // Twelfth template, free_14: type Color, ratio 1:1, with a hex string in place of a
            // background name. It has nine sticker rows numbered 7 to 15, then seven text rows
            // numbered 0 to 6.
            int templateId11 = (int) db.insertTemplateRow(new TemplateInfo(
                    "free_14", "", "1:1", "Color", "90", "FREESTYLE",
                    "", "222D42", "", 0, 0));

            Constants.aspectRatioWidth = 1;
            Constants.aspectRatioHeight = 1;
            db.insertComponentInfoRow(new ComponentInfo(templateId11, Constants.getNewX(300.0f + 100.0f), Constants.getNewY(-120.0f + 10.0f), Constants.getNewWidth(160.0f + 40.0f), Constants.getNewHeight(160.0f + 40.0f), 0.0f, 0.0f, "bussiness_6", "STICKER", 7, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId11, Constants.getNewX(803.0f + 47.0f), Constants.getNewY(90.0f + -10.0f), Constants.getNewWidth(160.0f + 40.0f), Constants.getNewHeight(160.0f + 40.0f), 0.0f, 0.0f, "bussiness_8", "STICKER", 8, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId11, Constants.getNewX(-100.0f), Constants.getNewY(130.0f + -20.0f), Constants.getNewWidth(200.0f), Constants.getNewHeight(200.0f), 0.0f, 0.0f, "bussiness_3", "STICKER", 9, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId11, Constants.getNewX(-100.0f + -0.0f), Constants.getNewY(750.0f + 0.0f), Constants.getNewWidth(160.0f + 40.0f), Constants.getNewHeight(160.0f + 40.0f), 0.0f, 0.0f, "bussiness_3", "STICKER", 10, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId11, Constants.getNewX(950.0f + 20.0f), Constants.getNewY(410.0f + -10.0f), Constants.getNewWidth(110.0f + 40.0f), Constants.getNewHeight(110.0f + 40.0f), 0.0f, 0.0f, "bussiness_1", "STICKER", 11, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId11, Constants.getNewX(50.0f + 0.0f), Constants.getNewY(510.0f), Constants.getNewWidth(110.0f + 40.0f), Constants.getNewHeight(110.0f + 40.0f), 0.0f, 0.0f, "bussiness_1", "STICKER", 12, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId11, Constants.getNewX(980.0f), Constants.getNewY(790.0f + 10.0f), Constants.getNewWidth(160.0f + 40.0f), Constants.getNewHeight(160.0f + 40.0f), 0.0f, 0.0f, "bussiness_3", "STICKER", 13, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId11, Constants.getNewX(850.0f + 0.0f), Constants.getNewY(650.0f + 10.0f), Constants.getNewWidth(60.0f + 40.0f), Constants.getNewHeight(60.0f + 40.0f), 0.0f, 0.0f, "bussiness_8", "STICKER", 14, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId11, Constants.getNewX(500.0f + 0.0f), Constants.getNewY(1020.0f + 0.0f), Constants.getNewWidth(110.0f + 40.0f), Constants.getNewHeight(110.0f + 40.0f), 0.0f, 0.0f, "bussiness_6", "STICKER", 15, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertTextRow(new TextInfo(templateId11, "BUSINESS HUB", "f1.ttf", getResources().getColor(R.color.white), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(300.0f), Constants.getNewY(80.0f + 50.5f), Constants.getNewWidth(500.0f), Constants.getNewHeight(120.0f), 0.0f, "TEXT", 0, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId11, "AWESOME", "f1.ttf", getResources().getColor(R.color.white), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(350.0f), Constants.getNewY(200.0f + 50.5f), Constants.getNewWidth(390.0f), Constants.getNewHeight(100.0f), 0.0f, "TEXT", 1, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId11, "TEAM", "f9.ttf", getResources().getColor(R.color.white), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(300.0f), Constants.getNewY(150.0f + 130.5f), Constants.getNewWidth(400.0f), Constants.getNewHeight(350.0f), 0.0f, "TEXT", 2, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId11, "at", "f9.ttf", getResources().getColor(R.color.white), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(500.0f), Constants.getNewY(410.0f + 130.5f), Constants.getNewWidth(100.0f), Constants.getNewHeight(100.0f), 0.0f, "TEXT", 3, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId11, "WORK", "f9.ttf", getResources().getColor(R.color.white), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(300.0f), Constants.getNewY(410.0f + 130.5f), Constants.getNewWidth(400.0f), Constants.getNewHeight(350.0f), 0.0f, "TEXT", 4, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId11, "CORDIALLY INVITE YOU TO JOIN THEM AT THEIR", "f3.ttf", getResources().getColor(R.color.white), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(230.0f), Constants.getNewY(700.0f + 130.5f), Constants.getNewWidth(600.0f), Constants.getNewHeight(60.0f), 0.0f, "TEXT", 5, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId11, "YOU TO JOIN THEM AT THEIR", "f3.ttf", getResources().getColor(R.color.white), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(340.0f), Constants.getNewY(750.0f + 130.5f), Constants.getNewWidth(370.0f), Constants.getNewHeight(60.0f), 0.0f, "TEXT", 6, 0, 0, 0, 0, 0, "", "", ""));


            // Thirteenth template, free_15: type Color, ratio 3:4, two sticker rows and four text
            // rows.
            int templateId12 = (int) db.insertTemplateRow(new TemplateInfo(
                    "free_15", "", "3:4", "Color", "90", "FREESTYLE",
                    "", "6046FF", "", 0, 0));

            Constants.aspectRatioWidth = 1;
            Constants.aspectRatioHeight = 1;
            db.insertComponentInfoRow(new ComponentInfo(templateId12, Constants.getNewX(0.0f + 100.0f), Constants.getNewY(120.0f + 130.0f), Constants.getNewWidth(742.0f + 158.0f), Constants.getNewHeight(770.0f + 230.0f), 0.0f, 0.0f, "vintage_3", "STICKER", 0, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId12, Constants.getNewX(0.0f + 90.0f), Constants.getNewY(20.0f + 135.0f), Constants.getNewWidth(810.0f + 90.0f), Constants.getNewHeight(140.0f + 10.0f), 0.0f, 0.0f, "line_8", "STICKER", 1, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertTextRow(new TextInfo(templateId12, "LOVE", "f16.ttf", getResources().getColor(R.color.txtcolor7), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(470.0f), Constants.getNewY(90.0f + 130.5f), Constants.getNewWidth(130.0f), Constants.getNewHeight(60.0f), 0.0f, "TEXT", 2, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId12, "LOVE", "f16.ttf", getResources().getColor(R.color.txtcolor7), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(340.0f), Constants.getNewY(540.0f + 130.5f), Constants.getNewWidth(400.0f), Constants.getNewHeight(180.0f), 0.0f, "TEXT", 3, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId12, "FOREVER", "f17.TTF", getResources().getColor(R.color.white), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(340.0f), Constants.getNewY(740.0f + 130.5f), Constants.getNewWidth(400.0f), Constants.getNewHeight(150.0f), 0.0f, "TEXT", 4, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId12, "Lorem ipsum dolor sit amet, consectetuer adipiscing elit,sed diam nonummy nibh euismod tincidunt ut laoreet dolore magna aliquam erat volutpat.", "", getResources().getColor(R.color.white), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(0.0f + 100.0f), Constants.getNewY(1070.0f + 130.5f), Constants.getNewWidth(900.0f), Constants.getNewHeight(170.0f), 0.0f, "TEXT", 5, 0, 0, 0, 0, 0, "", "", ""));


            // Fourteenth template, free_16: ratio 3:4 with b12, three sticker rows and no text
            // rows.
            int templateId13 = (int) db.insertTemplateRow(new TemplateInfo(
                    "free_16", "b12", "3:4", "Background", "90", "FREESTYLE",
                    "", "", "", 0, 0));

            Constants.aspectRatioWidth = 1;
            Constants.aspectRatioHeight = 1;
            db.insertComponentInfoRow(new ComponentInfo(templateId13, Constants.getNewX(13.0f + 27.0f), Constants.getNewY(5.0f + 45.0f), Constants.getNewWidth(250.0f + 50.0f), Constants.getNewHeight(250.0f + 50.0f), 0.0f, 0.0f, "ic_celebration_1", "STICKER", 0, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId13, Constants.getNewX(580.0f + 80.0f), Constants.getNewY(875.0f + 75.0f), Constants.getNewWidth(490.0f + 22.0f), Constants.getNewHeight(670.0f + 42.0f), 0.0f, 0.0f, "ic_celebration_2", "STICKER", 1, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId13, Constants.getNewX(0.0f + 150.0f), Constants.getNewY(200.0f + 120.0f), Constants.getNewWidth(810.0f + 2.0f), Constants.getNewHeight(810.0f + 2.0f), 0.0f, 0.0f, "ic_celebration_6", "STICKER", 2, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));


            // Fifteenth template, free_17: type Color, ratio 3:4, two sticker rows and two text
            // rows.
            int templateId14 = (int) db.insertTemplateRow(new TemplateInfo(
                    "free_17", "", "3:4", "Color", "90", "FREESTYLE",
                    "", "4F5EC4", "", 0, 0));

            Constants.aspectRatioWidth = 1;
            Constants.aspectRatioHeight = 1;
            db.insertComponentInfoRow(new ComponentInfo(templateId14, Constants.getNewX(0.0f + 70.0f), Constants.getNewY(110.0f), Constants.getNewWidth(850.0f + 100.0f), Constants.getNewHeight(1150.0f + 150.0f), 0.0f, 0.0f, "vintage_4", "STICKER", 0, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            // y -260 + -40 passes -300, together with a size of 400 by 850.
            db.insertComponentInfoRow(new ComponentInfo(templateId14, Constants.getNewX(360.0f + 0.0f), Constants.getNewY(-260.0f + -40.0f), Constants.getNewWidth(330.0f + 70.0f), Constants.getNewHeight(730.0f + 120.0f), 0.0f, 0.0f, "ic_celebration_5", "STICKER", 1, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertTextRow(new TextInfo(templateId14, "HAPPY FATHER'S DAY", "f18.ttf", getResources().getColor(R.color.white), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(280.0f + 110.0f), Constants.getNewY(410.0f + 110.5f), Constants.getNewWidth(300.0f), Constants.getNewHeight(300.0f), 0.0f, "TEXT", 2, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId14, "BEST DAD EVER", "f18.ttf", getResources().getColor(R.color.txtcolor8), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(340.0f + 120.0f), Constants.getNewY(1020.0f + 110.5f), Constants.getNewWidth(180.0f), Constants.getNewHeight(180.0f), 0.0f, "TEXT", 3, 0, 0, 0, 0, 0, "", "", ""));


            // Sixteenth template, free_18: ratio 3:4 with b13, three sticker rows and three text
            // rows.
            int templateId15 = (int) db.insertTemplateRow(new TemplateInfo(
                    "free_18", "b13", "3:4", "Background", "90", "FREESTYLE",
                    "", "", "", 0, 0));

            Constants.aspectRatioWidth = 1;
            Constants.aspectRatioHeight = 1;
            db.insertComponentInfoRow(new ComponentInfo(templateId15, Constants.getNewX(140.0f + 0.0f), Constants.getNewY(50.0f + 0.0f), Constants.getNewWidth(800.0f), Constants.getNewHeight(40.0f + 50.0f), 0.0f, 0.0f, "line_3", "STICKER", 0, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId15, Constants.getNewX(140.0f + 0.0f), Constants.getNewY(250.0f + 0.0f), Constants.getNewWidth(800.0f), Constants.getNewHeight(40.0f + 50.0f), 0.0f, 0.0f, "line_3", "STICKER", 1, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId15, Constants.getNewX(190.0f + 0.0f), Constants.getNewY(550.0f + 0.0f), Constants.getNewWidth(700.0f), Constants.getNewHeight(690.0f + 10.0f), 0.0f, 0.0f, "ic_sport_poster_etc", "STICKER", 4, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertTextRow(new TextInfo(templateId15, "INTERNATIONAL YOGA DAY", "f19.ttf", getResources().getColor(R.color.white), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(30.0f + 120.0f), Constants.getNewY(100.0f + 30.5f), Constants.getNewWidth(800.0f), Constants.getNewHeight(130.0f), 0.0f, "TEXT", 2, 0, 0, 0, 0, 0, "", "", ""));
            // Sizes here subtract: width 790 - 40 is 750 and height 160 - 20 is 140, and the next
            // row's width 750 - 350 is 400.
            db.insertTextRow(new TextInfo(templateId15, "Lorem ipsum dolor sit amet, consectetuer adipiscing elit, sed diam nonummy nibh.Lorem ipsum dolor sit amet, consectetuer adipiscing elit, sed diam nonummy nibh.", "f3.ttf", getResources().getColor(R.color.white), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(40.0f + 120.0f), Constants.getNewY(320.0f + 30.5f), Constants.getNewWidth(790.0f - 40.0f), Constants.getNewHeight(160.0f - 20.0f), 0.0f, "TEXT", 3, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId15, "HARMONY WITH NATURE", "f19.ttf", getResources().getColor(R.color.white), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(340.0f), Constants.getNewY(1330.0f + 30.5f), Constants.getNewWidth(750.0f - 350.0f), Constants.getNewHeight(50.0f), 0.0f, "TEXT", 5, 0, 0, 0, 0, 0, "", "", ""));


            // Seventeenth template, free_19: type Color, ratio 3:4, four sticker rows and seven
            // text rows; its id goes into templateId18.
            int templateId18 = (int) db.insertTemplateRow(new TemplateInfo(
                    "free_19", "", "3:4", "Color", "90", "FREESTYLE",
                    "", "221D46", "", 0, 0));

            Constants.aspectRatioWidth = 1;
            Constants.aspectRatioHeight = 1;
            // x and y are both -10, with a size of 1100 by 1500.
            db.insertComponentInfoRow(new ComponentInfo(templateId18, Constants.getNewX(0.0f + -10.0f), Constants.getNewY(0.0f + -10.0f), Constants.getNewWidth(1080.0f + 20.0f), Constants.getNewHeight(1480.0f + 20.0f), 0.0f, 0.0f, "ic_birthday_etc1", "STICKER", 0, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId18, Constants.getNewX(30.0f + 20.0f), Constants.getNewY(170.0f + 10.0f), Constants.getNewWidth(870.0f + 30.0f), Constants.getNewHeight(960.0f + 40.0f), 0.0f, 0.0f, "ic_birthday_etc2", "STICKER", 1, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId18, Constants.getNewX(385.0f + 5.0f), Constants.getNewY(280.0f + -10.0f), Constants.getNewWidth(140.0f + 110.0f), Constants.getNewHeight(140.0f + 110.0f), 0.0f, 0.0f, "ic_birthday_4", "STICKER", 2, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId18, Constants.getNewX(500.0f + 0.0f), Constants.getNewY(900.0f + 0.0f), Constants.getNewWidth(20.0f + 0.0f), Constants.getNewHeight(170.0f + 10.0f), 0.0f, 0.0f, "line_poster_etc", "STICKER", 10, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertTextRow(new TextInfo(templateId18, "HAPPY", "f18.ttf", getResources().getColor(R.color.black), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(260.0f + 140.0f), Constants.getNewY(380.0f + 130.5f), Constants.getNewWidth(230.0f), Constants.getNewHeight(100.0f), 0.0f, "TEXT", 3, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId18, "Brithday", "f6.ttf", getResources().getColor(R.color.txtcolor10), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(110.0f + 140.0f), Constants.getNewY(430.0f + 130.5f), Constants.getNewWidth(530.0f), Constants.getNewHeight(200.0f), 0.0f, "TEXT", 4, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId18, "TO YOU", "f18.ttf", getResources().getColor(R.color.black), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(260.0f + 140.0f), Constants.getNewY(610.0f + 130.5f), Constants.getNewWidth(240.0f), Constants.getNewHeight(120.0f), 0.0f, "TEXT", 5, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId18, "Join as this", "f2.ttf", getResources().getColor(R.color.black), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(70.0f + 140.0f), Constants.getNewY(770.0f + 130.5f), Constants.getNewWidth(290.0f), Constants.getNewHeight(50.0f), 0.0f, "TEXT", 6, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId18, "Friday 16th March", "f2.ttf", getResources().getColor(R.color.txtcolor10), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(65.0f + 140.0f), Constants.getNewY(820.0f + 130.5f), Constants.getNewWidth(280.0f), Constants.getNewHeight(60.0f), 0.0f, "TEXT", 7, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId18, "5:00pm-9:00pm", "f2.ttf", getResources().getColor(R.color.black), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(65.0f + 140.0f), Constants.getNewY(870.0f + 130.5f), Constants.getNewWidth(280.0f), Constants.getNewHeight(50.0f), 0.0f, "TEXT", 8, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId18, "12 Example Road, Sampletown", "f2.ttf", getResources().getColor(R.color.black), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(390.0f + 140.0f), Constants.getNewY(790.0f + 130.5f), Constants.getNewWidth(290.0f), Constants.getNewHeight(100.0f), 0.0f, "TEXT", 9, 0, 0, 0, 0, 0, "", "", ""));


            // Eighteenth template, free_21: ratio 3:4 with b15, one sticker row and seven text
            // rows. The text y values here are single constants such as 50.5 rather than sums.
            int templateId20 = (int) db.insertTemplateRow(new TemplateInfo(
                    "free_21", "b15", "3:4", "Background", "90", "FREESTYLE",
                    "", "", "", 0, 0));

            Constants.aspectRatioWidth = 1;
            Constants.aspectRatioHeight = 1;
            db.insertComponentInfoRow(new ComponentInfo(templateId20, Constants.getNewX(0.0f + 60.0f), Constants.getNewY(520.0f + 130.0f), Constants.getNewWidth(415.0f + 85.0f), Constants.getNewHeight(370.0f + 130.0f), 0.0f, 0.0f, "ic_summer_badge", "STICKER", 0, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertTextRow(new TextInfo(templateId20, "Lorem ipsum dolor sit amet,", "f18.ttf", getResources().getColor(R.color.black), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(0.0f + 20.0f), Constants.getNewY(50.5f), Constants.getNewWidth(600.0f), Constants.getNewHeight(100.0f), 0.0f, "TEXT", 3, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId20, "SUMMER", "f18.ttf", getResources().getColor(R.color.white), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(10.0f + 20.0f), Constants.getNewY(220.5f), Constants.getNewWidth(550.0f), Constants.getNewHeight(220.0f), 0.0f, "TEXT", 4, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId20, "SALE", "f18.ttf", getResources().getColor(R.color.white), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(140.0f + 20.0f), Constants.getNewY(350.5f), Constants.getNewWidth(280.0f), Constants.getNewHeight(150.0f), 0.0f, "TEXT", 5, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId20, "UP TO", "f18.ttf", getResources().getColor(R.color.white), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(130.0f + 20.0f), Constants.getNewY(750.5f), Constants.getNewWidth(290.0f), Constants.getNewHeight(100.0f), 0.0f, "TEXT", 6, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId20, "75%", "f18.ttf", getResources().getColor(R.color.white), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(120.0f + 20.0f), Constants.getNewY(830.5f), Constants.getNewWidth(320.0f), Constants.getNewHeight(160.0f), 0.0f, "TEXT", 7, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId20, "OFF", "f18.ttf", getResources().getColor(R.color.white), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(130.0f + 20.0f), Constants.getNewY(970.5f), Constants.getNewWidth(280.0f), Constants.getNewHeight(100.0f), 0.0f, "TEXT", 8, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId20, "*Duis cursus risus justo, id congue est lobortis vitae.Suspendisse molestie id arcu in condimentum.In nec magna at ex ultricies varius. Donec sem mi, ", "f2.ttf", getResources().getColor(R.color.black), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(-10.0f + 20.0f), Constants.getNewY(1200.5f), Constants.getNewWidth(800.0f), Constants.getNewHeight(250.0f), 0.0f, "TEXT", 9, 0, 0, 0, 0, 0, "", "", ""));


            // Nineteenth template, free_20: type Color, ratio 1:1, whose second field is a single
            // space rather than empty; it has one sticker row and four text rows.
            int templateId21 = (int) db.insertTemplateRow(new TemplateInfo(
                    "free_20", " ", "1:1", "Color", "90", "FREESTYLE",
                    "", "ffffff", "", 0, 0));

            Constants.aspectRatioWidth = 1;
            Constants.aspectRatioHeight = 1;
            // 1180 + 20 gives 1200 in both directions, with x -2 and y -10.
            db.insertComponentInfoRow(new ComponentInfo(templateId21, Constants.getNewX(-2.0f + -0.0f), Constants.getNewY(0.0f + -10.0f), Constants.getNewWidth(1180.0f + 20.0f), Constants.getNewHeight(1180.0f + 20.0f), 0.0f, 0.0f, "wedding_sticker_1", "STICKER", 0, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertTextRow(new TextInfo(templateId21, "YOU ARE INVITED", "f18.ttf", getResources().getColor(R.color.black), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(180.0f + 50.0f), Constants.getNewY(300.0f + 10.5f), Constants.getNewWidth(600.0f), Constants.getNewHeight(100.0f), 0.0f, "TEXT", 3, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId21, "TO THE WEDDING OF", "f18.ttf", getResources().getColor(R.color.black), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(50.0f + 120.0f), Constants.getNewY(350.0f + 0.5f), Constants.getNewWidth(750.0f), Constants.getNewHeight(145.0f), 0.0f, "TEXT", 4, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId21, "Bride & Groom", "FORTE.TTF", getResources().getColor(R.color.black), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(100.0f), Constants.getNewY(500.0f + 50.5f), Constants.getNewWidth(880.0f), Constants.getNewHeight(150.0f), 0.0f, "TEXT", 5, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId21, "Lorem ipsum dolor sit amet, consectetur adipiscing elit.", "f18.ttf", getResources().getColor(R.color.black), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(270.0f + 120.0f), Constants.getNewY(750.5f), Constants.getNewWidth(290.0f), Constants.getNewHeight(100.0f), 0.0f, "TEXT", 6, 0, 0, 0, 0, 0, "", "", ""));


            // Last template, free_22: ratio 1:1 with b16, two sticker rows and two text rows.
            int templateId22 = (int) db.insertTemplateRow(new TemplateInfo(
                    "free_22", "b16", "1:1", "Background", "90", "FREESTYLE",
                    "", "", "", 0, 0));

            Constants.aspectRatioWidth = 1;
            Constants.aspectRatioHeight = 1;
            db.insertComponentInfoRow(new ComponentInfo(templateId22, Constants.getNewX(350.0f + 220.0f), Constants.getNewY(215.0f + -5.0f), Constants.getNewWidth(330.0f + 170.0f), Constants.getNewHeight(125.0f + 175.0f), 0.0f, 0.0f, "black_friday_sticker_2", "STICKER", 0, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            db.insertComponentInfoRow(new ComponentInfo(templateId22, Constants.getNewX(55.0f + 135.0f), Constants.getNewY(560.0f + -50.0f), Constants.getNewWidth(430.0f + 170.0f), Constants.getNewHeight(410.0f + 90.0f), 0.0f, 0.0f, "black_friday_sticker_1", "STICKER", 1, 0, 255, 0, 0, 0, 0, "", "colored", 0, 0, "", "", "", null, null));
            // BIG and SALE share the red colour resource and f18.ttf, at y 150.5 and 200.5.
            db.insertTextRow(new TextInfo(templateId22, "BIG", "f18.ttf", getResources().getColor(R.color.red), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(60.0f + 110.0f), Constants.getNewY(150.5f), Constants.getNewWidth(200.0f), Constants.getNewHeight(100.0f), 0.0f, "TEXT", 2, 0, 0, 0, 0, 0, "", "", ""));
            db.insertTextRow(new TextInfo(templateId22, "SALE", "f18.ttf", getResources().getColor(R.color.red), 100, 0, 0, "0", Color.BLACK, 0, Constants.getNewX(80.0f + 110.0f), Constants.getNewY(200.5f), Constants.getNewWidth(250.0f), Constants.getNewHeight(145.0f), 0.0f, "TEXT", 3, 0, 0, 0, 0, 0, "", "", ""));


            // The in-memory fields are set along with the stored ones, so a later startApp in this
            // activity reads isSaleAndSportDataStored as true. Each flag gets its own edit and
            // commit, and both writes are synchronous.
            isDataStored = true;
            editor = appPreferences.edit();
            editor.putBoolean("isDataStored", isDataStored);
            editor.commit();
            isSaleAndSportDataStored = true;
            editor = appPreferences.edit();
            editor.putBoolean("isSaleAndSportDataStored", isSaleAndSportDataStored);
            editor.commit();

            // Only startApp passes yesNo, and it does so on the UI thread when
            // isSaleAndSportDataStored was already true.
            if (mode.equals("yesNo")) {
                HideTextAnimation();
            }
        } else if (isSaleAndSportDataStored) {
            if (mode.equals("yesNo")) {
                HideTextAnimation();
            }
        }
    }

    /**
     * Asks the handler to delete template data for the given table name, logs the result and
     * returns it.
     */
    private boolean deleteOldTemplates(String table) {
        DatabaseHandler db = DatabaseHandler.getDbHandler(getApplicationContext());
        boolean deleted = db.deleteTemplateInfo(table);
        Log.i("Delete Friday", "Did Succeed" + deleted);
        return deleted;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the tour's page listener, an inner class that refers back to this activity; pager
        // is tested for null first.
        if (pager != null) {
            pager.clearOnPageChangeListeners();
        }
    }

    /**
     * Adds NUM_PAGES dot images to the row, each with horizontal padding of 5 dp rounded to
     * pixels, then highlights the first. A second call would append five more dots that
     * setIndicator does not touch, so it runs once per tour set-up.
     */
    private void buildCircles() {
        circles = (LinearLayout) findViewById(R.id.circles);
        float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: density 2.0 gives 10.5, so
        // 10; density 1.5 gives 8.0, so 8; density 2.75 gives 14.25, so 14.
        int padding = (int) (5 * scale + 0.5f);
        for (int i = 0; i < NUM_PAGES; i++) {
            ImageView circle = new ImageView(this);
            circle.setImageResource(R.drawable.ic_swipe_indicator_white_18dp);
            circle.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));
            circle.setAdjustViewBounds(true);
            circle.setPadding(padding, 0, padding, 0);
            circles.addView(circle);
        }
        setIndicator(0);
    }

    /**
     * Colours the dot at index with its own selected colour and every other dot with
     * circle_unselected; an index of NUM_PAGES or more changes nothing. Example: index 2 gives
     * child 2 circle_selected_3 and children 0, 1, 3 and 4 the unselected colour.
     */
    private void setIndicator(int index) {
        if (index < NUM_PAGES) {
            for (int i = 0; i < NUM_PAGES; i++) {
                // Relies on the first NUM_PAGES children of circles being the ImageViews that
                // buildCircles added.
                ImageView circle = (ImageView) circles.getChildAt(i);
                if (i == index) {
                    if (i == 0) {
                        circle.setColorFilter(getResources().getColor(R.color.circle_selected_1));
                    } else if (i == 1) {
                        circle.setColorFilter(getResources().getColor(R.color.circle_selected_2));
                    } else if (i == 2) {
                        circle.setColorFilter(getResources().getColor(R.color.circle_selected_3));
                    } else if (i == 3) {
                        circle.setColorFilter(getResources().getColor(R.color.circle_selected_4));
                    } else {
                        circle.setColorFilter(getResources().getColor(R.color.circle_selected_5));
                    }
                } else {
                    circle.setColorFilter(getResources().getColor(R.color.circle_unselected));
                }
            }
        }
    }

    /**
     * Marks the tour as finished before anything else, so even when permissions are still missing,
     * the next launch goes straight to the splash and runs this again.
     */
    private void startApp() {
        preferenc.putInt(Constants.appfirts, 1);
        // Switches from the tour to the menu layout before the permission check, so the splash is
        // visible behind the dialog.
        splash.setVisibility(View.VISIBLE);
        splashview.setVisibility(View.GONE);

        // On API 23 and up with any of the three permissions missing, only the dialog is shown and
        // the method returns. The loading state and init then start from
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionDialog();
                return;
            } else {
                layView.setVisibility(View.GONE);
                loadingView.setVisibility(View.VISIBLE);
                txtloadText.setVisibility(View.VISIBLE);
                ViewTextAnimation();
                // If the templates were already seeded, init only measures the screen and removes
                // the loader at once. Otherwise WaitAsync seeds the database and hides the loader
                // when it finishes.
                if (isSaleAndSportDataStored){
                    init("yesNo");
                }else {
                    new WaitAsync().execute("yes");
                }
            }
        } else {
            // Below API 23 the permissions come with installation, so this branch repeats the
            // granted branch without a check.
            layView.setVisibility(View.GONE);
            loadingView.setVisibility(View.VISIBLE);
            txtloadText.setVisibility(View.VISIBLE);
            ViewTextAnimation();
            if (isSaleAndSportDataStored){
                init("yesNo");
            }else {
                new WaitAsync().execute("yes");
            }
        }
    }

    public void createShortCut() {
    }

    public static void showDebugDBAddressLogToast(Context context) {
    }

    /**
     * Supplies the tour pages. FragmentStatePagerAdapter keeps fragments only for pages near the
     * current one and saves the state of those it removes.
     */
    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
        public ScreenSlidePagerAdapter(final FragmentManager fm) {
            super(fm);
        }

        /**
         * Maps positions 0 to 4 to tour_fragment1 through tour_fragment5, one layout each. Any
         * other position falls back to tour_fragment5, while getCount keeps positions below
         * NUM_PAGES.
         */
        @Override
        public Fragment getItem(final int position) {

            if (position == 0) {
                return TourFragment.newInstance(R.layout.tour_fragment1);
            } else if (position == 1) {
                return TourFragment.newInstance(R.layout.tour_fragment2);
            } else if (position == 2) {
                return TourFragment.newInstance(R.layout.tour_fragment3);
            } else if (position == 3) {
                return TourFragment.newInstance(R.layout.tour_fragment4);
            } else if (position == 4) {
                return TourFragment.newInstance(R.layout.tour_fragment5);
            }

            return TourFragment.newInstance(R.layout.tour_fragment5);
        }

        /**
         * Returns NUM_PAGES, the same count that sizes the dot row and decides the last-page check
         * in onPageSelected.
         */
        @Override
        public int getCount() {
            return NUM_PAGES;
        }
    }
}
