// Stand-in for AndroidX Fragment: a framework Fragment; the framework callbacks run the shortened lifecycle names the app overrides.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.s;

public class Fragment extends android.app.Fragment {
    public final s l0 = new s();
    private FragmentManager children;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        x(savedInstanceState);
    }

    // onCreate
    public void x(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return y(inflater, container, savedInstanceState);
    }

    // onCreateView
    public View y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    // getActivity
    public FragmentActivity k() {
        return (FragmentActivity) getActivity();
    }

    // requireActivity
    public FragmentActivity L() {
        FragmentActivity activity = k();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    // getContext
    public Context m() {
        return getContext();
    }

    // requireContext
    public Context M() {
        // Gives the activity and throws the activity message; the library gives getContext() and
        // throws when there is no context.
        return L();
    }

    // getChildFragmentManager
    public FragmentManager l() {
        if (children == null) {
            children = new FragmentManager(getChildFragmentManager(), getActivity());
        }
        return children;
    }

    // startActivity
    public void S(Intent intent) {
        startActivity(intent);
    }
}
