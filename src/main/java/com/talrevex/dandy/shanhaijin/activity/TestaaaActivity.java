/*
 * Builds three text views at fixed coordinates inside layoutBg and, on each press of btOk, slides
 * layoutImag onto them one after another with translate animations. initData creates and positions
 * the texts, setLayout turns an (x, y) pair into margins, and setiMagyidong starts the first move.
 * Its listener's onAnimationEnd pins the layout at the reached position and starts the next move.
 * The shared index field records which text is the current target. The texts must be laid out
 * before the click, or their heights and widths read as 0.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class TestaaaActivity extends BaseActivity {
    @BindView(R.id.layout_bg)
    RelativeLayout layoutBg;
    @BindView(R.id.bt_ok)
    Button btOk;
    @BindView(R.id.layout_imag)
    RelativeLayout layoutImag;

    private List<TextView> textViewList;
    /**
     * Parallel arrays: xPositions[i], yPositions[i] and content[i] describe text i, so all three
     * must keep the same length; the creation loop and the animation chain both take
     * xPositions.length as the count.
     */
    private int[] xPositions = new int[]{30, 90, 150};
    private int[] yPositions = new int[]{100, 300, 700};
    private String[] content = new String[]{"生活把我拒诸门外，我只有在戏里找寻，找寻我心灵深处的平静与和谐。",
            "人类总有一种难以言说的无奈，看似有许多关于人生的选项摆在面前，可最后能抓到的却只能有一个。如果我们未曾见过那么多选项，就不会如此贪心，时刻取舍，才能在割裂中成熟。",
            "\n我们曾如此渴望命运的波澜，到最后才发现，人生最曼妙的风景，竟是内心的淡定与从容。我们曾如此期盼外界的认可，到最后才知道，世界是自己的,与他人毫无关系。"};

    @Override
    protected boolean setBarIsChoice() {
        return false;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.activity_testaaa;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        textViewList = new ArrayList<>();
        for (int i = 0; i < xPositions.length; i++) {
            TextView textView = new TextView(mContext);
            textView.setText(content[i]);
            // The loop index becomes the view id, giving the texts ids 0, 1 and 2.
            textView.setId(i);
            textViewList.add(textView);
            // addView comes before setLayout because the parent then supplies layout params, which
            // setLayout reads through getLayoutParams.
            layoutBg.addView(textView);
            setLayout(textView, xPositions[i], yPositions[i]);
        }

    }

    @Override
    protected void setListener() {

    }

    /**
     * Copies the view's current params and turns (x, y) into left and top margins; for text 0 that
     * is left 30 and top 100, with right and bottom set to x and y plus the params' width and
     * height values, which are not measured pixels.
     */
    public static void setLayout(View view, int x, int y) {
        ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(
                view.getLayoutParams());
        margin.setMargins(x, y, x + margin.width, y + margin.height);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                margin);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Index of the text the image layout is moving to; only onAnimationEnd advances it, and it
     * stays at the last index once the chain ends.
     */
    int index = 0;

    @OnClick(R.id.bt_ok)
    public void onClick() {
        setiMagyidong();
    }

    // Moves the image layout from one text view's position to the next, step by step
    private void setiMagyidong() {
        float x1;
        float x2;
        float y1;
        float y2;
        // The first move starts from the layout's own origin; for example, index 0 with a text
        // height of 40 animates from (0, 0) to (30, 140).
        x1 = index == 0 ? 0 : xPositions[index - 1];
        x2 = xPositions[index];
        y1 = index == 0 ? 0 :
                yPositions[index - 1] - textViewList.get(index).getHeight();
        y2 = yPositions[index] + textViewList.get(index).getHeight();
        TranslateAnimation translateAnimation = new TranslateAnimation
                (x1, x2, y1, y2);
        RelativeLayout.LayoutParams linearParams = (RelativeLayout
                .LayoutParams)layoutImag.getLayoutParams();
        // Sizes the moving layout to text 0 before the first move; each later move resizes it to
        // its own target text.
        linearParams.height = textViewList.get(0).getHeight();
        linearParams.width = textViewList.get(0).getWidth();
        layoutImag.setLayoutParams(linearParams);
        translateAnimation.setDuration(3000);
        // setFillAfter keeps the layout drawn at the end offset until onAnimationEnd moves the
        // real view with setX and setY.
        translateAnimation.setFillAfter(true);
        layoutImag.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation
                .AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Moving the real view here lets the next animation be written as deltas starting
                // from 0.
                layoutImag.setX(xPositions[index]);
                layoutImag.setY(yPositions[index]);
                // Each following move is a new Animation that starts from the view's new position
                // and carries this listener on to the next target.
                if (index != xPositions.length - 1) {
                    index++;
                    RelativeLayout.LayoutParams linearParams = (RelativeLayout
                            .LayoutParams)layoutImag.getLayoutParams();
                    linearParams.height = textViewList.get(index).getHeight();
                    linearParams.width = textViewList.get(index).getWidth();
                    layoutImag.setLayoutParams(linearParams);
                    // Deltas between neighbouring texts: going from index 0 to 1 moves by (60,
                    // 200), and from 1 to 2 by (60, 400).
                    TranslateAnimation nextAnimation = new TranslateAnimation(0,
                            xPositions[index] - xPositions[index - 1], 0,
                            yPositions[index] - yPositions[index - 1]);
                    nextAnimation.setDuration(3000);
                    nextAnimation.setAnimationListener(this);
                    layoutImag.startAnimation(nextAnimation);
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
}
