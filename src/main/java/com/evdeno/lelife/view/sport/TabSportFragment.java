/*
 * Builds a sport screen from a tab strip and a four-page pager. The pager holds running, indoor
 * running, step and cycling fragments in a fixed order. TabLayoutMediator labels each tab from the
 * sportArr string array by its position. The selected tab swaps its label for a large bold custom
 * TextView, and the tab drops that view again once it is deselected. The add button asks the host
 * activity to open its menu dialog, but only when that host is a MainUIActivity.
 */
package com.evdeno.lelife.view.sport;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.evdeno.common.base.BaseFragment;
import com.evdeno.common.base.NoViewModel;
import com.evdeno.componentui.adapter.ViewPager2Adapter;
import com.evdeno.componentui.utils.UIHelper;
import com.evdeno.lelife.R;
import com.evdeno.lelife.databinding.FragmentTabSportBinding;
import com.evdeno.lelife.view.MainUIActivity;

public class TabSportFragment extends BaseFragment<NoViewModel, FragmentTabSportBinding> {
    private ViewPager2Adapter adapter;

    @Override
    public void initViews() {
        // Stretches the spacer view to full width and to the system status bar height, so the
        // content below starts under the bar.
        UIHelper.setViewSize(mBinding.statusBarLayout.statusBar, ViewGroup.LayoutParams.MATCH_PARENT, UIHelper.getStatusBarHeight());

        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A fresh TextView is built on every selection. It copies the tab's current text,
                // so the tab must already be labelled when this runs.
                TextView textView = new TextView(mContext);
                textView.setTextSize(24);
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
                textView.setText(tab.getText());
                textView.getPaint().setFakeBoldText(true);
                textView.setGravity(Gravity.CENTER);
                tab.setCustomView(textView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Clearing the custom view returns the tab to its default text look.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mBinding.ibAdd.setOnClickListener(view -> showMenu());

        // The order of addFragment calls fixes each page's position. It must match the order of
        // entries in R.array.sportArr, which the mediator indexes by position. An array with fewer
        // than four entries would throw ArrayIndexOutOfBoundsException.
        adapter = new ViewPager2Adapter(requireActivity());
        adapter.addFragment(new RunFragment());
        adapter.addFragment(new IndoorRunFragment());
        adapter.addFragment(new StepFragment());
        adapter.addFragment(new CyclingFragment());
        mBinding.viewPager2.setAdapter(adapter);
        // Swiping is off, so the pages change only through tab clicks.
        mBinding.viewPager2.setUserInputEnabled(false);

        String[] stringArray = getResources().getStringArray(R.array.sportArr);
        new TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager2, (tab, position) -> tab.setText(stringArray[position])).attach();

    }

    public void showMenu(){
        // Any other host context makes the add button do nothing.
        if(mContext instanceof MainUIActivity){
            ((MainUIActivity)mContext).showMenuDialog();
        }
    }
}
