/*
 * Full-screen pager over the shared Constants.Pictures list, opened at the position given by the
 * "index" intent extra. ImageaAdapter creates a zoomable PhotoView for each page and loads it with
 * Glide. It chooses between a string already holding ImageUrl, a path accepted by
 * Constants.fileIsExists, or a relative path that gets the ImageUrl prefix. Tapping a photo closes
 * the activity, and GuidePageChangeListener keeps the "current/total" counter in step with the
 * selected page.
 */
package com.talrevex.dandy.shanhaijin.activity;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.talrevex.dandy.shanhaijin.R;
import com.talrevex.dandy.shanhaijin.base.BaseActivity;
import com.talrevex.dandy.shanhaijin.utils.Constants;
import com.talrevex.dandy.shanhaijin.view.ViewPagerFixed;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PictureCarouselActivity extends BaseActivity {
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.viewpager)
    ViewPagerFixed viewpager;
    private ImageView[] imageViews;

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
        return R.layout.activity_picture_carousel;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The adapter is installed before setCurrentItem so that the pager has pages to move to.
        viewpager.setAdapter(new ImageaAdapter(this));
        viewpager.setOnPageChangeListener(new GuidePageChangeListener());
        // The zero-based index is shown one-based: an "index" of "2" with 5 pictures gives "3/5",
        // because the int addition runs before string concatenation. A missing or non-numeric
        // extra makes parseInt throw NumberFormatException.
        tvNum.setText(Integer.parseInt(getIntent().getStringExtra("index")) + 1 + "/" + Constants.Pictures.size());
        viewpager.setCurrentItem(Integer.parseInt(getIntent().getStringExtra("index")));
    }

    @Override
    protected void setListener() {
    }

    public class ImageaAdapter extends PagerAdapter {
        Context mContext;

        public ImageaAdapter(Context mContext) {
            this.mContext = mContext;
        }

        @Override
        public int getCount() {
            return Constants.Pictures.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the page view itself, so an identity comparison is enough.
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            // Removes the view that instantiateItem added once the pager discards that page.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final PhotoView imageView = new PhotoView(mContext);
            // Strings that already contain ImageUrl are loaded as given, and strings accepted by
            // fileIsExists are loaded as paths. Anything else is prefixed, so "a.jpg" becomes
            // ImageUrl + "a.jpg".
            if (Constants.Pictures.get(position).contains(Constants.ImageUrl)) {
                // Every branch shows carousel_bg both while loading and when loading fails.
                Glide.with(getApplicationContext())
                        .load(Constants.Pictures.get(position))
                        .placeholder(R.drawable.carousel_bg)
                        .error(R.drawable.carousel_bg)
                        .into(imageView);
            } else if (Constants.fileIsExists(Constants.Pictures.get(position))) {
                Glide.with(getApplicationContext())
                        .load(Constants.Pictures.get(position))
                        .placeholder(R.drawable.carousel_bg)
                        .error(R.drawable.carousel_bg)
                        .into(imageView);
            } else {
                Glide.with(getApplicationContext())
                        .load(Constants.ImageUrl+Constants.Pictures.get(position))
                        .placeholder(R.drawable.carousel_bg)
                        .error(R.drawable.carousel_bg)
                        .into(imageView);
            }
            // A tap anywhere on the photo finishes the activity, closing the carousel.
            imageView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float v, float v1) {
                    finish();
                }
            });
            container.addView(imageView);
            return imageView;
        }
    }

    class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int arg0) {
            // Page positions are zero-based, so page 0 of 4 reads "1/4".
            tvNum.setText(arg0 + 1 + "/" + Constants.Pictures.size());
        }
    }
}
