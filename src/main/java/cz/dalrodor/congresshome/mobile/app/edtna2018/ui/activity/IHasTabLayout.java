/*
 * Interface for activities that expose their TabLayout and a tab-enabling switch; HomeActivity
 * implements it.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity;

import android.support.design.widget.TabLayout;

public interface IHasTabLayout {
    TabLayout getTabLayout();
    void tabSubscription(boolean enableTabs);
}
