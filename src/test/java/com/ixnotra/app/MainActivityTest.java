/*
 * Launches the activity under Robolectric and checks that its bridge's WebView ends at the local
 * origin and that the bundled index page ships in the assets.
 */
package com.ixnotra.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchLoadsTheBundledWebApp() throws Exception {
        // setup() drives the activity through create, start and resume, so the bridge and its
        // WebView exist before they are read.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("http://localhost", activity.getBridge().getWebView().getUrl());
        // A missing asset makes open throw, failing the test through the declared exception.
        assertNotNull(activity.getAssets().open("public/index.html"));
    }
}
