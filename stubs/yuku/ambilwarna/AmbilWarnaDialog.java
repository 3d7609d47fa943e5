// Small working replacement for the colour picker dialog: an AlertDialog built in code with a preview
// swatch and sliders for hue, saturation, value (and alpha when supported); OK and Cancel call the listener.
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class AmbilWarnaDialog {
    private final float[] hsv = new float[3];
    private int alpha;
    private final AlertDialog dialog;

    public AmbilWarnaDialog(Context context, int color, boolean supportsAlpha, final OnAmbilWarnaListener listener) {
        Color.colorToHSV(color, hsv);
        alpha = supportsAlpha ? Color.alpha(color) : 255;
        final View swatch = new View(context);
        swatch.setBackgroundColor(color());
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.addView(swatch, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 150));
        // The library shows a hue bar and a saturation-value square, but here each channel is a
        // slider: hue moves in whole degrees, and saturation and value in hundredths.
        for (int k = 0; k < (supportsAlpha ? 4 : 3); k++) {
            final int slider = k; // 0 hue, 1 saturation, 2 value, 3 alpha
            SeekBar bar = new SeekBar(context);
            bar.setMax(k == 0 ? 359 : k == 3 ? 255 : 100);
            bar.setProgress(k == 0 ? (int) hsv[0] : k == 3 ? alpha : Math.round(hsv[k] * 100));
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (slider == 3) alpha = progress;
                    else hsv[slider] = slider == 0 ? progress : progress / 100f;
                    swatch.setBackgroundColor(color());
                }

                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            box.addView(bar);
        }
        dialog = new AlertDialog.Builder(context).setView(box)
                .setPositiveButton(android.R.string.ok, (d, w) -> listener.onOk(this, color()))
                .setNegativeButton(android.R.string.cancel, (d, w) -> listener.onCancel(this))
                .setOnCancelListener(d -> listener.onCancel(this))
                .create();
    }

    private int color() {
        return Color.HSVToColor(alpha, hsv);
    }

    public void show() {
        dialog.show();
    }

    /** The dialog's listener: onCancel on cancel, onOk with the colour on OK. */
    public interface OnAmbilWarnaListener {
        void onCancel(AmbilWarnaDialog dialog);

        void onOk(AmbilWarnaDialog dialog, int color);
    }
}
