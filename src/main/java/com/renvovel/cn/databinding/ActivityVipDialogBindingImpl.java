/*
 * Concrete binding for the VIP purchase dialog layout. The constructor walks the inflated view
 * tree once and fills a twenty-slot array with the root and nineteen id-tagged views. It then
 * casts all nineteen and passes them to the parent, including a ShapeRelativeLayout and a
 * VoucherView. Nothing is bound from variables, so after construction the dirty flag is the only
 * moving part. invalidateAll sets it and asks for a rebind, hasPendingBindings reads it under the
 * same lock, and executeBindings clears it.
 */
package com.renvovel.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.renvovel.cn.R;
import com.renvovel.cn.view.VoucherView;

public class ActivityVipDialogBindingImpl extends ActivityVipDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.ll_rights, 2);
        sViewsWithIds.put(R.id.recycleView, 3);
        sViewsWithIds.put(R.id.tv_fee_tip, 4);
        sViewsWithIds.put(R.id.ll_pay, 5);
        sViewsWithIds.put(R.id.ll_pay_type, 6);
        sViewsWithIds.put(R.id.iv_pay, 7);
        sViewsWithIds.put(R.id.tv_pay, 8);
        sViewsWithIds.put(R.id.iv_arrow, 9);
        sViewsWithIds.put(R.id.rv_comments, 10);
        sViewsWithIds.put(R.id.voucher, 11);
        sViewsWithIds.put(R.id.rl_buy, 12);
        sViewsWithIds.put(R.id.tv_buy_vip, 13);
        sViewsWithIds.put(R.id.tv_count_down, 14);
        sViewsWithIds.put(R.id.rl_agreement_check, 15);
        sViewsWithIds.put(R.id.tv_read, 16);
        sViewsWithIds.put(R.id.ll_auto, 17);
        sViewsWithIds.put(R.id.checkboxFee, 18);
        sViewsWithIds.put(R.id.tv_agreement, 19);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityVipDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the root plus the nineteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityVipDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are not in slot order: for example, the CheckBox is slot 18 and the
        // VoucherView slot 11. Each index must match the slot its id received, and each cast must
        // match the view's class in the layout, or ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[18]
            , (ImageView) bindings[9]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[17]
            , (ShapeRelativeLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (LinearLayout) bindings[15]
            , (RelativeLayout) bindings[12]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[19]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[16]
            , (VoucherView) bindings[11]
            );
        // Slot 0 is the root, which the layout must declare as a LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers run once super returns, so this call replaces the all-ones start
        // value with 1.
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
            // The flag is read under the same lock as the writes, so a flag set on another thread
            // is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so running the bindings only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
