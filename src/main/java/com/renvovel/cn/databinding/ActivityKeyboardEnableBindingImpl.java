/*
 * Creates the keyboard enabling binding. mapBindings spreads the tree over seven slots, with the
 * root LinearLayout in slot 0 and the six mapped views in slots 1 to 6. The constructor passes
 * those views up, tags the root and requests a rebind. With no variables or observable fields, a
 * single dirty flag under the object's lock is the only state that invalidateAll,
 * hasPendingBindings and executeBindings share.
 */
package com.renvovel.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvovel.cn.R;

public class ActivityKeyboardEnableBindingImpl extends ActivityKeyboardEnableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.ll_step1, 2);
        sViewsWithIds.put(R.id.ll_step2, 3);
        sViewsWithIds.put(R.id.rl_switch, 4);
        sViewsWithIds.put(R.id.vv_guide, 5);
        sViewsWithIds.put(R.id.btn_step_1, 6);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityKeyboardEnableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityKeyboardEnableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnStep1 is the second parameter but reads slot 6, because its id is listed last in the
        // table; every index must track that table.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[4]
            , (VideoView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view after its old tag is cleared, so later lookups
        // from the view find it.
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
        boolean variableSet = true;
            // No variables exist, so the value is dropped and true is returned for any id.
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
