/*
 * Binds each Option of a list to a RecyclerView row that shows its title and its selectedData, and
 * passes a row tap to the OnItemClick listener. The adapter keeps the list it is given, so when an
 * Option's selectedData changes, the row shows the new text once the adapter is notified and
 * rebinds it.
 */
package com.lanroza.samawer.ui.adapters;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanroza.samawer.R;
import com.lanroza.samawer.model.response.Option;
import com.lanroza.samawer.utility.TextViewCustom;
import com.lanroza.samawer.utility.TextViewCustomBold;

import java.util.List;

/** One row for each option of the product: its title, " *" when required, and the choice. */
public class ProductDetailAdapter extends RecyclerView.Adapter<ProductDetailAdapter.ViewHolder> {
    private final List<Option> options;
    private final OnItemClick onItemClick;

    public interface OnItemClick {
        /**
         * The handler receives the whole list and picks the tapped option with optionPosition.
         */
        void onItemClick(int optionPosition, List<Option> values, View view);
    }

    public ProductDetailAdapter(List<Option> options, OnItemClick onItemClick) {
        this.options = options;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        Option option = options.get(position);
        // Only the exact string "1" marks an option as required; any other value, null included,
        // shows the plain title.
        holder.tvTitle.setText("1".equals(option.getIsRequire()) ? option.getTitle() + " *" : option.getTitle());
        // A null selectedData shows as empty text.
        holder.tvSelected.setText(option.getSelectedData());
        // The position is read when the row is tapped, not when it was bound, so a row that has
        // moved reports its current index. That index is NO_POSITION, which is -1, while a layout
        // is pending.
        holder.itemView.setOnClickListener(view -> onItemClick.onItemClick(holder.getAdapterPosition(), options, view));
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextViewCustomBold tvTitle;
        final TextViewCustom tvSelected;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.item_option_tv_title);
            tvSelected = itemView.findViewById(R.id.item_option_tv_selected);
        }
    }
}
