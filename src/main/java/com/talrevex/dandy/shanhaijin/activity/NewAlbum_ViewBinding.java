/*
 * Generated binding that fills NewAlbum's two text fields and confirm button from source and
 * routes confirm clicks to onClick. unbind undoes all of it.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

// Generated code from Butter Knife. Do not modify!
public class NewAlbum_ViewBinding<T extends com.talrevex.dandy.shanhaijin.activity.NewAlbum> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener from the confirm button.
   */
  private View view2131493180;

  public NewAlbum_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.edTitle = finder.findRequiredViewAsType(source, R.id.ed_title, "field 'edTitle'", EditText.class);
    target.edContent = finder.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    view = finder.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onClick'");
    target.btConfirm = finder.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    view2131493180 = view;
    // The debouncing listener ignores rapid repeat clicks before it forwards a click to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edTitle = null;
    target.edContent = null;
    target.btConfirm = null;

    view2131493180.setOnClickListener(null);
    view2131493180 = null;

    this.target = null;
  }
}
