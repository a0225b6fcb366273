/*
 * Looks up the four views of a chat-message row by resource id and assigns them to a
 * ChatMessgeAdapter.ViewHolder, then clears them again on unbind. The constructor fills the
 * fields, and unbind can run only once because it nulls the held target.
 */
package com.talrevex.dandy.shanhaijin.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ChatMessgeAdapter$ViewHolder_ViewBinding<T extends ChatMessgeAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ChatMessgeAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the view is missing or has another type.
    target.ivMessageIcon = finder.findRequiredViewAsType(source, R.id.iv_message_icon, "field 'ivMessageIcon'", RoundedImageView.class);
    target.tvMessageMessage = finder.findRequiredViewAsType(source, R.id.tv_message_message, "field 'tvMessageMessage'", TextView.class);
    target.tvMessageName = finder.findRequiredViewAsType(source, R.id.tv_message_name, "field 'tvMessageName'", TextView.class);
    target.tvMessageContent = finder.findRequiredViewAsType(source, R.id.tv_message_content, "field 'tvMessageContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivMessageIcon = null;
    target.tvMessageMessage = null;
    target.tvMessageName = null;
    target.tvMessageContent = null;

    this.target = null;
  }
}
