/*
 * Temperature detail page, shown for the TEM display type: it inflates its binding as the root
 * view and sets up the shared title bar. The factory passes the Intent's extras on as arguments.
 */
package com.evdeno.lelife.main.share.fragment.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evdeno.lelife.R;
import com.evdeno.lelife.databinding.FgTemDetailBinding;

public class TemDetailFragment extends DetailDescBaseFragment {

    private FgTemDetailBinding binding;

    public static TemDetailFragment creatTemDetailFragment(Intent intent) {
        // These are the whole extras, so "openWhich" and "displayType" come along too.
        Bundle bundle = intent.getExtras();
        TemDetailFragment f = new TemDetailFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected int loadLayout() {
        return R.layout.fg_bloompress_detail;
    }

    @Override
    protected View loadLayoutView() {
        binding = FgTemDetailBinding.inflate(getLayoutInflater());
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
