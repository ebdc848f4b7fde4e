/* Stand-in for the support library's Fragment (com.android.support:support-fragment, not served).
 * It cannot extend the framework Fragment: getActivity(), getParentFragment() and
 * getChildFragmentManager() return support types here and are final there. So a support Fragment is
 * held by a framework HostFragment, which the support FragmentManager adds to the framework's
 * FragmentManager and which forwards the lifecycle to it; state questions are answered by the host. */
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {

    HostFragment host;

    private Bundle arguments;

    private FragmentManager childFragmentManager;

    private boolean userVisibleHint = true;

    public Fragment() {
    }

    /** Creates a fragment of the named class through its public no-argument constructor. */
    public static Fragment instantiate(Context context, String fname, Bundle args) {
        try {
            Fragment fragment = (Fragment) context.getClassLoader().loadClass(fname).newInstance();
            if (args != null) {
                args.setClassLoader(fragment.getClass().getClassLoader());
                fragment.setArguments(args);
            }
            return fragment;
        } catch (ReflectiveOperationException e) {
            // The support library wraps these failures in Fragment.InstantiationException rather
            // than IllegalStateException, and it caches loaded classes by name; this stub loads
            // the class again on every call.
            throw new IllegalStateException("Unable to instantiate fragment " + fname, e);
        }
    }

    /** The framework fragment holding this one, made on first use. */
    HostFragment host() {
        if (host == null) {
            host = new HostFragment(this);
            host.setUserVisibleHint(userVisibleHint);
        }
        return host;
    }

    // <editor-fold desc="State">

    public void setArguments(Bundle args) {
        arguments = args;
        if (host != null) {
            host.setSupportArguments(args);
        }
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public final FragmentActivity getActivity() {
        return host == null ? null : (FragmentActivity) host.getActivity();
    }

    public Context getContext() {
        return host == null ? null : host.getContext();
    }

    public final Resources getResources() {
        if (getContext() == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return getContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public final CharSequence getText(int resId) {
        return getResources().getText(resId);
    }

    public View getView() {
        return host == null ? null : host.getView();
    }

    public final int getId() {
        return host == null ? 0 : host.getId();
    }

    public final String getTag() {
        return host == null ? null : host.getTag();
    }

    public final boolean isAdded() {
        return host != null && host.isAdded();
    }

    public final boolean isDetached() {
        return host != null && host.isDetached();
    }

    public final boolean isRemoving() {
        return host != null && host.isRemoving();
    }

    public final boolean isResumed() {
        return host != null && host.isResumed();
    }

    public final boolean isHidden() {
        return host != null && host.isHidden();
    }

    public final boolean isVisible() {
        return host != null && host.isVisible();
    }

    /** The manager this fragment was added to: its parent's child manager or the activity's. */
    public final FragmentManager getFragmentManager() {
        if (host == null || host.getFragmentManager() == null) {
            return null;
        }
        Fragment parent = getParentFragment();
        if (parent != null) {
            return parent.getChildFragmentManager();
        }
        return getActivity().getSupportFragmentManager();
    }

    public final FragmentManager getChildFragmentManager() {
        if (childFragmentManager == null) {
            childFragmentManager = new FragmentManager(null, this);
        }
        return childFragmentManager;
    }

    public final Fragment getParentFragment() {
        return host == null ? null : HostFragment.supportOf(host.getParentFragment());
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        userVisibleHint = isVisibleToUser;
        if (host != null) {
            host.setUserVisibleHint(isVisibleToUser);
        }
    }

    public void setMenuVisibility(boolean menuVisible) {
        host().setMenuVisibility(menuVisible);
    }

    public void setHasOptionsMenu(boolean hasMenu) {
        host().setHasOptionsMenu(hasMenu);
    }

    public final LayoutInflater getLayoutInflater() {
        return host.getLayoutInflater();
    }

    public void startActivity(Intent intent) {
        // With no host this and startActivityForResult throw NullPointerException, where the
        // support library throws IllegalStateException saying the fragment is not attached to an
        // activity.
        host.startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        host.startActivityForResult(intent, requestCode);
    }

    // </editor-fold>

    // <editor-fold desc="Lifecycle, called by the host">

    public void onAttach(Context context) {
        Activity activity = host.getActivity();
        if (activity != null) {
            onAttach(activity);
        }
    }

    /** @deprecated use {@link #onAttach(Context)} */
    @Deprecated
    public void onAttach(Activity activity) {
    }

    /**
     * The support library throws SuperNotCalledException when an override of this or another
     * lifecycle callback skips the super call. These bodies set no flag and nothing checks one, so
     * such overrides go unnoticed here.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return host.superGetLayoutInflater(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onHiddenChanged(boolean hidden) {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    public void onPrepareOptionsMenu(Menu menu) {
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    // </editor-fold>
}
