/*
 * ImageView that takes the full width it is offered and sets its height to keep the drawable's
 * proportions; it uses the default ImageView measuring when that fails.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public class AspectImageView extends ImageView
{
    public boolean scaleToWidth;

    public AspectImageView(Context context)
    {
        super(context);
        scaleToWidth = true;
    }

    protected void onMeasure(int i, int j)
    {
        try{
            Drawable drawable = getDrawable();
            if(drawable == null){
                setMeasuredDimension(0, 0);
            }else{
                // Fill the available width and keep the drawable's aspect ratio
                int k = View.MeasureSpec.getSize(i);
                // For example, width 1080 and a 400x300 drawable give 300*1080/400 = 810; an
                // intrinsic width of zero throws ArithmeticException, which the catch below
                // handles.
                setMeasuredDimension(k, drawable.getIntrinsicHeight() * k / drawable.getIntrinsicWidth());
            }

        }catch(Exception exception){
            // The flag is cleared and ImageView's own measurement takes over for this pass.
            scaleToWidth = false;
            super.onMeasure(i, j);
        }
    }
}
