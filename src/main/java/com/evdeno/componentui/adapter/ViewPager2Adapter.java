/*
 * Backs a ViewPager2 with an ordered list of fragment instances. Pages are added by chaining
 * addFragment, and each position maps straight to the list. createFragment hands the pager the
 * stored instance rather than building a new one.
 */
package com.evdeno.componentui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPager2Adapter extends FragmentStateAdapter {

    private final List<Fragment> fragmentList;

    public ViewPager2Adapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        fragmentList = new ArrayList<>();
    }

    /**
     * 添加Fragment
     *
     * @param fragment 需要添加的Fragment
     * @return 返回当前适配器
     */
    public ViewPager2Adapter addFragment(Fragment fragment) {
        fragmentList.add(fragment);
        // Returns the adapter so that several adds can be chained in one expression.
        return this;
    }

    /**
     * 获取所有的Fragment
     *
     * @return 返回所有的fragment
     */
    public List<Fragment> getFragments() {
        // This is the adapter's own list, not a copy, so changes made through it alter the pages
        // the pager sees.
        return fragmentList;
    }

    /**
     * 移除指定位置的Fragment
     *
     * @param index 需要移除的位置
     */
    public void removeFragment(int index) {
        // Later fragments shift down one position. An index outside 0 to size-1 throws
        // IndexOutOfBoundsException.
        fragmentList.remove(index);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The page fragment is the same instance passed to addFragment, in the order it was added.
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return fragmentList.size();
    }

    public Fragment getFragment(int position) {
        return fragmentList.get(position);
    }
}
