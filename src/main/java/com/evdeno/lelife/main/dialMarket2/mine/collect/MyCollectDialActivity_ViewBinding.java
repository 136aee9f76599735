/*
 * Fills the three @BindView fields of MyCollectDialActivity (grid, empty tip and refresh layout)
 * from its view tree through ButterKnife, after the title-bar fields bound by
 * TitleActivity_ViewBinding. Unbind clears these three fields before handing off to the parent's
 * unbind. A second unbind throws.
 */
package com.evdeno.lelife.main.dialMarket2.mine.collect;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.TitleActivity_ViewBinding;

public class MyCollectDialActivity_ViewBinding extends TitleActivity_ViewBinding {
  private MyCollectDialActivity target;

  public MyCollectDialActivity_ViewBinding(MyCollectDialActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectDialActivity_ViewBinding(MyCollectDialActivity target, View source) {
    // The parent binds its own fields first; the fields below then use the same source view.
    super(target, source);

    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from the layout or the
    // view is not of the given type.
    target.rv_more_dial_recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rv_more_dial_recyclerView'", RecyclerView.class);
    target.tv_empty_tip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tv_empty_tip'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyCollectDialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_more_dial_recyclerView = null;
    target.tv_empty_tip = null;
    target.refreshLayout = null;

    // The parent is unbound last, after this class has dropped its own references.
    super.unbind();
  }
}
