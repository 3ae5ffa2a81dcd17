package com.sk.postermaker;

import com.sk.postermaker.activity.MainActivity;
import com.sk.postermaker.create.DatabaseHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void starts() throws Exception {
        MainActivity a = TestSupport.firstStart();
        assertEquals(20, DatabaseHandler.getDbHandler(RuntimeEnvironment.getApplication()).getTemplateList("FREESTYLE").size());
    }
}
