/*
 * Full-screen image previewer. start packs a list of image URLs and a starting index into the
 * Intent, and initData reads them back, fills a ViewPager through PageAdapter and shows a 1-based
 * "current / total" counter. The page listener keeps current and the counter in step as the user
 * swipes. The "images" and "cur" extra keys must match between start and initData.
 */
package com.evdeno.lelife.common.bigimage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.TitleActivity;
import com.evdeno.lelife.databinding.ActivityBigImageBinding;

import java.util.ArrayList;
import java.util.List;

public class BigImageActivity extends TitleActivity {


    private ActivityBigImageBinding binding;
    private PageAdapter pagerAdapter;

    private int current;
    private ArrayList<String> imageList;

    @Override
    protected View loadLayoutView() {
        binding = ActivityBigImageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected int loadLayoutId() {
        // Returns 0 because the layout comes from the view binding inflated in loadLayoutView.
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        initTitle(binding.includeTitleBar.titleBar);

        binding.includeTitleBar.titleBar.setTitle(R.string.preview);

        // initData can finish the activity and return early when the list is null or empty; the
        // listener below is still attached afterwards.
        initData();

        addListener();

    }

    private void addListener() {
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Stores the zero-based page index and displays it plus one, so the first page
                // reads 1.
                current = position;
                binding.tvCur.setText((current + 1) + "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initData() {

        Intent intent = getIntent();

        imageList = intent.getStringArrayListExtra("images");

        current = intent.getIntExtra("cur", 0);

        // A missing or empty list leaves nothing to show, so the activity closes instead of
        // building an empty pager.
        if (imageList == null || imageList.size() == 0) {
            finish();
            return;
        }

        pagerAdapter = new PageAdapter(imageList, mContext);


        binding.viewpager.setAdapter(pagerAdapter);

        // With cur = 2 and five images, the pager opens on the third image and the labels read 3
        // and 5.
        binding.viewpager.setCurrentItem(current);

        binding.tvCur.setText((current + 1) + "");
        binding.tvTotal.setText(imageList.size() + "");
    }


    public static void start(Context context, ArrayList<String> images, int current) {
        Intent intent = new Intent(context, BigImageActivity.class);
        intent.putExtra("cur", current);
        intent.putStringArrayListExtra("images", images);
        context.startActivity(intent);
    }

    /**
     * Builds one zoomable PhotoView per page on demand and returns that view itself as the page
     * key, which is why isViewFromObject compares by identity and destroyItem removes the same
     * object.
     */
    public class PageAdapter extends PagerAdapter {


        List<String> imagesUrl;
        Context context;

        public PageAdapter(List<String> imagesUrl, Context context) {
            this.imagesUrl = imagesUrl;
            this.context = context;
        }

        @Override
        public int getCount() {
            // Treats a null or empty list as zero pages.
            return imagesUrl != null && imagesUrl.size() != 0 ? imagesUrl.size() : 0;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            String imageUrl = imagesUrl.get(position);

            PhotoView photoView = new PhotoView(context);
            // Glide loads the URL asynchronously, so the view is added to the pager before its
            // image arrives.
            Glide.with(context).load(imageUrl).into(photoView);
            container.addView(photoView);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }
}
