/*
 * Builds the MasterIntroduceActivity_ViewBinding for a target and returns it as the Unbinder used
 * to release the bound views and listener.
 */
package com.talrevex.dandy.shanhaijin.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MasterIntroduceActivity_ViewBinder implements ViewBinder<MasterIntroduceActivity> {

  @Override
  public Unbinder bind(Finder finder, MasterIntroduceActivity target, Object body) {
    return new MasterIntroduceActivity_ViewBinding<>(target, finder, body);
  }

}
