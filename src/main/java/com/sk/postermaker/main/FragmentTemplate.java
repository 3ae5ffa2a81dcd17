/*
 * Shows one category of poster templates in a two-column grid and opens the poster editor for the
 * tapped entry. catName comes from the "categoryName" argument and selects the database query,
 * with the same mapping in updateAdapter and in LoadDataOperationAsync. A tap stores its position
 * in pos. If an interstitial is loaded it is shown and onAdClosed starts the editor later from
 * pos; otherwise the editor starts at once with request code 1124. Long-pressing a template
 * outside the four fixed categories opens a dialog to open or delete it, and a delete drops the
 * database row, the thumbnail file and the adapter entry, then reloads the list.
 */
package com.sk.postermaker.main;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.sk.postermaker.R;
import com.sk.postermaker.adapter.DesignTemplateAdapter;
import com.sk.postermaker.create.DatabaseHandler;
import com.sk.postermaker.create.OnDataChanged;
import com.sk.postermaker.create.TemplateInfo;
import com.sk.postermaker.network.ConnectivityReceiver;
import com.sk.postermaker.utility.ImageUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class FragmentTemplate extends Fragment implements OnDataChanged {
    private static final String TAG = "FragmentTemplate";
    /**
     * Default category, used when the fragment has no arguments.
     */
    String catName = "MY_TEMP";
    /**
     * Placeholder size until onCreateView computes half the screen less 10 dp.
     */
    int heightItemGrid = 50;
    /**
     * Holds only the first load, so the back key can cancel it; the reload started after a delete
     * is not kept here.
     */
    LoadDataOperationAsync loadDataAsync = null;
    int widthItemGrid = 50;
    ProgressBar progress_bar;

    Typeface ttf;
    TextView txt_dialog;
    private Animation animSlideDown;
    private Animation animSlideUp;
    private DesignTemplateAdapter designTemplateAdapter;
    private GridView gridView;
    private InterstitialAd mInterstitialAd;
    /**
     * Last tapped grid position; onAdClosed reads it because the editor launch waits until the ad
     * is dismissed.
     */
    private int pos;
    /**
     * Replaced as a whole by each load; the delete handler indexes it by grid position, so it must
     * keep the adapter's order.
     */
    private ArrayList<TemplateInfo> templateList = new ArrayList<>();

    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_template, viewGroup, false);
        if (getArguments() != null) {
            this.catName = getArguments().getString("categoryName");
        }

        // Without a connection mInterstitialAd stays null, and every tap goes straight to the
        // editor.
        if (ConnectivityReceiver.isConnected()) {
            loadGoogleAds();
        }

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Example: if the screen is 1080 px wide and 10 dp comes to 30 px, the item width is (1080
        // - 30) / 2 = 525 px.
        this.widthItemGrid = (int) (metrics.widthPixels - ImageUtils.dpToPx(getActivity(), 10)) / 2;
        // Only the width is handed to the adapter in this class.
        this.heightItemGrid = (int) (metrics.heightPixels - ImageUtils.dpToPx(getActivity(), 10)) / 2;
        this.gridView = view.findViewById(R.id.gridview);
        this.progress_bar = view.findViewById(R.id.progress_bar);
        // Hidden until the load task's onPreExecute shows it.
        this.progress_bar.setVisibility(View.GONE);
        this.txt_dialog = view.findViewById(R.id.txt_dialog);
        this.animSlideUp = Constants.getAnimUp(getActivity());
        this.animSlideDown = Constants.getAnimDown(getActivity());
        this.loadDataAsync = new LoadDataOperationAsync();
        // The string argument is never read by doInBackground.
        this.loadDataAsync.execute("");
        this.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Stored before the ad is shown, since onAdClosed builds its intent from pos and
                // not from this callback's argument.
                pos = position;
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Intent intent = new Intent(getActivity(), PosterActivity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("loadUserFrame", false);
                    intent.putExtra("Temp_Type", catName);
                    // Started through the activity, so the result for 1124 arrives in the
                    // activity's onActivityResult rather than the fragment's.
                    getActivity().startActivityForResult(intent, 1124);
                }
            }
        });
        this.gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The fixed categories offer no options; returning true still consumes the long
                // press, so no click follows it.
                if (catName.equals("FRIDAY_TEMP") || catName.equals("SALE_TEMP") || catName.equals("SPORT_TEMP") || catName.equals("FREE_TEMP")) {
                    return true;
                }
                showOptionsDialog(position, view);
                return true;
            }
        });
        // The root view must be focused for its key listener to receive the back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // The back key cancels the pending load. Returning false lets back continue with
                // its normal handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && loadDataAsync != null) {
                    loadDataAsync.cancel(true);
                }
                return false;
            }
        });
        return view;
    }

    /**
     * Loading runs in the background, and the listener set in loadGoogleAds hears whether it
     * succeeded.
     */
    private void requestNewInterstitial() {
        this.mInterstitialAd.loadAd(new AdRequest.Builder().addTestDevice("909199DBABA10C92157E5CD2467E30C3").build());
    }

    /**
     * Creates the ad on the fragment's context, then starts the first load; isLoaded stays false
     * until onAdLoaded.
     */
    public void loadGoogleAds() {
        this.mInterstitialAd = new InterstitialAd(getContext());
        this.mInterstitialAd.setAdUnitId(getString(R.string.google_fullscreen_ads_id));
        this.mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                Log.e(TAG, "admob fullscreen onAdLoaded: ");
            }

            // Performs the launch the tap deferred, then preloads another ad so a later tap can
            // show one again.
            public void onAdClosed() {
                super.onAdClosed();
                Log.e(TAG, "onAdClosed: ");
                Intent intent = new Intent(getActivity(), PosterActivity.class);
                intent.putExtra("position", pos);
                intent.putExtra("loadUserFrame", false);
                intent.putExtra("Temp_Type", catName);
                getActivity().startActivityForResult(intent, 1124);
                requestNewInterstitial();
            }

            // A failed load is only logged; isLoaded stays false, so taps open the editor
            // directly.
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                Log.e(TAG, "onAdFailedToLoad: ");
            }

            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                Log.e(TAG, "onAdLeftApplication: ");
            }

            public void onAdOpened() {
                super.onAdOpened();
                Log.e(TAG, "onAdOpened: ");
            }
        });
        requestNewInterstitial();
    }

    /**
     * Both branches pass the same value to the superclass.
     */
    public void setMenuVisibility(boolean menuVisible) {
        if (menuVisible) {
            super.setMenuVisibility(menuVisible);
        } else {
            super.setMenuVisibility(menuVisible);
        }
    }

    /**
     * Options dialog for user templates; position is the grid position, which indexes
     * templateList.
     */
    private void showOptionsDialog(final int position, View view) {
        final Dialog dialog = new Dialog(getActivity());
        // requestFeature must come before setContentView.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.options_dialog);
        dialog.findViewById(R.id.open).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), PosterActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("loadUserFrame", false);
                intent.putExtra("Temp_Type", catName);
                getActivity().startActivityForResult(intent, 1124);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The position counts from the top of the grid, so it matches templateList only
                // while the adapter shows that list unchanged.
                TemplateInfo templateInfo = templateList.get(position);
                DatabaseHandler dbHandler = DatabaseHandler.getDbHandler(getActivity());
                boolean deleteTemplateInfo = dbHandler.deleteTemplateInfo(templateInfo.getTEMPLATE_ID());
                // The handler is closed right after the single delete call.
                dbHandler.close();
                if (deleteTemplateInfo) {
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.deleted), Toast.LENGTH_SHORT).show();
                    // The thumbnail is removed only after the row is gone, and the file result is
                    // not checked.
                    deleteFile(Uri.parse(templateInfo.getTHUMB_URI()));
                    // Removing from the adapter updates the grid at once; the new task then
                    // rereads the database. If the last template was deleted, the task finds an
                    // empty list and keeps this adapter, while MY_TEMP shows the no-designs text.
                    designTemplateAdapter.remove(templateInfo);
                    designTemplateAdapter.notifyDataSetChanged();
                    new LoadDataOperationAsync().execute("");
                } else {
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.del_error_toast), Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Tries the plain path, then the canonical path, then the app's private files by name. The
     * result reflects only the last attempt made. Any exception shows an error toast and returns
     * the value reached so far.
     */
    private boolean deleteFile(Uri uri) {
        boolean deleted = false;
        try {
            // For a file URI the path is the filesystem location of the thumbnail.
            File file = new File(uri.getPath());
            deleted = file.delete();
            // Whether the file still exists, not the return of delete, decides if the fallbacks
            // run.
            if (file.exists()) {
                try {
                    deleted = file.getCanonicalFile().delete();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (file.exists()) {
                    // Context.deleteFile takes a bare name and deletes only inside the app's
                    // private files directory.
                    deleted = getActivity().getApplicationContext().deleteFile(file.getName());
                }
            }
            // Tells the media scanner to rescan this path so the media store drops its entry for
            // the removed file.
            getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        } catch (Exception e) {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.error), Toast.LENGTH_SHORT).show();
        }
        return deleted;
    }

    /**
     * Does the same query as the load task, but on the calling thread, and it installs the adapter
     * even when the list is empty. An unknown category leaves the current list in place.
     */
    public void updateAdapter() {
        DatabaseHandler dbHandler = DatabaseHandler.getDbHandler(getActivity());
        if (this.catName.equals("MY_TEMP")) {
            this.templateList = dbHandler.getTemplateListDes("USER");
        } else if (this.catName.equals("FREE_TEMP")) {
            this.templateList = dbHandler.getTemplateList("FREESTYLE");
        } else if (this.catName.equals("FRIDAY_TEMP")) {
            this.templateList = dbHandler.getTemplateList("FRIDAY");
        } else if (this.catName.equals("SALE_TEMP")) {
            this.templateList = dbHandler.getTemplateList("SALES");
        } else if (this.catName.equals("SPORT_TEMP")) {
            this.templateList = dbHandler.getTemplateList("SPORTS");
        }
        dbHandler.close();
        this.designTemplateAdapter = new DesignTemplateAdapter(getActivity(), this.templateList, this.catName, this.widthItemGrid);
        this.gridView.setAdapter(this.designTemplateAdapter);
        Log.i("testing", "Frame Updated");
    }

    public void updateInstLay(boolean z) {
        if (this.templateList.size() == 0) {
            Log.i("testing", "Frame  LAy Updated");
        }
    }

    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * onPreExecute shows the progress bar on the UI thread, doInBackground runs the query off it,
     * and onPostExecute hides the bar and installs the result.
     */
    public class LoadDataOperationAsync extends AsyncTask<String, Void, String> {
        public LoadDataOperationAsync() {
        }

        protected void onPreExecute() {
            progress_bar.setVisibility(View.VISIBLE);
        }

        protected String doInBackground(String... args) {
            try {
                // Cleared first, so for a category with no branch below the list stays empty and
                // the grid is left unchanged.
                templateList.clear();
                DatabaseHandler dbHandler = DatabaseHandler.getDbHandler(getActivity());
                if (catName.equals("MY_TEMP")) {
                    templateList = dbHandler.getTemplateListDes("USER");
                } else if (catName.equals("FREE_TEMP")) {
                    templateList = dbHandler.getTemplateList("FREESTYLE");
                } else if (catName.equals("FRIDAY_TEMP")) {
                    templateList = dbHandler.getTemplateList("FRIDAY");
                } else if (catName.equals("SALE_TEMP")) {
                    templateList = dbHandler.getTemplateList("SALES");
                } else if (catName.equals("SPORT_TEMP")) {
                    templateList = dbHandler.getTemplateList("SPORTS");
                }
                dbHandler.close();
            } catch (NullPointerException unused) {
            }
            return "yes";
        }

        protected void onPostExecute(String result) {
            try {
                progress_bar.setVisibility(View.GONE);
                // An empty result keeps the previous adapter instead of installing an empty one.
                if (templateList.size() != 0) {
                    designTemplateAdapter = new DesignTemplateAdapter(getActivity(), templateList, catName, widthItemGrid);
                    gridView.setAdapter(designTemplateAdapter);
                }
                // Only user templates get hint text: 0 shows NoDesigns, 1 to 4 (for example 3)
                // shows the options instruction, and 5 or more leaves the text as it was.
                if (catName.equals("MY_TEMP")) {
                    if (templateList.size() == 0) {
                        txt_dialog.setText(getActivity().getResources().getString(R.string.NoDesigns));
                    } else if (templateList.size() <= 4) {
                        txt_dialog.setText(getActivity().getResources().getString(R.string.DesignOptionsInstruction));
                    }
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }
}
