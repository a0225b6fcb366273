/*
 * Wires SafetyKnowledgeActivity's layout into its fields. The constructor finds each view in
 * source through the Finder, casts it to the declared widget type, and sends clicks on the three
 * knowledge rows and four category entries to target.onClick. The seven clickable views are also
 * kept in private fields, so unbind can remove their listeners after the target's fields are
 * nulled. The textViews list is built from fresh lookups of the three knowledge ids, so it holds
 * the same views as tvKnowledge1-3 in that order. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;

import com.talrevex.dandy.shanhaijin.R;

public class SafetyKnowledgeActivity_ViewBinding<T extends SafetyKnowledgeActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these seven fields holds one view that gets a click listener; it is set once in the
   * constructor and cleared in unbind.
   */
  private View view2131493232;

  private View view2131493233;

  private View view2131493234;

  private View view2131493235;

  private View view2131493237;

  private View view2131493239;

  private View view2131493241;

  public SafetyKnowledgeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once with a combined description and
    // then cast, so the field and the listener share the same instance.
    view = finder.findRequiredView(source, R.id.tv_knowledge1, "field 'tvKnowledge1' and method 'onClick'");
    target.tvKnowledge1 = finder.castView(view, R.id.tv_knowledge1, "field 'tvKnowledge1'", TextView.class);
    view2131493232 = view;
    // The debouncing listener drops rapid repeat taps before calling doClick, so a double tap does
    // not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The baseline views are bound as plain View, so no cast is needed.
    target.baseline = finder.findRequiredView(source, R.id.baseline, "field 'baseline'");
    view = finder.findRequiredView(source, R.id.tv_knowledge2, "field 'tvKnowledge2' and method 'onClick'");
    target.tvKnowledge2 = finder.castView(view, R.id.tv_knowledge2, "field 'tvKnowledge2'", TextView.class);
    view2131493233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.baseline2 = finder.findRequiredView(source, R.id.baseline2, "field 'baseline2'");
    view = finder.findRequiredView(source, R.id.tv_knowledge3, "field 'tvKnowledge3' and method 'onClick'");
    target.tvKnowledge3 = finder.castView(view, R.id.tv_knowledge3, "field 'tvKnowledge3'", TextView.class);
    view2131493234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'onClick'");
    target.llHome = finder.castView(view, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    view2131493235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.safe_garden, "field 'safeGarden' and method 'onClick'");
    target.safeGarden = finder.castView(view, R.id.safe_garden, "field 'safeGarden'", LinearLayout.class);
    view2131493237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.public_place, "field 'publicPlace' and method 'onClick'");
    target.publicPlace = finder.castView(view, R.id.public_place, "field 'publicPlace'", LinearLayout.class);
    view2131493239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.expert_guide, "field 'expertGuide' and method 'onClick'");
    target.expertGuide = finder.castView(view, R.id.expert_guide, "field 'expertGuide'", LinearLayout.class);
    view2131493241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The indicator images are only bound and get no listener; the activity sets their visibility.
    target.ivFamily = finder.findRequiredViewAsType(source, R.id.iv_family, "field 'ivFamily'", ImageView.class);
    target.ivGarden = finder.findRequiredViewAsType(source, R.id.iv_garden, "field 'ivGarden'", ImageView.class);
    target.ivOccasion = finder.findRequiredViewAsType(source, R.id.iv_occasion, "field 'ivOccasion'", ImageView.class);
    target.ivProposal = finder.findRequiredViewAsType(source, R.id.iv_proposal, "field 'ivProposal'", ImageView.class);
    // Utils.listOf keeps the given order, so indices 0 to 2 match tv_knowledge1 to tv_knowledge3,
    // which Getsuccess relies on when it fills rows by index.
    target.textViews = Utils.listOf(
        finder.findRequiredViewAsType(source, R.id.tv_knowledge1, "field 'textViews'", TextView.class), 
        finder.findRequiredViewAsType(source, R.id.tv_knowledge2, "field 'textViews'", TextView.class), 
        finder.findRequiredViewAsType(source, R.id.tv_knowledge3, "field 'textViews'", TextView.class));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise call methods on the nulled view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every bound field is nulled, including textViews, so the activity must not use them after
    // unbind.
    target.tvKnowledge1 = null;
    target.baseline = null;
    target.tvKnowledge2 = null;
    target.baseline2 = null;
    target.tvKnowledge3 = null;
    target.llHome = null;
    target.safeGarden = null;
    target.publicPlace = null;
    target.expertGuide = null;
    target.ivFamily = null;
    target.ivGarden = null;
    target.ivOccasion = null;
    target.ivProposal = null;
    target.textViews = null;

    // The listeners are removed through the saved references because the target's fields are
    // already null at this point.
    view2131493232.setOnClickListener(null);
    view2131493232 = null;
    view2131493233.setOnClickListener(null);
    view2131493233 = null;
    view2131493234.setOnClickListener(null);
    view2131493234 = null;
    view2131493235.setOnClickListener(null);
    view2131493235 = null;
    view2131493237.setOnClickListener(null);
    view2131493237 = null;
    view2131493239.setOnClickListener(null);
    view2131493239 = null;
    view2131493241.setOnClickListener(null);
    view2131493241 = null;

    // Clearing target is what makes any later unbind call throw at the guard.
    this.target = null;
  }
}
