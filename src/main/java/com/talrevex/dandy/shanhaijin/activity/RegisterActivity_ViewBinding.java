/*
 * Wires the register screen into a RegisterActivity: it fills four EditText fields and two Button
 * fields from the source and sends both buttons' clicks to the activity's onClick. unbind reverses
 * this by clearing the fields and listeners and then dropping the target. unbind can succeed only
 * once, because it sets target to null and a second call throws.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the code-request button so unbind can remove its listener. view2131493224 does the same
   * for the confirm button.
   */
  private View view2131493221;

  private View view2131493224;

  public RegisterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.registerPhone = finder.findRequiredViewAsType(source, R.id.register_phone, "field 'registerPhone'", EditText.class);
    target.registerCode = finder.findRequiredViewAsType(source, R.id.register_code, "field 'registerCode'", EditText.class);
    // The untyped view is fetched first because it is needed twice: once cast into the field, and
    // once to take the click listener.
    view = finder.findRequiredView(source, R.id.register_codeget, "field 'registerCodeget' and method 'onClick'");
    target.registerCodeget = finder.castView(view, R.id.register_codeget, "field 'registerCodeget'", Button.class);
    view2131493221 = view;
    // Both buttons call the same target.onClick, so the activity must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.registerPass = finder.findRequiredViewAsType(source, R.id.register_pass, "field 'registerPass'", EditText.class);
    target.registerPasscon = finder.findRequiredViewAsType(source, R.id.register_passcon, "field 'registerPasscon'", EditText.class);
    view = finder.findRequiredView(source, R.id.register_ok, "field 'registerOk' and method 'onClick'");
    target.registerOk = finder.castView(view, R.id.register_ok, "field 'registerOk'", Button.class);
    view2131493224 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.registerPhone = null;
    target.registerCode = null;
    target.registerCodeget = null;
    target.registerPass = null;
    target.registerPasscon = null;
    target.registerOk = null;

    // Clearing the listeners drops the anonymous callbacks, which capture target, before the view
    // references themselves are released.
    view2131493221.setOnClickListener(null);
    view2131493221 = null;
    view2131493224.setOnClickListener(null);
    view2131493224 = null;

    this.target = null;
  }
}
