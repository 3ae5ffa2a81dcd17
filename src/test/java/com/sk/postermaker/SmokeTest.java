package com.sk.postermaker;

import android.view.View;

import com.sk.postermaker.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void starts() throws Exception {
        TestSupport.serveCatalogue();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.splashview).getVisibility());
        TestSupport.idleUntil(() -> MainActivity.allStickerArrayList != null);
    }
}
