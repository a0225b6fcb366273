/*
 * Hands SchoolGroup binding to a new SchoolGroup_ViewBinding, which is returned as its Unbinder.
 */
package com.talrevex.dandy.shanhaijin.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SchoolGroup_ViewBinder implements ViewBinder<SchoolGroup> {
    @Override
    public Unbinder bind(Finder finder, SchoolGroup target, Object source) {
        return new SchoolGroup_ViewBinding<>(target, finder, source);
    }
}
