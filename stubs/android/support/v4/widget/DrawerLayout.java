// Small working replacement for the support library's DrawerLayout: a FrameLayout whose child with
// layout_gravity start is the drawer, hidden at first; openDrawer(gravity) shows it, closeDrawer(gravity) hides it.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        closeDrawer(Gravity.START);
    }

    public void openDrawer(int gravity) {
        setDrawerVisibility(gravity, VISIBLE);
    }

    public void closeDrawer(int gravity) {
        setDrawerVisibility(gravity, GONE);
    }

    /**
     * A gravity that no child has is ignored here, where the real DrawerLayout throws; drawers
     * switch between GONE and VISIBLE instead of sliding.
     */
    private void setDrawerVisibility(int gravity, int visibility) {
        for (int k = 0; k < getChildCount(); k++) {
            View child = getChildAt(k);
            if ((((LayoutParams) child.getLayoutParams()).gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == (gravity & Gravity.HORIZONTAL_GRAVITY_MASK)) {
                child.setVisibility(visibility);
            }
        }
    }
}
