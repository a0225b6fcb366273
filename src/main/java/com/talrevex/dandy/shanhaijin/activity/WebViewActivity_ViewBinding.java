/*
 * Connects WebViewActivity's wbRecipesCompany field to the WebView with id wb_recipes_company in
 * source; unbind clears that field and target, and throws if called again.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

public class WebViewActivity_ViewBinding<T extends WebViewActivity> implements Unbinder {
  protected T target;

  public WebViewActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Fails at bind time if the id is missing or the view is not a WebView.
    target.wbRecipesCompany = finder.findRequiredViewAsType(source, R.id.wb_recipes_company, "field 'wbRecipesCompany'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wbRecipesCompany = null;

    this.target = null;
  }
}
