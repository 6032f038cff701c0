/*
 * Holds typed references to the views of the kotlin_accountable_fragment layout, so callers reach
 * its edit texts, input layouts, buttons, switch and included toolbar without repeated lookups.
 * inflate builds the view tree and passes its root to bind. bind resolves each id beneath that
 * root in a fixed order. It either returns one instance whose final fields are set once in the
 * private constructor, or throws naming the first id it could not find.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class KotlinAccountableFragmentBinding implements ViewBinding {
    /**
     * The inflated root. It is kept private and exposed only through getRoot, which the
     * ViewBinding interface requires.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout actionBottomGroup;

    @NonNull
    public final EditText billFullNameEditText;

    @NonNull
    public final TextInputLayout billFullNameInputLayout;

    @NonNull
    public final EditText cardCpfEditText;

    @NonNull
    public final TextInputLayout cardCpfInputLayout;

    @NonNull
    public final Button doneButton;

    @NonNull
    public final Button fillInfo;

    @NonNull
    public final SwitchCompat foreignSwitch;

    @NonNull
    public final TextInputLayout tilCellPhone;

    /**
     * Not a view but the binding of an included layout, so the toolbar's inner views are reached
     * through it rather than through fields here.
     */
    @NonNull
    public final ToolbarNewLayoutCloseIconBinding toolbarLayout;

    @NonNull
    public final TextInputEditText userDateEditText;

    @NonNull
    public final TextInputLayout userDateInputLayout;

    @NonNull
    public final EditText userPhoneEditText;

    /**
     * Private, so instances come only from bind, which has already checked that every view is
     * present; the constructor itself does no checks.
     */
    private KotlinAccountableFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout actionBottomGroup, @NonNull EditText billFullNameEditText,
            @NonNull TextInputLayout billFullNameInputLayout, @NonNull EditText cardCpfEditText,
            @NonNull TextInputLayout cardCpfInputLayout, @NonNull Button doneButton,
            @NonNull Button fillInfo, @NonNull SwitchCompat foreignSwitch,
            @NonNull TextInputLayout tilCellPhone, @NonNull ToolbarNewLayoutCloseIconBinding toolbarLayout,
            @NonNull TextInputEditText userDateEditText, @NonNull TextInputLayout userDateInputLayout,
            @NonNull EditText userPhoneEditText) {
        this.rootView = rootView;
        this.actionBottomGroup = actionBottomGroup;
        this.billFullNameEditText = billFullNameEditText;
        this.billFullNameInputLayout = billFullNameInputLayout;
        this.cardCpfEditText = cardCpfEditText;
        this.cardCpfInputLayout = cardCpfInputLayout;
        this.doneButton = doneButton;
        this.fillInfo = fillInfo;
        this.foreignSwitch = foreignSwitch;
        this.tilCellPhone = tilCellPhone;
        this.toolbarLayout = toolbarLayout;
        this.userDateEditText = userDateEditText;
        this.userDateInputLayout = userDateInputLayout;
        this.userPhoneEditText = userPhoneEditText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Produces a detached tree: with no parent, the root gets no layout params from a container
     * until something adds it.
     */
    @NonNull
    public static KotlinAccountableFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KotlinAccountableFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params for
        // the root. Attaching is done by hand below, so the root, not the parent, is what gets
        // bound. Callers passing attachToParent true must pass a non-null parent.
        View root = inflater.inflate(R.layout.kotlin_accountable_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KotlinAccountableFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // The labelled block gives every failed lookup one exit: a break skips the return and
        // lands on the throw, with id still holding the id that was not found. Each break follows
        // an assignment to id, which keeps id definitely assigned for the throw. Lookups run top
        // to bottom, so only the first missing id is reported. For example, if done_button is
        // absent but every earlier view exists, the message names done_button even when
        // user_phone_edit_text is also missing.
        missingId: {
            id = R.id.action_bottom_group;
            // findChildViewById returns null rather than throwing when nothing matches, which is
            // what each null check relies on.
            LinearLayout actionBottomGroup = ViewBindings.findChildViewById(rootView, R.id.action_bottom_group);
            if (actionBottomGroup == null) {
                break missingId;
            }

            id = R.id.billFullNameEditText;
            EditText billFullNameEditText = ViewBindings.findChildViewById(rootView, R.id.billFullNameEditText);
            if (billFullNameEditText == null) {
                break missingId;
            }

            id = R.id.billFullNameInputLayout;
            TextInputLayout billFullNameInputLayout = ViewBindings.findChildViewById(rootView, R.id.billFullNameInputLayout);
            if (billFullNameInputLayout == null) {
                break missingId;
            }

            id = R.id.card_cpf_edit_text;
            EditText cardCpfEditText = ViewBindings.findChildViewById(rootView, R.id.card_cpf_edit_text);
            if (cardCpfEditText == null) {
                break missingId;
            }

            id = R.id.card_cpf_input_layout;
            TextInputLayout cardCpfInputLayout = ViewBindings.findChildViewById(rootView, R.id.card_cpf_input_layout);
            if (cardCpfInputLayout == null) {
                break missingId;
            }

            id = R.id.done_button;
            Button doneButton = ViewBindings.findChildViewById(rootView, R.id.done_button);
            if (doneButton == null) {
                break missingId;
            }

            id = R.id.fill_info;
            Button fillInfo = ViewBindings.findChildViewById(rootView, R.id.fill_info);
            if (fillInfo == null) {
                break missingId;
            }

            id = R.id.foreign_switch;
            SwitchCompat foreignSwitch = ViewBindings.findChildViewById(rootView, R.id.foreign_switch);
            if (foreignSwitch == null) {
                break missingId;
            }

            id = R.id.tilCellPhone;
            TextInputLayout tilCellPhone = ViewBindings.findChildViewById(rootView, R.id.tilCellPhone);
            if (tilCellPhone == null) {
                break missingId;
            }

            id = R.id.toolbarLayout;
            // Fetched as a plain View because only the included layout's binding needs a concrete
            // type. The null check still guards the include itself.
            View toolbarLayout = ViewBindings.findChildViewById(rootView, R.id.toolbarLayout);
            if (toolbarLayout == null) {
                break missingId;
            }
            // This must follow the null check, since the include is handed on only once it is
            // found.
            ToolbarNewLayoutCloseIconBinding binding_toolbarLayout = ToolbarNewLayoutCloseIconBinding.bind(toolbarLayout);

            id = R.id.user_date_edit_text;
            TextInputEditText userDateEditText = ViewBindings.findChildViewById(rootView, R.id.user_date_edit_text);
            if (userDateEditText == null) {
                break missingId;
            }

            id = R.id.user_date_input_layout;
            TextInputLayout userDateInputLayout = ViewBindings.findChildViewById(rootView, R.id.user_date_input_layout);
            if (userDateInputLayout == null) {
                break missingId;
            }

            id = R.id.user_phone_edit_text;
            EditText userPhoneEditText = ViewBindings.findChildViewById(rootView, R.id.user_phone_edit_text);
            if (userPhoneEditText == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded. The cast requires the layout root
            // to be a LinearLayout; any other root type fails here with ClassCastException.
            return new KotlinAccountableFragmentBinding((LinearLayout) rootView, actionBottomGroup,
                    billFullNameEditText, billFullNameInputLayout, cardCpfEditText, cardCpfInputLayout,
                    doneButton, fillInfo, foreignSwitch, tilCellPhone, binding_toolbarLayout,
                    userDateEditText, userDateInputLayout, userPhoneEditText);
        }
        // getResourceName turns the numeric id back into its package:type/entry name, so the
        // message reads like "Missing required view with ID: br.com.drarerio:id/done_button".
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a partly filled binding, so every @NonNull field of a
        // returned instance is really set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
