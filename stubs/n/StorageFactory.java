package n;

import android.content.Context;
import android.os.Environment;

/**
 * Replacement for an outside storage library's factory, known here only by its obfuscated name:
 * the external storage when it is mounted, else the app's internal storage.
 */
public class StorageFactory {

    private StorageFactory() {
    }

    public static boolean isExternal() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static Storage getExternal() {
        return new Storage(Environment.getExternalStorageDirectory());
    }

    public static Storage getInternal(Context context) {
        return new Storage(context.getFilesDir());
    }
}
