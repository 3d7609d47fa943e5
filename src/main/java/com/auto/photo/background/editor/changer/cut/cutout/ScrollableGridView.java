/*
 * GridView that, while expanded (the default), measures to the full height of its rows and writes
 * that height into its layout params. This lets it sit inside a scrolling parent.
 */
package com.auto.photo.background.editor.changer.cut.cutout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

public class ScrollableGridView extends GridView {
  boolean expanded = true;

  public ScrollableGridView(Context context) {
    super(context);
  }

  public ScrollableGridView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ScrollableGridView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public boolean isExpanded() {
    return expanded;
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (isExpanded()) {
      // MeasureSpec keeps its mode in the top two bits, so the largest size it can carry is
      // MAX_VALUE shifted right by two; AT_MOST with that size lets every row count toward the
      // height.
      int expandSpec =
          MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
      super.onMeasure(widthMeasureSpec, expandSpec);

      ViewGroup.LayoutParams params = getLayoutParams();
      params.height = getMeasuredHeight();
    } else {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
  }

  public void setExpanded(boolean expanded) {
    this.expanded = expanded;
  }
}
