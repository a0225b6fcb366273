/*
 * Generated ButterKnife binding for UploadPhotoAlbum: the constructor looks up the grid and
 * release button in the given source and assigns them to the activity's fields, and unbind
 * releases them.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

public class UploadPhotoAlbum_ViewBinding<T extends UploadPhotoAlbum> implements Unbinder {
  protected T target;

  private View tvReleaseView;

  public UploadPhotoAlbum_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.gvView = finder.findRequiredViewAsType(source, R.id.gv_view, "field 'gvView'", GridView.class);
    // The lookup fails when the view is missing, since both the field and onClick depend on it.
    view = finder.findRequiredView(source, R.id.tv_release, "field 'tvRelease' and method 'onClick'");
    target.tvRelease = finder.castView(view, R.id.tv_release, "field 'tvRelease'", TextView.class);
    tvReleaseView = view;
    // A debouncing listener is used so that rapid repeated taps on release do not call onClick
    // more than once at a time.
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
    // A second unbind fails, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gvView = null;
    target.tvRelease = null;

    tvReleaseView.setOnClickListener(null);
    tvReleaseView = null;

    this.target = null;
  }
}
