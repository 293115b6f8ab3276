/*
 * Turns an inflated layout with a ScrollView root into a FragmentMineBinding whose 21 view fields
 * are filled in, without applying any variables or expressions. The public constructor has
 * mapBindings gather the views into an array. The private constructor casts each slot for the
 * superclass, registers this binding on the root and schedules one pass. After that, invalidateAll
 * sets mDirtyFlags, hasPendingBindings reads it and executeBindings clears it, all under the
 * object's lock.
 */
package com.renvovel.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvovel.cn.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.tv_login, 2);
        sViewsWithIds.put(R.id.iv_sex, 3);
        sViewsWithIds.put(R.id.tv_id, 4);
        sViewsWithIds.put(R.id.rl_not_vip, 5);
        sViewsWithIds.put(R.id.tv_vip_subtext, 6);
        sViewsWithIds.put(R.id.tv_vip_open, 7);
        sViewsWithIds.put(R.id.tv_male, 8);
        sViewsWithIds.put(R.id.tv_female, 9);
        sViewsWithIds.put(R.id.rl_base, 10);
        sViewsWithIds.put(R.id.rl_center, 11);
        sViewsWithIds.put(R.id.rl_quick, 12);
        sViewsWithIds.put(R.id.rl_video, 13);
        sViewsWithIds.put(R.id.rl_idea, 14);
        sViewsWithIds.put(R.id.rl_service, 15);
        sViewsWithIds.put(R.id.rl_share, 16);
        sViewsWithIds.put(R.id.rl_agreement, 17);
        sViewsWithIds.put(R.id.rl_privacy, 18);
        sViewsWithIds.put(R.id.rl_about, 19);
        sViewsWithIds.put(R.id.rl_unlogin, 20);
        sViewsWithIds.put(R.id.rl_signout, 21);
    }
    @NonNull
    private final ScrollView rootLayout;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 22 slots: the root at 0 plus the 21 ids above. The count must stay above the
        // highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing observable is tracked. Each cast must
        // match the view's type in the layout or a ClassCastException is thrown. The argument
        // order follows the superclass constructor, not slot order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[19]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        this.rootLayout = (ScrollView) bindings[0];
        // Clears the root's tag once mapping is done. Then setRootTag stores this binding on the
        // root, so later lookups from that view return this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already run after super() and set mDirtyFlags to all ones.
        // This call replaces it with 0x1 and schedules the first executeBindings.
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
        // Returns true for any variableId and ignores the value, storing nothing.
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
