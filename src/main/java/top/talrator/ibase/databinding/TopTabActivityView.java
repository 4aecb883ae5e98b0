/*
 * Binding base for a screen with a tab bar, a CommonTitleBar and a ViewPager. It only holds the
 * three views as public final references passed in by a subclass, along with the local field
 * count.
 */
package top.talrator.ibase.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import top.talrator.ui.CommonTitleBar;

public abstract class TopTabActivityView extends ViewDataBinding {

    public final TabLayout topTabBar;

    public final CommonTitleBar topTitleBar;

    public final ViewPager topViewPage;

    protected TopTabActivityView(Object bindingComponent, View root, int localFieldCount
        , TabLayout topTabBar
        , CommonTitleBar topTitleBar
        , ViewPager topViewPage
        ) {
        super(bindingComponent, root, localFieldCount);
        this.topTabBar = topTabBar;
        this.topTitleBar = topTitleBar;
        this.topViewPage = topViewPage;
    }
}
