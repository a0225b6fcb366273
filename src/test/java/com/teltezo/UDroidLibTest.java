/*
 * Checks that UDroidLib.initialize keeps the application as KConst.APP_CONTEXT. It also checks
 * that CACHE_DIR ends in /Android/data/<package>/cache/ with a .nomedia file inside it, and that
 * DEVID is 32 lowercase hex digits. The @After method releases the library after each test.
 */
package com.teltezo;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.teltezo.comm.util.KConst;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The library's entry: initialize keeps the context and makes the cache folder. */
@RunWith(RobolectricTestRunner.class)
public class UDroidLibTest {

    @After
    public void release() {
        UDroidLib.release(RuntimeEnvironment.getApplication());
    }

    @Test
    public void initializeSetsUpTheConstantsAndTheCacheFolder() {
        Application app = RuntimeEnvironment.getApplication();
        UDroidLib.initialize(app, "test", false);

        assertSame(app, KConst.APP_CONTEXT);
        // The path is the failure message, so a mismatch shows the actual folder. The expected
        // suffix includes the trailing slash.
        assertTrue(KConst.CACHE_DIR, KConst.CACHE_DIR.endsWith("/Android/data/" + app.getPackageName() + "/cache/"));
        assertTrue(new File(KConst.CACHE_DIR).isDirectory());
        assertTrue(new File(KConst.CACHE_DIR, ".nomedia").isFile());
        assertTrue(KConst.DEVID, KConst.DEVID.matches("[0-9a-f]{32}"));
    }
}
