/*
 * Creates the binding object that fills a ChatMessgeAdapter.ViewHolder's view fields from a
 * source, and returns it as the Unbinder that later clears them.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChatMessgeAdapter$ViewHolder_ViewBinder implements ViewBinder<ChatMessgeAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ChatMessgeAdapter.ViewHolder target, Object source) {
    return new ChatMessgeAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
