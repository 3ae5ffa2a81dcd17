/*
 * Stand-in for the Fast Android Networking library, which no registry serves: only the members
 * this app calls. download() fetches a URL over HTTP into a file, for real.
 */
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

public class AndroidNetworking {

    public static ANRequest.DownloadBuilder download(String url, String dirPath, String fileName) {
        return new ANRequest.DownloadBuilder(url, dirPath, fileName);
    }
}
