// Stand-in for androidx.fragment's FragmentTransaction, over the platform one; commit runs it at once.
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

public class FragmentTransactionWrapper {
    private final FragmentManager manager;
    private final FragmentTransaction transaction;

    public FragmentTransactionWrapper(FragmentManager manager) {
        this.manager = manager;
        this.transaction = manager.beginTransaction();
    }

    public FragmentTransactionWrapper replace(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    /**
     * Runs at once, allowing state loss; androidx commit is deferred and checks saved state.
     */
    public int commit() {
        int id = transaction.commitAllowingStateLoss();
        manager.executePendingTransactions();
        return id;
    }
}
