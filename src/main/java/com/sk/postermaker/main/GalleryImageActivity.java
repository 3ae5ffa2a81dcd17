/*
 * Lists the device's images, newest first, in a grid and hands the picked one, scaled to the
 * screen, to CropActivity through Constants.bitmap with the "value" extra set to "image". The
 * getImages task reads paths from the media store, and setImageAdapter installs them on the UI
 * thread. A tap stores its position in pos and either shows a loaded interstitial, whose
 * onAdClosed does the decode and launch, or does them at once. The camera button captures to a
 * temporary file through FileProvider, and onActivityResult decodes that file, rotates it upright
 * and passes it on the same way.
 */
package com.sk.postermaker.main;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.sk.postermaker.R;
import com.sk.postermaker.activity.BaseActivity;
import com.sk.postermaker.adapter.GalleryAdapter;
import com.sk.postermaker.model.ImageModel;
import com.sk.postermaker.network.ConnectivityReceiver;
import com.sk.postermaker.utility.ImageUtils;

import java.io.File;
import java.util.ArrayList;

public class GalleryImageActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "GalleryImageActivity";
    /**
     * Request code that onActivityResult matches to recognise the camera result.
     */
    private static final int SELECT_PICTURE_FROM_CAMERA = 905;
    private ImageView btnBack;
    private ImageView btnColorPicker;
    private ImageView btnGalleryPicker;
    private ImageView btnTakePicture;
    private TextView txtTitle;
    private GridView gridview;
    private ArrayList<ImageModel> images;
    private SharedPreferences preferences;
    public static Bitmap bitmap;
    /**
     * Set by onCameraButtonClick and read back by onActivityResult for the same capture.
     */
    private File tempFile = null;
    /**
     * Tapped position, read later by onAdClosed.
     */
    private int pos;
    /**
     * Screen size in pixels, used as the bound for every bitmap passed to CropActivity.
     */
    float screenWidth, screenHeight;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before the content view, so the window is fullscreen from the start.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gallery);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // Offline, mInterstitialAd stays null and taps open the image directly.
        if (ConnectivityReceiver.isConnected()) {
            loadGoogleAds();
        }
        findViews();
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        // Started after the screen size is known, since the tap handlers it installs resize to
        // that size.
        new getImages().execute("");
    }

    private void requestNewInterstitial() {
        mInterstitialAd.loadAd(new AdRequest.Builder().addTestDevice("909199DBABA10C92157E5CD2467E30C3").build());

    }

    public void loadGoogleAds() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.google_fullscreen_ads_id));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.e(TAG, "admob fullscreen onAdLoaded: ");
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Log.e(TAG, "onAdClosed: ");
                try {
                    // Reads the full images list with pos; the existence check skips paths whose
                    // file has gone, and no activity starts then.
                    File file = new File(images.get(pos).getPath());
                    if (file.exists()) {
                        // Decodes the whole file, then resizes it to the screen's width and height
                        // before storing it for CropActivity.
                        Constants.bitmap = ImageUtils.resizeBitmap(BitmapFactory.decodeFile(images.get(pos).getPath()), (int) screenWidth, (int) screenHeight);
                        Intent intent = new Intent(GalleryImageActivity.this, CropActivity.class);
                        intent.putExtra("value", "image");
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Preloads the next ad so later taps can show one again.
                requestNewInterstitial();
            }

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

    private void setImageAdapter() {
        // Called from the background task, so the adapter is set on the UI thread. It can run more
        // than once per load, and each call replaces the adapter and listener. Each adapter shows a
        // copy of the entries gathered so far, as the task goes on adding to the list.
        final ArrayList<ImageModel> shown = new ArrayList<>(images);
        runOnUiThread(new Runnable() {
            public void run() {
                // Each call installs a new adapter and a new listener, replacing the previous
                // ones.
                gridview.setAdapter(new GalleryAdapter(GalleryImageActivity.this, shown));
                gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        pos = position;
                        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        } else {
                            try {
                                File file = new File(shown.get(position).getPath());
                                if (file.exists()) {
                                    // Same decode and launch as onAdClosed, but reading from the
                                    // snapshot this adapter shows.
                                    Constants.bitmap = ImageUtils.resizeBitmap(BitmapFactory.decodeFile(shown.get(position).getPath()), (int) screenWidth, (int) screenHeight);
                                    Intent intent = new Intent(GalleryImageActivity.this, CropActivity.class);
                                    intent.putExtra("value", "image");
                                    startActivity(intent);
                                }
                            } catch (Exception e) {

                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        });
    }

    private void findViews() {
        btnBack = findViewById(R.id.btn_back);
        txtTitle = findViewById(R.id.txtTitle);
        btnColorPicker = findViewById(R.id.btnColorPicker);
        btnGalleryPicker = findViewById(R.id.btnGalleryPicker);
        btnTakePicture = findViewById(R.id.btnTakePicture);
        gridview = findViewById(R.id.grid_view);
        // The gallery picker is hidden, and the camera button is the only extra action shown.
        btnGalleryPicker.setVisibility(View.GONE);
        txtTitle.setText("Gallery");
        txtTitle.setTypeface(setBoldFont());
        btnBack.setOnClickListener(this);
        btnColorPicker.setOnClickListener(this);
        btnGalleryPicker.setOnClickListener(this);
        btnTakePicture.setOnClickListener(this);
        btnTakePicture.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.btnTakePicture:
                onCameraButtonClick();
                break;
            // The color picker button has a listener but no case here, so its clicks reach this
            // branch and do nothing.
            default:
                break;
        }
    }

    public void onCameraButtonClick() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Every capture writes to this same hidden file in the external storage root, overwriting
        // the previous photo.
        tempFile = new File(Environment.getExternalStorageDirectory(), ".temp.jpg");
        // The camera app receives a content URI, which FileProvider builds only if a provider is
        // declared with the package name plus ".provider" as its authority.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", tempFile));
        startActivityForResult(intent, SELECT_PICTURE_FROM_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any failure while reading or decoding the photo is caught and told, and the activity
        // stays open. A cancelled capture leaves nothing new to read.
        if (requestCode == SELECT_PICTURE_FROM_CAMERA && resultCode == RESULT_OK) {
            try {
                // The photo is decoded within the screen size, then screenWidth is passed as both
                // target sides, for example 1080 by 1080 on a screen 1080 px wide.
                Bitmap resizedBitmap = ImageUtils.resizeBitmap(Constants.getBitmapFromUri(this, FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", tempFile), screenWidth, screenHeight), (int) screenWidth, (int) screenWidth);
                // The rotation is read from the file on disk, since decoding ignores the
                // orientation the camera recorded.
                int cameraPhotoOrientation = getCameraPhotoOrientation(tempFile.getPath());
                Matrix matrix = new Matrix();
                matrix.postRotate(cameraPhotoOrientation);
                // A 90 or 270 degree rotation swaps the width and height of the result, and true
                // asks for filtered scaling.
                Constants.bitmap = Bitmap.createBitmap(resizedBitmap, 0, 0, resizedBitmap.getWidth(), resizedBitmap.getHeight(), matrix, true);

                Intent imageFrameIntent = new Intent(this, CropActivity.class);
                imageFrameIntent.putExtra("value", "image");
                startActivity(imageFrameIntent);
                // Returning here skips the error toast below.
                return;
            } catch (Exception e) {


                e.printStackTrace();
                Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();

            }
        }
    }

    private class getImages extends AsyncTask<String, Void, String> {
        ProgressDialog progressDialog;

        private getImages() {
        }

        protected void onPreExecute() {
            // The dialog cannot be dismissed by the user and stays up until a branch below or
            // onPostExecute dismisses it.
            this.progressDialog = new ProgressDialog(GalleryImageActivity.this);
            this.progressDialog.setMessage("Please wait..");
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
        }

        protected String doInBackground(String... args) {
            // A new list is made for each run, so a rescan never keeps stale entries.
            images = new ArrayList<>();
            // Of the four columns only DATA is read; ordering by DATE_ADDED descending puts the
            // newest images first.
            Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.SIZE}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
            while (cursor.moveToNext()) {
                File file = new File(Uri.parse(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))).getPath());
                // Rows whose file is gone are left out of the grid.
                if (file.exists()) {
                    ImageModel imageModel = new ImageModel();
                    imageModel.setPath(file.getPath());
                    images.add(imageModel);
                } else {
                    try {
                        Log.e(TAG, "doInBackground: file not exist or duration 0");
                    } catch (Exception e) {
                        Log.e(TAG, "doInBackground: " + e);
                        e.printStackTrace();
                        return null;
                    } finally {
                        // The finally block runs for each missing file, so every missing row
                        // installs an adapter holding the images found so far.
                        if (!(cursor == null || cursor.isClosed())) {
                            this.progressDialog.dismiss();
                            setImageAdapter();
                        }
                    }
                }
            }
            // The loop leaves the cursor open, so this install always runs, with the full list.
            if (!(cursor == null || cursor.isClosed())) {
                this.progressDialog.dismiss();
                setImageAdapter();
            }
            cursor.close();
            return null;
        }

        /**
         * Runs on the UI thread after the scan and installs the complete list once more.
         */
        protected void onPostExecute(String result) {
            this.progressDialog.dismiss();
            setImageAdapter();
        }

        protected void onProgressUpdate(Void... values) {
        }
    }
}
