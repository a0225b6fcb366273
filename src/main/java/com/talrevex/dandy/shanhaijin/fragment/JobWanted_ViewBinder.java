package com.talrevex.dandy.shanhaijin.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class JobWanted_ViewBinder implements ViewBinder<JobWanted> {
  @Override
  public Unbinder bind(Finder finder, JobWanted target, Object source) {
    return new JobWanted_ViewBinding<>(target, finder, source);
  }
}
