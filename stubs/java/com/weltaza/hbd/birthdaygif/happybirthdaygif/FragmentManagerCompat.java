// Stand-in for androidx.fragment's FragmentManager, over the platform fragment manager.
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.app.FragmentManager;

public class FragmentManagerCompat {
    public final FragmentManager manager;

    public FragmentManagerCompat(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransactionWrapper beginTransaction() {
        return new FragmentTransactionWrapper(manager);
    }
}
