/*
 * Checks that StorageHelper picks its root from the external storage state: the external directory
 * while storage is mounted, and the app's files directory otherwise. ShadowEnvironment sets the
 * state that Environment reports, so both branches run in one test.
 */
package com.jalbeza.lw.videowallpaper.helpers;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Environment;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StorageHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void mountedExternalStorageIsUsedElseTheInternalOne() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertEquals(Environment.getExternalStorageDirectory(), StorageHelper.getStorage(context).getRoot());

        // Unmounted stands for any state other than mounted, all of which must fall back.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        assertEquals(context.getFilesDir(), StorageHelper.getStorage(context).getRoot());
    }
}
