/*
 * Hands Shezhi binding to a new Shezhi_ViewBinding and returns it as the Unbinder.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Shezhi_ViewBinder implements ViewBinder<Shezhi> {
    @Override
    public Unbinder bind(Finder finder, Shezhi target, Object source) {
        return new Shezhi_ViewBinding<>(target, finder, source);
    }
}
