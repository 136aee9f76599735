/*
 * Fills QuestionTypeActivity's qTArray with the six ImageViews qT1 to qT6, in that order, from the
 * given view tree, and sets it back to null on unbind. The one-argument constructor searches the
 * activity window's decor view. Each lookup is required, so a layout missing one of the ids fails
 * while binding.
 */
package com.evdeno.lelife.main.mine;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.TitleActivity_ViewBinding;

public class QuestionTypeActivity_ViewBinding extends TitleActivity_ViewBinding {
  private QuestionTypeActivity target;

  public QuestionTypeActivity_ViewBinding(QuestionTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuestionTypeActivity_ViewBinding(QuestionTypeActivity target, View source) {
    super(target, source);

    this.target = target;

    // The array order follows the ids qT1 to qT6, and QuestionTypeActivity relies on this when it
    // indexes the array by type.
    target.qTArray = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.qT1, "field 'qTArray'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.qT2, "field 'qTArray'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.qT3, "field 'qTArray'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.qT4, "field 'qTArray'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.qT5, "field 'qTArray'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.qT6, "field 'qTArray'", ImageView.class));
  }

  @Override
  public void unbind() {
    QuestionTypeActivity target = this.target;
    // Clearing target first means a second unbind call throws instead of clearing the bindings
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qTArray = null;

    super.unbind();
  }
}
