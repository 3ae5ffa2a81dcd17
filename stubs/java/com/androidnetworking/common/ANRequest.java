/*
 * Stand-in for the Fast Android Networking library's request: an HTTP GET into dirPath/fileName
 * on a worker thread, answered on the main thread. The file appears only once it is complete.
 */
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ANRequest {
    private final String url, dirPath, fileName;

    private ANRequest(DownloadBuilder builder) {
        url = builder.url;
        dirPath = builder.dirPath;
        fileName = builder.fileName;
    }

    /**
     * Each call starts its own thread, and the request keeps no tag or priority, so nothing here
     * can queue, prioritise or cancel a download, unlike the library, which supports all three.
     */
    public void startDownload(final DownloadListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                ANError error = null;
                File part = new File(dirPath, fileName + ".part");
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url.replace(" ", "%20")).openConnection();
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        throw new ANError("HTTP " + connection.getResponseCode() + " for " + url);
                    }
                    new File(dirPath).mkdirs();
                    InputStream in = connection.getInputStream();
                    OutputStream out = new FileOutputStream(part);
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                    out.close();
                    in.close();
                    if (!part.renameTo(new File(dirPath, fileName))) {
                        throw new ANError("cannot write " + fileName);
                    }
                } catch (ANError e) {
                    error = e;
                } catch (Exception e) {
                    error = new ANError(e.toString());
                }
                part.delete();
                final ANError result = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result == null) {
                            listener.onDownloadComplete();
                        } else {
                            listener.onError(result);
                        }
                    }
                });
            }
        }).start();
    }

    public static class DownloadBuilder {
        private final String url, dirPath, fileName;

        public DownloadBuilder(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }
}
