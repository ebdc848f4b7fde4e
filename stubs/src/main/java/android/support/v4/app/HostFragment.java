/* Part of the stand-in for the support library's Fragment (com.android.support:support-fragment, not
 * served; the real library has no such class): the framework fragment that hosts one support Fragment,
 * which cannot itself be a framework fragment (see Fragment). It lives in the framework FragmentManager
 * and forwards every lifecycle call to the support Fragment; recreated by the framework, it rebuilds
 * its support Fragment from the class name and arguments kept in its own arguments. */
package android.support.v4.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

public class HostFragment extends android.app.Fragment {

    private static final String KEY_CLASS = "android.support:fragment_class";
    private static final String KEY_ARGS = "android.support:fragment_args";

    Fragment fragment;

    /** Used by the framework when it recreates the fragment from saved state. */
    public HostFragment() {
    }

    HostFragment(Fragment fragment) {
        this.fragment = fragment;
        Bundle arguments = new Bundle();
        arguments.putString(KEY_CLASS, fragment.getClass().getName());
        arguments.putBundle(KEY_ARGS, fragment.getArguments());
        setArguments(arguments);
    }

    void setSupportArguments(Bundle args) {
        getArguments().putBundle(KEY_ARGS, args);
    }

    LayoutInflater superGetLayoutInflater(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (fragment == null) {
            fragment = Fragment.instantiate(context, getArguments().getString(KEY_CLASS),
                    getArguments().getBundle(KEY_ARGS));
            fragment.host = this;
        }
        fragment.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragment.onCreate(savedInstanceState);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return fragment.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return fragment.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragment.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fragment.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        fragment.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        fragment.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        fragment.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        fragment.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        fragment.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        fragment.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        fragment.onDetach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        fragment.onSaveInstanceState(outState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        fragment.onHiddenChanged(hidden);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        fragment.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        fragment.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return fragment.onOptionsItemSelected(item);
    }

    @Override
    public String toString() {
        return "HostFragment{" + fragment + "}";
    }

    static Fragment supportOf(android.app.Fragment fragment) {
        return fragment instanceof HostFragment ? ((HostFragment) fragment).fragment : null;
    }
}
