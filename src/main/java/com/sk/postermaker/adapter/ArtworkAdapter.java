/*
 * Lists one category's items: bundled drawables first, then file names from a server list. Each
 * server item is shown from a downloaded copy under the stored sdcard path when one exists, and
 * from its URL otherwise. Server rows without a local file show a download button, which fetches
 * the file into the category folder with AndroidNetworking. Both success and failure rebind the
 * whole list, so the row switches to its local copy or shows the button again. A single
 * isDownloadProgress flag allows one download at a time across all rows, and taps report to the
 * callback from setItemClickCallback, which must be set first.
 */
package com.sk.postermaker.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.bumptech.glide.Glide;
import com.sk.postermaker.R;
import com.sk.postermaker.listener.OnClickCallback;
import com.sk.postermaker.main.Constants;
import com.sk.postermaker.network.ConnectivityReceiver;
import com.sk.postermaker.utils.Preferenc;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ArtworkAdapter
        extends RecyclerView.Adapter<ArtworkAdapter.ViewHolder> {
    private static final String TAG = "StickerAdapter";
    /**
     * Total rows, set once in the constructor: bundled count plus server names.
     */
    int arraySize = 0;
    int size = 0;
    boolean smallView = false;
    Activity context;
    int[] offlineSticker;
    List<String> serverArt;
    private Preferenc preferenc;
    private OnClickCallback<ArrayList<String>, Integer, String, Activity> mSingleCallback;
    private int category;
    private String categoryName;
    /**
     * True while no download is running. It is cleared when a download starts and set again in
     * both download callbacks.
     */
    private boolean isDownloadProgress = true;
    /**
     * Where server items are fetched from and kept, and the value a bundled item's tap passes.
     * StickerAdapter and BackgroundAdapter set their own.
     */
    protected String halfURL = Constants.artworkHalfURL, folder, bundledValue = "";

    public ArtworkAdapter(Activity context, int[] stickerOffline, List<String> stickerServer, String categoryName, int category) {

        this.context = context;
        this.serverArt = stickerServer;
        this.offlineSticker = stickerOffline;
        this.category = category;
        this.categoryName = categoryName;
        // The local folder is "/art" plus the category number, so category 3 stores its files in
        // art3 under the sdcard path.
        this.folder = "/art" + category;

        preferenc = new Preferenc(context);
        // A null server list means bundled items only. Otherwise, for example, 12 bundled items
        // and 8 server names give 20 rows.
        if (stickerServer != null) {
            arraySize = stickerServer.size() + offlineSticker.length;
        } else {
            arraySize = offlineSticker.length;
        }
    }

    public void setLayoutParams(int position) {
        this.size = position;
    }

    public void smallView(boolean value) {
        this.smallView = value;
    }

    @Override
    public int getItemCount() {
        return arraySize;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Hidden on every bind because a finished download rebinds the row through
        // notifyDataSetChanged.
        holder.downloadProgress.setVisibility(View.INVISIBLE);
        // The server index is the position minus the bundled count: with 12 bundled items,
        // position 14 reads serverArt.get(2).
        if (position < offlineSticker.length) {
            holder.imgDownload.setVisibility(View.GONE);
            Glide.with(context).load(offlineSticker[position]).thumbnail(0.1f).dontAnimate().fitCenter().placeholder(R.drawable.no_image).error(R.drawable.no_image).into(holder.imageView);
        } else {
            // The URL joins halfURL, the category name, a slash and the file name; the local copy
            // uses the same file name under folder.
            String imageURL = halfURL + categoryName + "/" + serverArt.get(position - offlineSticker.length);
            Log.e(TAG, "art url : " + imageURL);
            File imgFile = new File(preferenc.getString(Constants.sdcardPath) + folder + "/" + serverArt.get(position - offlineSticker.length));
            // A local copy takes priority over the network and hides the download button.
            if (imgFile.exists()) {
                holder.imgDownload.setVisibility(View.GONE);
                Glide.with(context).load(imgFile.getPath()).thumbnail(0.1f).dontAnimate().fitCenter().placeholder(R.drawable.no_image).error(R.drawable.no_image).into(holder.imageView);
            } else {
                holder.imgDownload.setVisibility(View.VISIBLE);
                Glide.with(context).load(imageURL).thumbnail(0.1f).dontAnimate().fitCenter().placeholder(R.drawable.no_image).error(R.drawable.no_image).into(holder.imageView);
            }
        }

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Bundled items pass bundledValue ("" here) with their position. A tap on a server
                // item that hasn't been downloaded does nothing.
                if (position < offlineSticker.length) {
                    mSingleCallback.onClickCallBack(null, position, bundledValue, context);
                } else {
                    File file = new File(preferenc.getString(Constants.sdcardPath) + folder + "/" + serverArt.get(position - offlineSticker.length));
                    if (file.exists()) {
                        mSingleCallback.onClickCallBack(null, position, file.getPath(), context);
                    }
                }
            }
        });

        holder.imgDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ConnectivityReceiver.isConnected()) {
                    Toast.makeText(context, "No Internet Connection!!!", Toast.LENGTH_SHORT).show();
                } else {
                    // The flag is shared by all rows, so a tap on any row while a download runs
                    // only shows the wait message.
                    if (isDownloadProgress) {
                        isDownloadProgress = false;
                        holder.downloadProgress.setVisibility(View.VISIBLE);
                        String imageURL = halfURL + categoryName + "/" + serverArt.get(position - offlineSticker.length);
                        File dirPath = new File(preferenc.getString(Constants.sdcardPath) + folder + "/");
                        String filename = serverArt.get(position - offlineSticker.length);
                        Log.e(TAG, "download url : " + imageURL);

                        // The button hides at once. The rebind after the download shows it again
                        // only if the file still does not exist, as after an error.
                        holder.imgDownload.setVisibility(View.GONE);
                        DownloadSticker(imageURL, dirPath.getPath(), filename);
                    } else {
                        Toast.makeText(context, "Please wait..", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    public void setItemClickCallback(final OnClickCallback onClickCallback) {
        this.mSingleCallback = onClickCallback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.art_listrow, parent, false));
        parent.setId(viewType);
        parent.setFocusable(false);
        parent.setFocusableInTouchMode(false);
        return viewHolder;
    }

    /**
     * Saves serverURL as fileName inside dirPath. Both callbacks reset the flag and rebind every
     * row; only a failure shows a toast.
     */
    public void DownloadSticker(String serverURL, String dirPath, String fileName) {
        ANRequest request = AndroidNetworking.download(serverURL, dirPath, fileName).build();

        request.startDownload(new DownloadListener() {
            @Override
            public void onDownloadComplete() {
                isDownloadProgress = true;
                notifyDataSetChanged();
                Log.e(TAG, "onDownloadComplete: ");
            }

            @Override
            public void onError(ANError anError) {
                isDownloadProgress = true;
                Log.e(TAG, "onError: ");
                notifyDataSetChanged();
                Toast.makeText(context, "Network Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so holders are never reused between positions.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView imageView;
        /**
         * imgDownload is the container that acts as the download button for server items.
         */
        RelativeLayout layout, imgDownload;
        ProgressBar downloadProgress;

        public ViewHolder(View v) {
            super(v);
            imageView = (ImageView) v.findViewById(R.id.item_image);
            imgDownload = (RelativeLayout) v.findViewById(R.id.imgDownload);
            layout = (RelativeLayout) v.findViewById(R.id.lay);
            downloadProgress = (ProgressBar) v.findViewById(R.id.downloadProgress);
        }
    }
}
