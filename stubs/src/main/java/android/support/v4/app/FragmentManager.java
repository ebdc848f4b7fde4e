/* Stand-in for the support library's FragmentManager (com.android.support:support-fragment, not
 * served): wraps a framework FragmentManager (the activity's, or the child manager of a support
 * fragment's host) and answers with the support fragments its HostFragments hold. */
package android.support.v4.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {

    private final FragmentActivity activity;

    private final Fragment parent;

    FragmentManager(FragmentActivity activity, Fragment parent) {
        this.activity = activity;
        this.parent = parent;
    }

    android.app.FragmentManager framework() {
        return activity != null ? activity.getFragmentManager() : parent.host().getChildFragmentManager();
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(framework().beginTransaction());
    }

    public boolean executePendingTransactions() {
        return framework().executePendingTransactions();
    }

    public Fragment findFragmentById(int id) {
        return HostFragment.supportOf(framework().findFragmentById(id));
    }

    public Fragment findFragmentByTag(String tag) {
        return HostFragment.supportOf(framework().findFragmentByTag(tag));
    }

    /** The support fragments currently added to this manager. */
    public List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        // Framework fragments in the same manager are left out of this list, since the real
        // support manager never holds them.
        for (android.app.Fragment fragment : framework().getFragments()) {
            Fragment support = HostFragment.supportOf(fragment);
            if (support != null) {
                fragments.add(support);
            }
        }
        return fragments;
    }

    public void popBackStack() {
        framework().popBackStack();
    }

    public boolean popBackStackImmediate() {
        return framework().popBackStackImmediate();
    }

    public int getBackStackEntryCount() {
        return framework().getBackStackEntryCount();
    }
}
