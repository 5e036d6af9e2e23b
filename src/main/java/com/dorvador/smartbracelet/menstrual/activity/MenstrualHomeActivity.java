/*
 * Shows the menstrual section's main screen: a ViewPager2 of fragments switched by a TabLayout of
 * three icon tabs, styled from the fixed DEFAULT_THEME. initViews sets the adapter, applies the
 * theme, adds and tints the tabs and links selection to pages, with swiping turned off.
 * handleWindowInsets makes room for the navigation bar, and update finishes the activity on a
 * FinishOldMenstrualHomeActivityEvent.
 */
package com.dorvador.smartbracelet.menstrual.activity;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorvador.base.activity.BaseViewBindingActivity;
import com.dorvador.smartbracelet.R;
import com.dorvador.smartbracelet.databinding.ActivityMenstrualHomeBinding;
import com.dorvador.smartbracelet.menstrual.adapter.MenstrualHomeFragmentsAdapter;
import com.dorvador.smartbracelet.menstrual.event.FinishOldMenstrualHomeActivityEvent;
import com.dorvador.smartbracelet.menstrual.theme.MyCustomTheme;

public class MenstrualHomeActivity extends BaseViewBindingActivity<ActivityMenstrualHomeBinding> {

    /**
     * Public and static, so other classes can read it; this activity uses only its background
     * image and theme color.
     */
    public static final MyCustomTheme DEFAULT_THEME = new MyCustomTheme(R.drawable.theme10_bg, R.color.theme10, R.color.theme_7_bg, false);

    /**
     * Tabs are added in this order and onTabSelected sends tab position i to pager page i, so the
     * order must match the adapter's pages.
     */
    private final int[] tabIcons = {
            R.drawable.ic_home, R.drawable.ic_calendar, R.drawable.ic_settings_gear
    };

    @Override
    protected ActivityMenstrualHomeBinding inflateViewBinding(LayoutInflater layoutInflater) {
        return ActivityMenstrualHomeBinding.inflate(layoutInflater);
    }

    @Override
    protected void handleWindowInsets(int statusBarHeight, int navigationBarHeight) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mContentViewBinding.tabLayout.getLayoutParams();
        // Only a fixed positive height is extended; MATCH_PARENT (-1) and WRAP_CONTENT (-2) stay
        // as they are. E.g. 56 px with a 48 px navigation bar becomes 104 px.
        if (layoutParams.height > 0) {
            layoutParams.height = layoutParams.height + navigationBarHeight;
        }
        mContentViewBinding.tabLayout.setPadding(
                mContentViewBinding.tabLayout.getPaddingLeft(),
                mContentViewBinding.tabLayout.getPaddingTop(),
                mContentViewBinding.tabLayout.getPaddingRight(),
                mContentViewBinding.tabLayout.getPaddingBottom() + navigationBarHeight
        );
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {
        mContentViewBinding.viewPager.setAdapter(new MenstrualHomeFragmentsAdapter(getSupportFragmentManager(), getLifecycle()));
        // Keeps up to 3 pages on either side of the current one alive, so with three tabs no page
        // is destroyed when switching.
        mContentViewBinding.viewPager.setOffscreenPageLimit(3);
        ViewPager2 viewPager = mContentViewBinding.viewPager;
        viewPager.setUserInputEnabled(false);

        setUpTheme();
        TabLayout tabLayout = mContentViewBinding.tabLayout;
        // The listener is attached after these tabs, so the first tab's automatic selection does
        // not move the pager, which starts at page 0 anyway.
        for (int tabIcon : tabIcons) {
            tabLayout.addTab(tabLayout.newTab().setIcon(tabIcon));
        }
        // Tints every icon, selected or not, with the same theme color that setUpTheme gives the
        // indicator.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).getIcon().setColorFilter(
                    ContextCompat.getColor(this, DEFAULT_THEME.getThemeColor()), PorterDuff.Mode.SRC_IN
            );
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mContentViewBinding.viewPager.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void setUpTheme() {
        RelativeLayout mainParentLayout = mContentViewBinding.mainParentLayout;
        Resources resources = getResources();
        mainParentLayout.setBackground(resources.getDrawable(DEFAULT_THEME.getBgImg()));
        mContentViewBinding.tabLayout.setSelectedTabIndicatorColor(getResources().getColor(DEFAULT_THEME.getThemeColor()));
    }

    @Override
    public void update(Object arg) {
        if (arg instanceof FinishOldMenstrualHomeActivityEvent) {
            finish();
        }
    }
}
