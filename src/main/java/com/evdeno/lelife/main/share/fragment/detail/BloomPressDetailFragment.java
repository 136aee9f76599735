/*
 * Blood pressure detail page: it inflates its binding as the root view and sets up the shared
 * title bar. The static factory passes the launching Intent's extras on as the fragment arguments.
 */
package com.evdeno.lelife.main.share.fragment.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evdeno.lelife.R;
import com.evdeno.lelife.databinding.FgBloompressDetailBinding;

public class BloomPressDetailFragment extends DetailDescBaseFragment {

    private FgBloompressDetailBinding binding;

    public static BloomPressDetailFragment creatBloomPressDetailFragment(Intent intent) {
        // These are the whole extras, so "openWhich" and "displayType" come along too.
        Bundle bundle = intent.getExtras();

        BloomPressDetailFragment f = new BloomPressDetailFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected int loadLayout() {
        return R.layout.fg_bloompress_detail;
    }

    @Override
    protected View loadLayoutView() {
        binding = FgBloompressDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * The binding is read here, so loadLayoutView must already have run.
     */
    @Override
    protected void initView() {
        initTitle(binding.includeTitleBar.titleBar);
    }
}
