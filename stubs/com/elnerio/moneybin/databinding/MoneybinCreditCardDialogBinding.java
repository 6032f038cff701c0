// Stand-in for the Moneybin card SDK's view binding of its new-card form (moneybin_credit_card_dialog,
// a layout of that module, not in this project): the same views under the same ids, built in code.
package com.elnerio.moneybin.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class MoneybinCreditCardDialogBinding implements ViewBinding {
    @NonNull private final ScrollView rootView;
    @NonNull public final ImageButton closeBtn;
    @NonNull public final TextInputLayout cardNumberInputLayout;
    @NonNull public final TextInputEditText cardNumberEditText;
    @NonNull public final TextInputLayout cardNameInputLayout;
    @NonNull public final TextInputEditText cardNameEditText;
    @NonNull public final TextInputLayout cardValidityInputLayout;
    @NonNull public final TextInputEditText cardValidityEditText;
    @NonNull public final TextInputLayout cardSecurityCodeInputLayout;
    @NonNull public final TextInputEditText cardSecurityCodeEditText;
    @NonNull public final LinearLayout accountableViewGroup;
    @NonNull public final SwitchCompat foreignSwitch;
    @NonNull public final TextInputLayout userCpfInputLayout;
    @NonNull public final TextInputEditText userCpfEditText;
    @NonNull public final TextInputLayout userDateInputLayout;
    @NonNull public final TextInputEditText userDateEditText;
    @NonNull public final TextInputLayout userPhoneInputLayout;
    @NonNull public final TextInputEditText userPhoneEditText;
    @NonNull public final Button addCardButton;

    /**
     * Views built here get no ids, so findViewById finds none of them, whereas a generated
     * binding's views carry the ids of its layout.
     */
    private MoneybinCreditCardDialogBinding(Context context) {
        rootView = new ScrollView(context);
        LinearLayout form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);
        rootView.addView(form);
        closeBtn = new ImageButton(context);
        form.addView(closeBtn);
        cardNumberInputLayout = field(context, form);
        cardNumberEditText = (TextInputEditText) cardNumberInputLayout.getEditText();
        cardNameInputLayout = field(context, form);
        cardNameEditText = (TextInputEditText) cardNameInputLayout.getEditText();
        cardValidityInputLayout = field(context, form);
        cardValidityEditText = (TextInputEditText) cardValidityInputLayout.getEditText();
        cardSecurityCodeInputLayout = field(context, form);
        cardSecurityCodeEditText = (TextInputEditText) cardSecurityCodeInputLayout.getEditText();
        accountableViewGroup = new LinearLayout(context);
        accountableViewGroup.setOrientation(LinearLayout.VERTICAL);
        form.addView(accountableViewGroup);
        foreignSwitch = new SwitchCompat(context);
        accountableViewGroup.addView(foreignSwitch);
        userCpfInputLayout = field(context, accountableViewGroup);
        userCpfEditText = (TextInputEditText) userCpfInputLayout.getEditText();
        userDateInputLayout = field(context, accountableViewGroup);
        userDateEditText = (TextInputEditText) userDateInputLayout.getEditText();
        userPhoneInputLayout = field(context, accountableViewGroup);
        userPhoneEditText = (TextInputEditText) userPhoneInputLayout.getEditText();
        addCardButton = new Button(context);
        form.addView(addCardButton);
    }

    private static TextInputLayout field(Context context, ViewGroup parent) {
        TextInputLayout layout = new TextInputLayout(context);
        layout.addView(new TextInputEditText(layout.getContext()));
        parent.addView(layout);
        return layout;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static MoneybinCreditCardDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        MoneybinCreditCardDialogBinding binding = new MoneybinCreditCardDialogBinding(inflater.getContext());
        if (attachToParent) {
            parent.addView(binding.rootView);
        }
        return binding;
    }
}
