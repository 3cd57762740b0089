/*
 * Keeps the five views of the musician cover layout in step with one PersonBean: the image gets
 * its cover string, and three TextViews get its name, title and description. setPerson,
 * whole-object notifications from an observable person and invalidateAll each OR a bit into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * object's lock and pushes the values to the views. Bit 0x1 stands for the person and 0x2 for a
 * full refresh. Because all four values are read together, any set bit rewrites all four views.
 */
package com.lorririx.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CoverViewMusicerBindingImpl extends CoverViewMusicerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public CoverViewMusicerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and collects the five tagged views into an array by
        // tag index; the two static tables are null because there are no included layouts and no
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CoverViewMusicerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: slot 0 holds the person registered in setPerson, and its changes
        // come back through onFieldChange with localFieldId 0.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each lookup tag once the view has been found leaves View.getTag free for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root, so a later bind or DataBindingUtil lookup on the same
        // view returns this instance.
        setRootTag(root);
        // Marks everything dirty so the first pass writes all views even if setPerson is never
        // called; with a null person they receive null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: bit 0x2 alone already satisfies the 0x3 mask
                // in executeBindings, so earlier bits add nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment a flag is set until executeBindings clears the flags, for
            // example right after construction or after setPerson.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is the same id that setPerson announces. Any other id leaves the binding
        // untouched and returns false, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (8 == variableId) {
            setPerson((com.lorririx.app.bean.PersonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPerson(@Nullable com.lorririx.app.bean.PersonBean Person) {
        // Moves slot 0 to the new person: the previous object is no longer observed, and the new
        // one is observed if it can report changes; null just drops the old registration.
        updateRegistration(0, Person);
        this.mPerson = Person;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding object itself that its person variable changed, which
        // is separate from refreshing the views.
        notifyPropertyChanged(8);
        // Schedules a binding pass rather than running executeBindings inline.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists here, so any other localFieldId returns false and triggers
                // nothing.
                return onChangePerson((com.lorririx.app.bean.PersonBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePerson(com.lorririx.app.bean.PersonBean Person, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks the person dirty; a notification
        // naming one specific property returns false and leaves the views unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change that arrives while the views
            // are being set raises fresh bits and a new pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String personCoverImg = null;
        java.lang.String personDescription = null;
        java.lang.String personName = null;
        java.lang.String personTitle = null;
        com.lorririx.app.bean.PersonBean person = mPerson;

        // 0x3 is the person bit plus the refresh bit. After setPerson from a clean state the flags
        // are 0x1, and 0x1 & 0x3 = 1, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null person the four locals keep their null defaults, so the image and
                // the three text views are all given null.
                if (person != null) {
                    // read person.coverImg
                    personCoverImg = person.getCoverImg();
                    // read person.description
                    personDescription = person.getDescription();
                    // read person.name
                    personName = person.getName();
                    // read person.title
                    personTitle = person.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorririx.app.binding.image.ViewAdapter.setImg(this.mboundView1, personCoverImg, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, personName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, personTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, personDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): person
        flag 1 (0x2L): null
    flag mapping end*/
}
