/*
 * Hands SheTeacherfragment binding to a new SheTeacherfragment_ViewBinding and returns it as the
 * Unbinder.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SheTeacherfragment_ViewBinder implements ViewBinder<SheTeacherfragment> {
    @Override
    public Unbinder bind(Finder finder, SheTeacherfragment target, Object source) {
        return new SheTeacherfragment_ViewBinding<>(target, finder, source);
    }
}
