/*
 * Sets up the state each Robolectric test of the poster app starts from. firstStart is the usual
 * entry: it clears static state, ensures the catalogue server runs, grants permissions, builds
 * MainActivity, skips the tour and idles until start-up work lands. The server is started once per
 * JVM and shared by all tests, while reset runs before each activity.
 */
package com.sk.postermaker;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;


import com.bumptech.glide.Glide;
import com.sk.postermaker.activity.MainActivity;
import com.sk.postermaker.create.DatabaseHandler;
import com.sk.postermaker.main.Constants;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the catalogue stand-in served from stubs/catalogue at the address of the
 * catalogue_url setting, going offline, granting the app's permissions, and waiting on the main
 * looper for work done on other threads.
 */
public final class TestSupport {
    private TestSupport() {
    }

    /**
     * Starts the catalogue server once for this test JVM. Each Robolectric sandbox has its own copy
     * of this class, so the JVM's system properties remember that it runs.
     */
    public static synchronized void serveCatalogue() throws Exception {
        // Without this guard a second call would bind a port the first server still holds, and
        // HttpServer.create would throw.
        if (System.getProperty("postermaker.catalogue") != null) {
            return;
        }
        URI address = URI.create(RuntimeEnvironment.getApplication().getString(R.string.catalogue_url));
        final File root = new File("stubs/catalogue").getAbsoluteFile();
        // Host and port come from catalogue_url, so the app's requests to that URL reach this
        // server.
        HttpServer server = HttpServer.create(new InetSocketAddress(address.getHost(), address.getPort()), 0);
        server.createContext("/", exchange -> {
            // A request for /a/b.json maps to stubs/catalogue/a/b.json; a path such as /../x falls
            // outside root, fails the prefix check and, like a missing file or a directory, gets
            // 404.
            File file = new File(root, exchange.getRequestURI().getPath());
            boolean found = file.isFile() && file.getCanonicalPath().startsWith(root.getCanonicalPath());
            byte[] body = found ? Files.readAllBytes(file.toPath()) : new byte[0];
            // A length of -1 means no body, whereas 0 would start a chunked one.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Set only after start succeeds, so after a failed bind the next call tries again.
        System.setProperty("postermaker.catalogue", address.toString());
    }

    /**
     * Clears what the app keeps in static fields, which outlive a test's application.
     */
    public static void reset() throws Exception {
        // The old handler is closed before its static field is nulled, not just dropped.
        Field dbHandler = DatabaseHandler.class.getDeclaredField("dbHandler");
        dbHandler.setAccessible(true);
        if (dbHandler.get(null) != null) {
            ((DatabaseHandler) dbHandler.get(null)).close();
        }
        dbHandler.set(null, null);
        // firstStart waits for this list to be non-null, so a list left by an earlier test would
        // end that wait too early.
        MainActivity.allStickerArrayList = null;
        // Glide is one instance for the JVM: loads a previous test left unfinished would hold up
        // the same loads in the next.
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        tearDown.invoke(null);
        Constants.bitmap = null;
        // External storage holds the public folders, as on a device, and FileProvider forgets the
        // storage of an earlier test, which it keeps in a static cache.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * A new user's first start with the permissions granted and the catalogue served: the tour is
     * skipped, and once this returns the sticker folders, the copied fonts, the catalogue and the
     * built-in templates are in place.
     */
    public static MainActivity firstStart() throws Exception {
        reset();
        serveCatalogue();
        grantPermissions();
        // setup() runs create through resume, so the permissions are granted on the line before.
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.btn_skip).performClick();
        idleUntil(() -> activity.findViewById(R.id.layView).getVisibility() == View.VISIBLE
                && MainActivity.allStickerArrayList != null);
        return activity;
    }

    public static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo() then returns null, as on a device without a connection.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    public static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Runs the main looper until the condition holds, for at most ten seconds.
     */
    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs what was posted to the main looper, such as the download stub's callbacks from
            // its worker thread.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            // The condition is tried at least once; after 10000 ms a condition that is still false
            // fails the test here.
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }
}
