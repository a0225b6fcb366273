// Replacement of the pull-to-refresh library com.chanven.lib.cptr (no registry serves it), written
// for this app from its callers: the served ultra-ptr handler (which decides when the content may be
// pulled), handing the frame on as this package's PtrFrameLayout.
package com.chanven.lib.cptr;

public abstract class PtrDefaultHandler extends in.srain.cube.views.ptr.PtrDefaultHandler {

    public abstract void onRefreshBegin(PtrFrameLayout frame);

    @Override
    public final void onRefreshBegin(in.srain.cube.views.ptr.PtrFrameLayout frame) {
        onRefreshBegin((PtrFrameLayout) frame);
    }
}
