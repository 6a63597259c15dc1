// Stand-in for androidx.fragment's Fragment, over the platform fragment.
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.app.Fragment;

public class BaseFragment extends Fragment {
}
