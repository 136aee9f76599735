package com.evdeno.lelife.main.dialMarket2.mine.collect;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdeno.lelife.R;

public class MyCollectDialAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyCollectDialAdapter.ViewHolder target;

  /**
   * The source is the inflated item view that instanceTag receives, and it must contain all three
   * ids.
   */
  public MyCollectDialAdapter$ViewHolder_ViewBinding(MyCollectDialAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Unlike the holder for the user's own dials, the image is bound here as well.
    target.sivDialImage = Utils.findRequiredViewAsType(source, R.id.sivDialImage, "field 'sivDialImage'", ImageView.class);
    target.tvDialInfoName = Utils.findRequiredViewAsType(source, R.id.tvDialInfoName, "field 'tvDialInfoName'", TextView.class);
    target.tv_dial_price_1 = Utils.findRequiredViewAsType(source, R.id.tv_dial_price_1, "field 'tv_dial_price_1'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCollectDialAdapter.ViewHolder target = this.target;
    // Clearing target first makes any later unbind call fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sivDialImage = null;
    target.tvDialInfoName = null;
    target.tv_dial_price_1 = null;
  }
}
