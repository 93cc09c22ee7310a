// Stands in for App Inventor's VerticalArrangement: components one above the other.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class VerticalArrangement extends AndroidViewComponent implements ComponentContainer
{
  public VerticalArrangement(ComponentContainer container)
  {
    super(container, new LinearLayout(container.$form()));
    ((LinearLayout)view).setOrientation(LinearLayout.VERTICAL);
  }

  public Form $form()
  {
    return (Form)view.getContext();
  }

  public void $add(View child)
  {
    ((LinearLayout)view).addView(child);
  }

  // 1 left, 2 right, 3 centre
  public void AlignHorizontal(int alignment)
  {
    ((LinearLayout)view).setHorizontalGravity(new int[] {0, Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL}[alignment]);
  }

  // 1 top, 2 centre, 3 bottom
  public void AlignVertical(int alignment)
  {
    ((LinearLayout)view).setVerticalGravity(new int[] {0, Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM}[alignment]);
  }
}
