// Stand-in for Fragmentation's SupportFragment (me.yokeyword:fragmentation): a Fragment keeping its
// activity in _mActivity.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

public class SupportFragment extends Fragment {

    protected FragmentActivity _mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fragmentation rejects activities lacking ISupportActivity; this doesn't.
        _mActivity = getActivity();
    }
}
