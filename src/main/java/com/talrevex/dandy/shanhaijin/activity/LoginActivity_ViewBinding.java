/*
 * Wires a LoginActivity's view fields to views looked up through a Finder, and undoes that wiring
 * again. The constructor fills eight fields on the target. For four of them (register, forget, ok
 * and the list layout) it also installs a debounced click listener that passes the clicked view to
 * target.onClick(View). Those four views are kept in private fields so that unbind can detach
 * their listeners. unbind nulls every field it set, detaches the listeners and then clears target,
 * so a second call throws.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; it is null after unbind, which is how a repeated unbind
   * is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener; the other three view fields below
   * serve the same purpose.
   */
  private View view2131493124;

  private View view2131493125;

  private View view2131493126;

  private View view2131493121;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.loginAccount = finder.findRequiredViewAsType(source, R.id.login_account, "field 'loginAccount'", EditText.class);
    target.loginPass = finder.findRequiredViewAsType(source, R.id.login_pass, "field 'loginPass'", EditText.class);
    // Fetched as a plain View first so the same instance can be cast into the typed field, stored
    // and given the listener; a missing view makes the lookup throw with the description text
    // naming the field.
    View view = finder.findRequiredView(source, R.id.login_register, "field 'loginRegister' and method 'onClick'");
    target.loginRegister = finder.castView(view, R.id.login_register, "field 'loginRegister'", TextView.class);
    view2131493124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.login_forget, "field 'loginForget' and method 'onClick'");
    target.loginForget = finder.castView(view, R.id.login_forget, "field 'loginForget'", TextView.class);
    view2131493125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.login_ok, "field 'loginOk' and method 'onClick'");
    target.loginOk = finder.castView(view, R.id.login_ok, "field 'loginOk'", Button.class);
    view2131493126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_list, "field 'layoutList' and method 'onClick'");
    target.layoutList = finder.castView(view, R.id.layout_list, "field 'layoutList'", RelativeLayout.class);
    view2131493121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These two views get no listener, so unbind only has to null their fields.
    target.ivXia = finder.findRequiredViewAsType(source, R.id.iv_xia, "field 'ivXia'", ImageView.class);
    target.lvView = finder.findRequiredViewAsType(source, R.id.lv_view, "field 'lvView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loginAccount = null;
    target.loginPass = null;
    target.loginRegister = null;
    target.loginForget = null;
    target.loginOk = null;
    target.layoutList = null;
    target.ivXia = null;
    target.lvView = null;

    // Listeners are removed through the stored views, because the target fields are already null
    // at this point.
    view2131493124.setOnClickListener(null);
    view2131493124 = null;
    view2131493125.setOnClickListener(null);
    view2131493125 = null;
    view2131493126.setOnClickListener(null);
    view2131493126 = null;
    view2131493121.setOnClickListener(null);
    view2131493121 = null;

    this.target = null;
  }
}
