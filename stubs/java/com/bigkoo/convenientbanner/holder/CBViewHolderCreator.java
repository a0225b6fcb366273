// Replacement of the banner library com.bigkoo.convenientbanner (no registry serves it), written for
// this app from its callers: gives a new Holder for each banner page.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<VH extends Holder> {
    VH createHolder();
}
