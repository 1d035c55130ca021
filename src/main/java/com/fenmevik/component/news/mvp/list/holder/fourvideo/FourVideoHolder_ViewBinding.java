/*
 * Connects the grid view of a FourVideoHolder to its layout and clears it again, on top of the
 * head bindings of the base binding class.
 */
package com.fenmevik.component.news.mvp.list.holder.fourvideo;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.fenmevik.component.news.R;
import com.fenmevik.component.news.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class FourVideoHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private FourVideoHolder target;

  @UiThread
  public FourVideoHolder_ViewBinding(FourVideoHolder target, View source) {
    // The head views are bound first, and unbind releases them last.
    super(target, source);

    this.target = target;

    target.fourVideoList = Utils.findRequiredViewAsType(source, R.id.four_video_list, "field 'fourVideoList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FourVideoHolder target = this.target;
    // A second unbind call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fourVideoList = null;

    super.unbind();
  }
}
