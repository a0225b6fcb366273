/*
 * Binds a MySheactivity layout to its fields. Four ImageViews and one RelativeLayout are looked up
 * by id, stored in the target's fields and wired to target.onClick. The background LinearLayout is
 * only stored. unbind() clears all six fields, detaches the five listeners and forgets the views,
 * and it throws if the bindings were already cleared.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talrevex.dandy.shanhaijin.R;

public class MySheactivity_ViewBinding<T extends MySheactivity> implements Unbinder {
  /**
   * The activity being bound. It is nulled last in unbind, which is what a repeated unbind is
   * checked against.
   */
  protected T target;

  /**
   * The five click views are kept here only so that unbind can detach their listeners after it has
   * cleared the target's fields.
   */
  private View ivVideoView;

  private View ivMessageView;

  private View ivPrivateChatView;

  private View ivGroupChatView;

  private View laout1View;

  public MySheactivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing, and each cast throws if the view is of another
    // type, so the layout must match these six ids and types.
    view = finder.findRequiredView(source, R.id.iv_video, "field 'ivVideo' and method 'onClick'");
    target.ivVideo = finder.castView(view, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    ivVideoView = view;
    // All five listeners call the same target.onClick, which has to branch on the view id to know
    // which button was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onClick'");
    target.ivMessage = finder.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_private_chat, "field 'ivPrivateChat' and method 'onClick'");
    target.ivPrivateChat = finder.castView(view, R.id.iv_private_chat, "field 'ivPrivateChat'", ImageView.class);
    ivPrivateChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_group_chat, "field 'ivGroupChat' and method 'onClick'");
    target.ivGroupChat = finder.castView(view, R.id.iv_group_chat, "field 'ivGroupChat'", ImageView.class);
    ivGroupChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.laout1, "field 'laout1' and method 'onClick'");
    target.laout1 = finder.castView(view, R.id.laout1, "field 'laout1'", RelativeLayout.class);
    laout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // layoutBg gets no listener, so it needs no held reference for unbind.
    target.layoutBg = finder.findRequiredViewAsType(source, R.id.layout_bg, "field 'layoutBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here, before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivVideo = null;
    target.ivMessage = null;
    target.ivPrivateChat = null;
    target.ivGroupChat = null;
    target.laout1 = null;
    target.layoutBg = null;

    // The listeners capture the target, so they are removed before the views are forgotten.
    ivVideoView.setOnClickListener(null);
    ivVideoView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    ivPrivateChatView.setOnClickListener(null);
    ivPrivateChatView = null;
    ivGroupChatView.setOnClickListener(null);
    ivGroupChatView = null;
    laout1View.setOnClickListener(null);
    laout1View = null;

    this.target = null;
  }
}
