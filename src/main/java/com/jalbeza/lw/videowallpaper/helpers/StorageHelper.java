/*
 * Chooses where app storage lives: getStorage returns external storage when StorageFactory reports
 * it as available, otherwise internal storage tied to the given context.
 */
package com.jalbeza.lw.videowallpaper.helpers;

import android.content.Context;

import n.StorageFactory;
import n.Storage;

public class StorageHelper {
    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final int MEDIA_TYPE_VIDEO = 2;
    public static String directory = "videowall";

    private StorageHelper(){}


    public static Storage getStorage(Context context) {
        if(StorageFactory.isExternal())
            return StorageFactory.getExternal();
        else
            return StorageFactory.getInternal(context);
    }
}
