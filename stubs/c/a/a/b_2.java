// Small working replacement for the image picker library's entry point: opens the system image picker
// (or the documents picker), copies the chosen image to a file in the cache dir and hands it to the callback.
package c.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;

public class b_2 {
    static final int GALLERY = 4972, DOCUMENTS = 2924; // never 69, the crop screen's request code
    private static int type;

    public static boolean a(Context context) {
        return pick().resolveActivity(context.getPackageManager()) != null;
    }

    public static void b(Activity activity, int t) {
        type = t;
        activity.startActivityForResult(pick(), GALLERY);
    }

    public static void a(Activity activity, int t) {
        type = t;
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*"), DOCUMENTS);
    }

    // Results with other request codes are not the picker's and are ignored.
    public static void a(int requestCode, int resultCode, Intent data, Activity activity, a_2 callback) {
        if (requestCode != GALLERY && requestCode != DOCUMENTS) return;
        d source = requestCode == GALLERY ? d.GALLERY : d.DOCUMENTS;
        if (resultCode != Activity.RESULT_OK) {
            callback.a(source, type);
            return;
        }
        File file = new File(activity.getCacheDir(), "PickedImage");
        try (InputStream in = activity.getContentResolver().openInputStream(data.getData())) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            callback.a(e, source, type);
            return;
        }
        callback.a(Collections.singletonList(file), source, type);
    }

    // There is no camera path, so no cancelled camera photo is ever left behind.
    public static File b(Context context) {
        return null;
    }

    public static void c(Context context) {
        type = 0;
    }

    private static Intent pick() {
        return new Intent(Intent.ACTION_PICK).setType("image/*");
    }
}
