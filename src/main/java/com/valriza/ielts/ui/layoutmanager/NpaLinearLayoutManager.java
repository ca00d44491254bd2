/*
 * A LinearLayoutManager that reports no support for predictive item animations, so RecyclerView
 * runs simple change animations instead of the predictive ones.
 */
package com.valriza.ielts.ui.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class NpaLinearLayoutManager extends LinearLayoutManager {

  public NpaLinearLayoutManager(Context context) {
    super(context);
  }

  public NpaLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  public boolean supportsPredictiveItemAnimations() {
    return false;
  }

}
