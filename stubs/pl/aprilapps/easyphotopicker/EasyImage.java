// Small working replacement for the image picker library's entry point: opens the system image picker
// (or the documents picker), copies the chosen image to a file in the cache dir and hands it to the callback.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.List;

public class EasyImage {
    static final int GALLERY = 4972, DOCUMENTS = 2924; // never 69, the crop screen's request code
    private static int type;

    /** Where a picked image came from. */
    public enum ImageSource { GALLERY, DOCUMENTS, CAMERA }

    /** What the picker reports back. */
    public interface Callbacks {
        void onImagePickerError(Exception e, ImageSource source, int type);

        void onImagesPicked(List<File> imageFiles, ImageSource source, int type);

        void onCanceled(ImageSource source, int type);
    }

    public static boolean canDeviceHandleGallery(Context context) {
        return pick().resolveActivity(context.getPackageManager()) != null;
    }

    public static void openGallery(Activity activity, int t) {
        type = t;
        activity.startActivityForResult(pick(), GALLERY);
    }

    public static void openDocuments(Activity activity, int t) {
        type = t;
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*"), DOCUMENTS);
    }

    // Results with other request codes are not the picker's and are ignored.
    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, Callbacks callbacks) {
        if (requestCode != GALLERY && requestCode != DOCUMENTS) return;
        ImageSource source = requestCode == GALLERY ? ImageSource.GALLERY : ImageSource.DOCUMENTS;
        if (resultCode != Activity.RESULT_OK) {
            callbacks.onCanceled(source, type);
            return;
        }
        File file = new File(activity.getCacheDir(), "PickedImage");
        try (InputStream in = activity.getContentResolver().openInputStream(data.getData())) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            callbacks.onImagePickerError(e, source, type);
            return;
        }
        callbacks.onImagesPicked(Collections.singletonList(file), source, type);
    }

    // There is no camera path, so no cancelled camera photo is ever left behind.
    public static File lastlyTakenButCanceledPhoto(Context context) {
        return null;
    }

    public static void clearConfiguration(Context context) {
        type = 0;
    }

    private static Intent pick() {
        return new Intent(Intent.ACTION_PICK).setType("image/*");
    }
}
