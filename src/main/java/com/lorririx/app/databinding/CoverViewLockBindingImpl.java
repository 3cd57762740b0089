/*
 * Keeps one nullable LockBean and a single dirty boolean. setLock and invalidateAll both set the
 * flag and request a rebind; executeBindings clears the flag and then copies the bean's image
 * resources into the two ImageViews.
 */
package com.lorririx.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorririx.app.bean.LockBean;

/**
 * Binds one lock badge of the sign-in page (layout cover_view_lock): its picture, grey while the
 * group is locked, and its star grade.
 */
public class CoverViewLockBindingImpl extends CoverViewLockBinding {
    private final ImageView picture;
    private final ImageView grade;
    @Nullable
    private LockBean mLock;
    /**
     * Starts true so the first pass counts as pending even before setLock; it is read and written
     * only under the instance lock.
     */
    private boolean dirty = true;

    public CoverViewLockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the picture and 2 the grade, so no id table or includes
        // are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private CoverViewLockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        picture = (ImageView) bindings[1];
        picture.setTag(null);
        grade = (ImageView) bindings[2];
        grade.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLock(@Nullable LockBean lock) {
        // Any call, including null or the same bean again, forces a rebind; changes made inside
        // the bean are not observed and only show after setLock or invalidateAll.
        mLock = lock;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so the lock can only be set through setLock.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        // With no bean the views keep whatever images they last showed.
        if (mLock == null) return;
        // For example, a locked bean shows getLockImg; after isLock turns false and a rebind runs,
        // getBg is shown instead.
        picture.setImageResource(mLock.isLock() ? mLock.getLockImg() : mLock.getBg());
        grade.setImageResource(mLock.getGrade());
    }
}
