/*
 * Shows adapter views in a horizontally scrolling strip and creates and measures them only while
 * they overlap the visible window. Touches go to a GestureDetector built around
 * HscViewGestureListener, and a fling starts the Scroller. Each onLayout reads the scroller,
 * clamps scrollOffset, trims and refills children at both ends, then positions them. When
 * dataChanged is set, the next layout rebuilds the children at the same offset. reset, onLayout
 * and handleFling lock on the view itself.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

/**
 * Horizontal list: children come from the adapter left to right, only those in view are kept.
 * Child i shows adapter position firstPosition + 1 + i; scrollOffset is the scrolled distance.
 */
public class HscView extends AdapterView<ListAdapter> {
    ListAdapter adapter;
    int firstPosition = -1;
    int scrollOffset;
    boolean dataChanged;
    OnItemClickListener onItemClickListener;
    OnItemLongClickListener onItemLongClickListener;
    OnItemSelectedListener onItemSelectedListener;
    /** Content x of the first child's left edge, and the largest scrollOffset once the end is known. */
    private int firstLeft;
    private int maxOffset = Integer.MAX_VALUE;
    private final Scroller scroller;
    private final GestureDetector gestureDetector;
    private final HscViewDataObserver dataObserver = new HscViewDataObserver(this);

    public HscView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new HscViewGestureListener(this));
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter listAdapter) {
        // Only the current adapter stays registered with dataObserver. reset then drops all
        // children and the scroll state.
        if (adapter != null) {
            adapter.unregisterDataSetObserver(dataObserver);
        }
        adapter = listAdapter;
        adapter.registerDataSetObserver(dataObserver);
        reset();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    @Override
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    synchronized void reset() {
        firstPosition = -1;
        firstLeft = 0;
        scrollOffset = 0;
        maxOffset = Integer.MAX_VALUE;
        removeAllViewsInLayout();
        requestLayout();
    }

    /**
     * Stopping the scroller freezes a running fling where it is. Returning true reports the down
     * event as handled.
     */
    boolean handleDown(MotionEvent event) {
        scroller.forceFinished(true);
        return true;
    }

    boolean handleFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
        synchronized (this) {
            // Velocity is negated because a leftward swipe, with negative velocityX, must raise
            // the offset. The fling stays between 0 and maxOffset.
            scroller.fling(scrollOffset, 0, (int) -velocityX, 0, 0, maxOffset, 0, 0);
        }
        requestLayout();
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    protected synchronized void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (adapter == null) {
            return;
        }
        if (dataChanged) {
            // A data change rebuilds the children from position 0 but keeps the offset. Children
            // that end up left of the view stay until a later pass trims them.
            int offset = scrollOffset;
            reset();
            scrollOffset = offset;
            dataChanged = false;
        }
        if (scroller.computeScrollOffset()) {
            scrollOffset = scroller.getCurrX();
        }
        // The clamp uses maxOffset as it stands before this pass. A lower limit found further down
        // is handled by the check at the end.
        scrollOffset = Math.max(0, Math.min(scrollOffset, maxOffset));
        // Drop children scrolled out on the left, then add the ones scrolled in there.
        while (getChildCount() > 0 && firstLeft + getChildAt(0).getMeasuredWidth() <= scrollOffset) {
            firstLeft += getChildAt(0).getMeasuredWidth();
            removeViewInLayout(getChildAt(0));
            firstPosition++;
        }
        while (firstPosition >= 0 && firstLeft > scrollOffset) {
            firstLeft -= addChild(firstPosition--, 0).getMeasuredWidth();
        }
        // The same on the right.
        int right = firstLeft;
        for (int i = 0; i < getChildCount(); i++) {
            right += getChildAt(i).getMeasuredWidth();
        }
        while (getChildCount() > 0 && right - getChildAt(getChildCount() - 1).getMeasuredWidth() >= scrollOffset + getWidth()) {
            right -= getChildAt(getChildCount() - 1).getMeasuredWidth();
            removeViewInLayout(getChildAt(getChildCount() - 1));
        }
        int next = firstPosition + 1 + getChildCount();
        while (next < adapter.getCount() && right < scrollOffset + getWidth()) {
            right += addChild(next++, -1).getMeasuredWidth();
        }
        // Reaching the adapter's count fixes maxOffset so that the last child's right edge meets
        // the view's right edge. For example, 3 items each 100 wide in a 250-wide view give a
        // maxOffset of 50.
        if (next == adapter.getCount()) {
            maxOffset = Math.max(0, right - getWidth());
        }
        // Example with 5 items each 100 wide, width 250, scrolled to 120: child 0 is dropped
        // because 0 + 100 <= 120, and firstLeft becomes 100. Items 1 to 3 are present and are
        // placed at -20, 80 and 180.
        int x = firstLeft - scrollOffset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
        // Another pass is posted while a fling runs, or when the offset now exceeds a maxOffset
        // lowered in this pass.
        if (!scroller.isFinished() || scrollOffset > maxOffset) {
            post(new HscViewLayoutRunnable(this));
        }
    }

    private View addChild(int position, int index) {
        // convertView is always null, so every added child is a new adapter view. An index of 0
        // prepends the child and -1 appends it.
        View child = adapter.getView(position, null, this);
        LayoutParams params = child.getLayoutParams();
        addViewInLayout(child, index, params != null ? params : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT), true);
        child.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
        return child;
    }
}
