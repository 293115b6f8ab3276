/*
 * Builds the feedback screen binding from an inflated view tree. mapBindings fills a seven-slot
 * array, and the constructor hands six views to the parent, keeps the root LinearLayout, tags it
 * and marks a rebind. With no variables to evaluate, binding only clears a dirty flag that
 * invalidateAll, hasPendingBindings and executeBindings share under the object's lock.
 */
package com.renvovel.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvovel.cn.R;

public class ActivityFeedBackBindingImpl extends ActivityFeedBackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.rl_type, 2);
        sViewsWithIds.put(R.id.tv_type, 3);
        sViewsWithIds.put(R.id.editTextContent, 4);
        sViewsWithIds.put(R.id.editContact, 5);
        sViewsWithIds.put(R.id.txtSubmit, 6);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityFeedBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFeedBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order: editContact comes first but
        // lives in slot 5 and editTextContent in slot 4, so each index must match the table above.
        super(bindingComponent, root, 0
            , (EditText) bindings[5]
            , (EditText) bindings[4]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the inflated root carried before setRootTag records this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the argument is ignored and every id reports as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
