/*
 * Builds one button per Value from the Bundle that the product screen passes in. On save, it
 * writes each button's state back to its Value and recomputes both extras totals over the whole
 * product before popping the back stack. The arguments must hold OPTIONS_ITEMS,
 * OPTIONS_ITEMS_PRODUCT_DETAILS, OPTIONS_ITEMS_TYPE, OPTIONS_ITEMS_PRODUCT_TITLE and require.
 */
package com.lanroza.samawer.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lanroza.samawer.R;
import com.lanroza.samawer.model.response.Option;
import com.lanroza.samawer.model.response.Value;
import com.lanroza.samawer.pagination.Product;
import com.lanroza.samawer.ui.activities.MainActivity;
import com.lanroza.samawer.utility.MyHelper;
import com.lanroza.samawer.utility.TextViewCustomBold;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the customer choose the values of one option: checkboxes for a checkbox option, one choice
 * for radio and drop_down. Saving marks the chosen values, puts the extras of all the product's
 * chosen values and the text of this choice into MainActivity, tells the listener and closes.
 */
public class OptionSelectionFragment extends Fragment {
    /**
     * This may stay null, and save checks for that before calling it.
     */
    private OnSaveClick onSaveClick;
    private List<Value> values;
    private Product product;
    private String type;
    /**
     * Kept in the same order as values, so index i in one list matches index i in the other inside
     * save.
     */
    private final List<CompoundButton> buttons = new ArrayList<>();

    public interface OnSaveClick {
        void onSaveClick(String type);
    }

    public void setOnSaveClick(OnSaveClick onSaveClick) {
        this.onSaveClick = onSaveClick;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_option_selection, container, false);
        // The cast is unchecked, so the key must hold a List of Value. If the key is missing,
        // values is null and the loop below throws.
        values = (List<Value>) getArguments().getSerializable("OPTIONS_ITEMS");
        product = (Product) getArguments().getSerializable("OPTIONS_ITEMS_PRODUCT_DETAILS");
        type = getArguments().getString("OPTIONS_ITEMS_TYPE");
        String title = getArguments().getString("OPTIONS_ITEMS_PRODUCT_TITLE");
        TextViewCustomBold tvTitle = view.findViewById(R.id.option_selection_tv_title);
        // The title gets " *" only when the require argument is exactly "1".
        tvTitle.setText("1".equals(getArguments().getString("require")) ? title + " *" : title);

        RadioGroup group = view.findViewById(R.id.option_selection_values);
        // The match ignores case, so "CheckBox" also gives checkboxes. Every other type, drop_down
        // included, gives radio buttons. A null type throws here.
        boolean checkbox = type.toLowerCase().equals("checkbox");
        for (Value value : values) {
            // Radio buttons inside a RadioGroup exclude one another, which allows only one choice
            // for radio and drop_down. Checkboxes in the same group stay independent of each
            // other.
            CompoundButton button = checkbox ? new CheckBox(getActivity()) : new RadioButton(getActivity());
            // A unique id lets the RadioGroup keep track of which radio button is checked.
            button.setId(View.generateViewId());
            // For example, a value titled Large priced 2.5 reads "Large (+2.50)", while a price of
            // 0 or less shows the title alone.
            button.setText(value.getPrice() > 0
                    ? value.getTitle() + " (+" + MyHelper.PriceFormatter(String.valueOf(value.getPrice()), getActivity()) + ")"
                    : value.getTitle());
            group.addView(button);
            // Restores the earlier choice from the value's selected flag.
            button.setChecked(value.getSelected());
            buttons.add(button);
        }
        view.findViewById(R.id.option_selection_btn_save).setOnClickListener(v -> save());
        return view;
    }

    private void save() {
        List<String> chosen = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            // Every value's flag is overwritten, so unchecked values are cleared and not only the
            // checked ones set.
            values.get(i).setSelected(buttons.get(i).isChecked());
            if (buttons.get(i).isChecked()) {
                // Titles are collected in list order, so checking Cheese and Olives gives the text
                // "Cheese, Olives".
                chosen.add(values.get(i).getTitle());
            }
        }
        // Both totals start at zero and cover every option of the product, so each save replaces
        // the activity's totals rather than adding to them. For example, a selected checkbox at
        // 1.0 in another option plus one at 2.0 here give 3.0.
        double checkBoxPrice = 0.0, radioButtonPrice = 0.0;
        for (Option option : product.getOptions()) {
            // Options whose values are null are skipped and add nothing.
            if (option.getValues() == null) {
                continue;
            }
            // A null option type throws here.
            String optionType = option.getType().toLowerCase();
            for (Value value : option.getValues()) {
                if (!value.getSelected()) {
                    continue;
                }
                // Types other than checkbox, radio and drop_down add nothing to either total.
                if (optionType.equals("checkbox")) {
                    checkBoxPrice += value.getPrice();
                } else if (optionType.equals("radio") || optionType.equals("drop_down")) {
                    radioButtonPrice += value.getPrice();
                }
            }
        }
        // The host must be a MainActivity. getActivity is null once the fragment is detached.
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.setCheckBoxFinalPrice(checkBoxPrice);
        mainActivity.setRadioButtonFinalPrice(radioButtonPrice);
        String text = TextUtils.join(", ", chosen);
        // This comparison is case-sensitive, unlike the lower-cased check in onCreateView. Any
        // type that is not exactly radio or drop_down stores its text as the checkbox text.
        if (type.equals("radio") || type.equals("drop_down")) {
            mainActivity.setRadioButtonValue(text);
        } else {
            mainActivity.setCheckBoxValues(text);
        }
        // The listener is called before the pop, while this fragment is still on the back stack.
        if (onSaveClick != null) {
            onSaveClick.onSaveClick(type);
        }
        // This pops whatever entry is on top of the back stack; fragmentAdderWithBundle is what
        // puts this fragment there. The pop runs asynchronously, after this method returns.
        mainActivity.getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closed: the product screen may open the next option.
        ProductDetailFragment.isOptionSelectionOpen = false;
    }
}
