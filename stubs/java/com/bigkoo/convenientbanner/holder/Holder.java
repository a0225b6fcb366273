// Replacement of the banner library com.bigkoo.convenientbanner (no registry serves it), written for
// this app from its callers: makes one banner page's view and fills it with its item.
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
