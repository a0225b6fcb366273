// Replacement of the banner library com.bigkoo.convenientbanner (no registry serves it), written for
// this app from its callers: a tap on the banner page at position.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
