/*
 * Binds an EditAlbumActivity. The back and save layouts and the delete button are looked up by id,
 * stored in the target's fields and given debounced listeners. Each listener forwards to the same
 * onClick(View), which tells them apart by view id. The two text fields are bound without
 * listeners, and unbind clears fields and listeners and may run only once.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

public class EditAlbumActivity_ViewBinding<T extends EditAlbumActivity> implements Unbinder {
  protected T target;

  /**
   * Views kept only so unbind can detach their listeners after the target's fields are nulled.
   */
  private View rlFanhuiView;

  private View layoutSaveView;

  private View btDeleteView;

  public EditAlbumActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string names the field and method and appears in the error raised when the
    // view is missing.
    view = finder.findRequiredView(source, R.id.rl_fanhui, "field 'rlFanhui' and method 'onClick'");
    target.rlFanhui = finder.castView(view, R.id.rl_fanhui, "field 'rlFanhui'", RelativeLayout.class);
    rlFanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_Save, "field 'layoutSave' and method 'onClick'");
    target.layoutSave = finder.castView(view, R.id.layout_Save, "field 'layoutSave'", RelativeLayout.class);
    layoutSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edTitle = finder.findRequiredViewAsType(source, R.id.ed_title, "field 'edTitle'", EditText.class);
    target.edContent = finder.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    view = finder.findRequiredView(source, R.id.bt_delete, "field 'btDelete' and method 'onClick'");
    target.btDelete = finder.castView(view, R.id.bt_delete, "field 'btDelete'", Button.class);
    btDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlFanhui = null;
    target.layoutSave = null;
    target.edTitle = null;
    target.edContent = null;
    target.btDelete = null;

    // Removing the listeners releases the target captured by each anonymous listener.
    rlFanhuiView.setOnClickListener(null);
    rlFanhuiView = null;
    layoutSaveView.setOnClickListener(null);
    layoutSaveView = null;
    btDeleteView.setOnClickListener(null);
    btDeleteView = null;

    this.target = null;
  }
}
