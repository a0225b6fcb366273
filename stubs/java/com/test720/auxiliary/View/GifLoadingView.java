// Replacement of the helper library com.test720.auxiliary (no build of it can be had), written for
// this app from its callers: a loading dialog showing an image above a line of text. Views built in
// code.
package com.test720.auxiliary.View;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class GifLoadingView extends DialogFragment {
    private int imageRes;
    private String text;
    private boolean isShow;

    public void setImageResource(int resId, String text) {
        this.imageRes = resId;
        this.text = text;
    }

    /** Whether the dialog is meant to be up; a dialog that comes back (e.g. restored) while false closes. */
    public void setisShow(boolean show) {
        this.isShow = show;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        float dp = getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(getActivity());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding((int) (20 * dp), (int) (16 * dp), (int) (20 * dp), (int) (16 * dp));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(8 * dp);
        box.setBackground(bg);

        ImageView image = new ImageView(getActivity());
        image.setImageResource(imageRes);
        box.addView(image, new LinearLayout.LayoutParams((int) (60 * dp), (int) (60 * dp)));

        TextView label = new TextView(getActivity());
        label.setText(text);
        label.setTextColor(Color.WHITE);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        label.setPadding(0, (int) (8 * dp), 0, 0);
        box.addView(label);

        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!isShow) {
            dismissAllowingStateLoss();
        }
    }
}
