/*
 * Binds the Recipes fragment's views. The constructor looks up each required view by id through
 * the Finder and stores it in the target's fields, and unbind clears those fields again. The five
 * meal EditTexts and the five meal LinearLayouts are each looked up twice, once for their own
 * field and once for an ordered list. As a result, editTextList and linearLayoutList hold the same
 * views as the single fields.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;

import com.talrevex.dandy.shanhaijin.R;

public class Recipes_ViewBinding<T extends Recipes> implements Unbinder {
  /**
   * Held until unbind runs; a null value afterwards marks this binding as already cleared.
   */
  protected T target;

  public Recipes_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.edEarlier = finder.findRequiredViewAsType(source, R.id.ed_earlier, "field 'edEarlier'", EditText.class);
    target.layoutEarlier = finder.findRequiredViewAsType(source, R.id.layout_earlier, "field 'layoutEarlier'", LinearLayout.class);
    target.edLunch = finder.findRequiredViewAsType(source, R.id.ed_lunch, "field 'edLunch'", EditText.class);
    target.layoutLunch = finder.findRequiredViewAsType(source, R.id.layout_lunch, "field 'layoutLunch'", LinearLayout.class);
    target.edAfternoon = finder.findRequiredViewAsType(source, R.id.ed_afternoon, "field 'edAfternoon'", EditText.class);
    target.layoutAfternoon = finder.findRequiredViewAsType(source, R.id.layout_afternoon, "field 'layoutAfternoon'", LinearLayout.class);
    target.edDinner = finder.findRequiredViewAsType(source, R.id.ed_dinner, "field 'edDinner'", EditText.class);
    target.layoutDinner = finder.findRequiredViewAsType(source, R.id.layout_dinner, "field 'layoutDinner'", LinearLayout.class);
    target.edNight = finder.findRequiredViewAsType(source, R.id.ed_night, "field 'edNight'", EditText.class);
    target.layoutNight = finder.findRequiredViewAsType(source, R.id.layout_night, "field 'layoutNight'", LinearLayout.class);
    target.ivIconBg = finder.findRequiredViewAsType(source, R.id.iv_icon_bg, "field 'ivIconBg'", ImageView.class);
    target.scrollBg = finder.findRequiredViewAsType(source, R.id.scroll_bg, "field 'scrollBg'", ScrollView.class);

    // List order follows the argument order here, so index 0 is the earlier view and index 4 is
    // the night view, in both lists.
    target.editTextList = Utils.listOf(
        finder.findRequiredViewAsType(source, R.id.ed_earlier, "field 'editTextList'", EditText.class), 
        finder.findRequiredViewAsType(source, R.id.ed_lunch, "field 'editTextList'", EditText.class), 
        finder.findRequiredViewAsType(source, R.id.ed_afternoon, "field 'editTextList'", EditText.class), 
        finder.findRequiredViewAsType(source, R.id.ed_dinner, "field 'editTextList'", EditText.class), 
        finder.findRequiredViewAsType(source, R.id.ed_night, "field 'editTextList'", EditText.class));
    target.linearLayoutList = Utils.listOf(
        finder.findRequiredViewAsType(source, R.id.layout_earlier, "field 'linearLayoutList'", LinearLayout.class), 
        finder.findRequiredViewAsType(source, R.id.layout_lunch, "field 'linearLayoutList'", LinearLayout.class), 
        finder.findRequiredViewAsType(source, R.id.layout_afternoon, "field 'linearLayoutList'", LinearLayout.class), 
        finder.findRequiredViewAsType(source, R.id.layout_dinner, "field 'linearLayoutList'", LinearLayout.class), 
        finder.findRequiredViewAsType(source, R.id.layout_night, "field 'linearLayoutList'", LinearLayout.class));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws instead of doing nothing, because the first call sets target
    // to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field is nulled, the two lists included, so the fragment holds no reference to these
    // views once unbind returns.
    target.edEarlier = null;
    target.layoutEarlier = null;
    target.edLunch = null;
    target.layoutLunch = null;
    target.edAfternoon = null;
    target.layoutAfternoon = null;
    target.edDinner = null;
    target.layoutDinner = null;
    target.edNight = null;
    target.layoutNight = null;
    target.ivIconBg = null;
    target.scrollBg = null;
    target.editTextList = null;
    target.linearLayoutList = null;

    this.target = null;
  }
}
