/*
 * Shows the recharge price list as selectable product cards and runs a price animation on the
 * first card. Binding position 0 records that card's layout in priceLayout and its effective price
 * in realPrice. priceAnimation and priceScale then work on that layout, so they rely on position 0
 * having been bound first. A card tap reports the position and VIP cycle to the listener and moves
 * the selection with a full redraw.
 */
package com.renvovel.cn.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renvovel.cn.R;
import com.renvovel.cn.entity.Product;
import com.renvovel.common.adapter.CommonAdapter;
import com.renvovel.common.adapter.CommonViewHolder;
import com.renvovel.common.util.NumberUtils;

/**
 * 充值界面价格列表
 */
public class ProductAdapter extends CommonAdapter<Product> {

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Index of the highlighted card, 0 at start; getSelectPosition lets the caller read the chosen
     * card.
     */
    private int selectPosition = 0;
    private boolean isAnimation = false;
    /**
     * Amount added to realPrice to give the starting value of the count-down animation.
     */
    private static final float VOUCHER_PRICE = 88f; //卡券抵扣
    private float realPrice;

    private int cheapItem = -1; //特价项position

    private boolean isShowCheap;
    private boolean isCheap = false; //是否有特价

    public ProductAdapter(Context context) {
        super(context, R.layout.item_order_product);
        this.context = context;
    }

    public ProductAdapter(Context context, boolean isShowCheap) {
        super(context, R.layout.item_order_product);
        this.context = context;
        this.isShowCheap = isShowCheap;
    }

    private Context context;

    public int getSelectPosition() {
        return selectPosition;
    }

    @Override
    public void convert(CommonViewHolder holder, Product pro, int position) {
        ViewDataBinding bind = holder.getBinding();
        ConstraintLayout cl_back = bind.getRoot().findViewById(R.id.cl_back);
        TextView txtTitle = bind.getRoot().findViewById(R.id.txtTitle);
        TextView tv_special = bind.getRoot().findViewById(R.id.tv_special);
        TextView txtPrice = bind.getRoot().findViewById(R.id.txtPrice);
        TextView txtDetail = bind.getRoot().findViewById(R.id.txtDetail);

        if (position == 0) {
            tv_special.setVisibility(View.VISIBLE);
            priceLayout = cl_back;
            // Takes the first-pay price when it is nonzero, else the regular pay price, parsed
            // from its formatted string. For example, a first-pay price of 0 with a pay price
            // format of "30.00" gives realPrice 30.0.
            realPrice = Float.parseFloat(pro.getFirstPayPrice() == 0 ? pro.getPayPriceFormat() : pro.getFirstPayPriceFormat());
        } else {
            tv_special.setVisibility(View.GONE);
        }
        if (selectPosition == position) {
            cl_back.setBackground(context.getResources().getDrawable(R.drawable.btn_vip_special));
        } else {
            cl_back.setBackground(context.getResources().getDrawable(R.drawable.bg_color_fff3f5f7_radius_17));
        }
        // A zero first-pay price means there is no first-purchase price, so the regular formatted
        // price is shown.
        if (pro.getFirstPayPrice() == 0 || pro.getFirstPayPrice() == 0.0) {
            txtPrice.setText(pro.getPayPriceFormat());
        } else {
            txtPrice.setText(pro.getFirstPayPriceFormat());
        }
        txtTitle.setText(pro.getProductName());
        txtDetail.setText("每天" + pro.getPricePerDay() + "元");

        // A positive free-day count replaces the per-day price text with a fixed promotion label.
        if(pro.getVipFreeDay()>0){
            txtDetail.setText("限时特惠");
        }
        // The listener is told before the selection moves, and the full redraw then repaints the
        // old and new backgrounds.
        cl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.vipCycle(position, pro.getVipCycle(), pro.getVipCycleStr());
                }
                selectPosition = position;
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Layout of the card at position 0, assigned in convert; it is null until that card has been
     * bound.
     */
    private ConstraintLayout priceLayout;

    /**
     * 特价动画
     */
    public void priceAnimation() {
        isAnimation = true;
        TextView textView = priceLayout.findViewById(R.id.txtPrice);

        // Counts down in whole numbers from VOUCHER_PRICE plus realPrice to realPrice over one
        // second. For example, realPrice 30 runs from 118 down to 30. The int casts drop any
        // fraction, so a realPrice of 29.9 animates from 117 to 29.
        ValueAnimator valueAnimator = ValueAnimator.ofInt((int) (VOUCHER_PRICE + realPrice), (int) realPrice);
        valueAnimator.setDuration(1000);
        valueAnimator.addUpdateListener(value -> {
            // Each tick shows the current integer formatted by NumberUtils.formatPrice2 and starts
            // a size pulse.
            textView.setText(NumberUtils.formatPrice2((int) value.getAnimatedValue()));
            priceScale();
        });
        valueAnimator.start();
    }


    /**
     * 放大缩小动画
     */
    public void priceScale() {
        TextView txtPrice = priceLayout.findViewById(R.id.txtPrice);
        TextView tvSymbol = priceLayout.findViewById(R.id.tv_symbol);
        // The factor goes from 1 to 1.1 and back in 600 ms and repeats twice, so it plays three
        // times, 1.8 seconds in all. Text sizes are 34 and 28 times the factor, which gives 37.4
        // and 30.8 at the peak.
        ValueAnimator scaleX = ValueAnimator.ofFloat(1f, 1.1f, 1f);
        scaleX.setDuration(600);
        scaleX.setRepeatCount(2);
        scaleX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float x = (float) valueAnimator.getAnimatedValue();
                txtPrice.setTextSize(34 * x);
                tvSymbol.setTextSize(28 * x);
            }
        });

        scaleX.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isAnimation = false;
                isCheap = true;
            }
        });

        scaleX.start();
    }

    public interface OnItemClickListener {
        void vipCycle(int selectedItem, int vipCycle, String vipCycleStr); //会员周期
    }
}
