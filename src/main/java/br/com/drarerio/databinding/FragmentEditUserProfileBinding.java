/*
 * Binds the edit-user-profile layout to typed view references: `inflate` builds the view tree from
 * `R.layout.fragment_edit_user_profile` and hands its root to `bind`, which finds every required
 * child by id and passes them all to the private constructor. `bind` checks the views in a fixed
 * order and stops at the first one it cannot find, throwing with that view's resource name. Once
 * built, the binding never changes: each field is final and fixed to one view instance for the
 * life of that view tree. Callers reach the tree through `getRoot()` and the public fields.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds one final, non-null reference per required view of the layout, plus the root. Every
 * instance comes from `bind`, so a binding either has all of its views or is never created.
 */
public final class FragmentEditUserProfileBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by `getRoot()`; `bind` casts the incoming view to
   * `ConstraintLayout`, so any other root type fails there with a `ClassCastException`.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSaveForm;

  @NonNull
  public final LinearLayout buttonActionGroup;

  @NonNull
  public final EditText etCellPhone;

  @NonNull
  public final EditText etCpf;

  @NonNull
  public final EditText etDateOfBirth;

  /**
   * An `AutoCompleteTextView` rather than a plain `EditText`, so callers can attach an adapter of
   * suggestions to it; the same holds for `etDdiTelephone`.
   */
  @NonNull
  public final AutoCompleteTextView etDdiCell;

  @NonNull
  public final AutoCompleteTextView etDdiTelephone;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etTelephone;

  @NonNull
  public final TextInputLayout ilCpf;

  @NonNull
  public final TextInputLayout ilDateOfBirth;

  @NonNull
  public final TextInputLayout ilDdiCell;

  @NonNull
  public final TextInputLayout ilDdiTelephone;

  @NonNull
  public final TextInputLayout ilEmail;

  @NonNull
  public final TextInputLayout ilFirstName;

  @NonNull
  public final TextInputLayout ilLastName;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioButton rbOthers;

  /**
   * Despite the `rb` prefix this is a `SwitchCompat`, not a `RadioButton`; `bind` looks it up
   * under `R.id.rbWhatsapp` and assigns it with that type.
   */
  @NonNull
  public final SwitchCompat rbWhatsapp;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final SwitchCompat scOptEmail;

  @NonNull
  public final Spinner spCountry;

  @NonNull
  public final Spinner spState;

  /**
   * Typed as a `TextView`, not an image view, because `bind` assigns the view found under
   * `R.id.spinnerArrow` to that type.
   */
  @NonNull
  public final TextView spinnerArrow;

  /**
   * A `ScrollView` found inside the root, not the root itself; the root stays the
   * `ConstraintLayout` in `rootView`.
   */
  @NonNull
  public final ScrollView svEditUserProfile;

  @NonNull
  public final TextInputLayout tilCellPhone;

  @NonNull
  public final TextInputLayout tilTelephone;

  @NonNull
  public final TextView tvCountrySelectError;

  @NonNull
  public final TextView tvDelAccountSubtitle;

  @NonNull
  public final TextView tvDelAccountTitle;

  @NonNull
  public final TextView tvDeleteAccountLink;

  @NonNull
  public final TextView tvErrorSelectState;

  @NonNull
  public final TextView tvInformationSubtitle;

  @NonNull
  public final TextView tvInformationTitle;

  @NonNull
  public final TextView tvMoreAboutYou;

  @NonNull
  public final TextView tvProfileTitle;

  @NonNull
  public final TextView tvSecretLink;

  @NonNull
  public final TextView tvSecretSubtitle;

  @NonNull
  public final TextView tvSecretTitle;

  @NonNull
  public final TextView tvSecuritySubtitle;

  @NonNull
  public final TextView tvSecurityTitle;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTitleCountry;

  @NonNull
  public final TextView tvTitleState;

  /**
   * Private so that only `bind` can build an instance, after it has checked every argument against
   * null.
   */
  private FragmentEditUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btSaveForm, @NonNull LinearLayout buttonActionGroup,
      @NonNull EditText etCellPhone, @NonNull EditText etCpf, @NonNull EditText etDateOfBirth,
      @NonNull AutoCompleteTextView etDdiCell, @NonNull AutoCompleteTextView etDdiTelephone,
      @NonNull EditText etEmail, @NonNull EditText etFirstName, @NonNull EditText etLastName,
      @NonNull EditText etTelephone, @NonNull TextInputLayout ilCpf,
      @NonNull TextInputLayout ilDateOfBirth, @NonNull TextInputLayout ilDdiCell,
      @NonNull TextInputLayout ilDdiTelephone, @NonNull TextInputLayout ilEmail,
      @NonNull TextInputLayout ilFirstName, @NonNull TextInputLayout ilLastName,
      @NonNull RadioButton rbFemale, @NonNull RadioButton rbMale, @NonNull RadioButton rbOthers,
      @NonNull SwitchCompat rbWhatsapp, @NonNull RadioGroup rgSex, @NonNull SwitchCompat scOptEmail,
      @NonNull Spinner spCountry, @NonNull Spinner spState, @NonNull TextView spinnerArrow,
      @NonNull ScrollView svEditUserProfile, @NonNull TextInputLayout tilCellPhone,
      @NonNull TextInputLayout tilTelephone, @NonNull TextView tvCountrySelectError,
      @NonNull TextView tvDelAccountSubtitle, @NonNull TextView tvDelAccountTitle,
      @NonNull TextView tvDeleteAccountLink, @NonNull TextView tvErrorSelectState,
      @NonNull TextView tvInformationSubtitle, @NonNull TextView tvInformationTitle,
      @NonNull TextView tvMoreAboutYou, @NonNull TextView tvProfileTitle, @NonNull TextView tvSecretLink,
      @NonNull TextView tvSecretSubtitle, @NonNull TextView tvSecretTitle,
      @NonNull TextView tvSecuritySubtitle, @NonNull TextView tvSecurityTitle, @NonNull TextView tvSex,
      @NonNull TextView tvTitleCountry, @NonNull TextView tvTitleState) {
    // Plain field copies with no checks; the non-null guarantee comes entirely from the lookups in
    // `bind`.
    this.rootView = rootView;
    this.btSaveForm = btSaveForm;
    this.buttonActionGroup = buttonActionGroup;
    this.etCellPhone = etCellPhone;
    this.etCpf = etCpf;
    this.etDateOfBirth = etDateOfBirth;
    this.etDdiCell = etDdiCell;
    this.etDdiTelephone = etDdiTelephone;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etTelephone = etTelephone;
    this.ilCpf = ilCpf;
    this.ilDateOfBirth = ilDateOfBirth;
    this.ilDdiCell = ilDdiCell;
    this.ilDdiTelephone = ilDdiTelephone;
    this.ilEmail = ilEmail;
    this.ilFirstName = ilFirstName;
    this.ilLastName = ilLastName;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rbOthers = rbOthers;
    this.rbWhatsapp = rbWhatsapp;
    this.rgSex = rgSex;
    this.scOptEmail = scOptEmail;
    this.spCountry = spCountry;
    this.spState = spState;
    this.spinnerArrow = spinnerArrow;
    this.svEditUserProfile = svEditUserProfile;
    this.tilCellPhone = tilCellPhone;
    this.tilTelephone = tilTelephone;
    this.tvCountrySelectError = tvCountrySelectError;
    this.tvDelAccountSubtitle = tvDelAccountSubtitle;
    this.tvDelAccountTitle = tvDelAccountTitle;
    this.tvDeleteAccountLink = tvDeleteAccountLink;
    this.tvErrorSelectState = tvErrorSelectState;
    this.tvInformationSubtitle = tvInformationSubtitle;
    this.tvInformationTitle = tvInformationTitle;
    this.tvMoreAboutYou = tvMoreAboutYou;
    this.tvProfileTitle = tvProfileTitle;
    this.tvSecretLink = tvSecretLink;
    this.tvSecretSubtitle = tvSecretSubtitle;
    this.tvSecretTitle = tvSecretTitle;
    this.tvSecuritySubtitle = tvSecuritySubtitle;
    this.tvSecurityTitle = tvSecurityTitle;
    this.tvSex = tvSex;
    this.tvTitleCountry = tvTitleCountry;
    this.tvTitleState = tvTitleState;
  }

  /**
   * Returns the same root that was passed to `bind`, already cast to `ConstraintLayout`.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller must add `getRoot()` to a container
   * itself.
   */
  @NonNull
  public static FragmentEditUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when `attachToParent` is false; with true and a null parent,
   * `parent.addView` throws a `NullPointerException`.
   */
  @NonNull
  public static FragmentEditUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the real parent but with attach fixed to false, so the parent can still supply
    // layout params for the root while the attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_edit_user_profile, parent, false);
    // Attaching happens before `bind`, so the view is already in the parent even if `bind` then
    // throws for a missing child.
    if (attachToParent) {
      parent.addView(root);
    }
    // All the view lookups and null checks happen in `bind`, so inflating and binding an existing
    // view fail the same way.
    return bind(root);
  }

  /**
   * Fails rather than returning null: if any required id has no matching view under `rootView`,
   * the call ends in a `NullPointerException`; if the root is not a `ConstraintLayout`, the cast
   * at the end throws a `ClassCastException`.
   */
  @NonNull
  public static FragmentEditUserProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    // Leaving this labeled block with `break` skips the constructor call and falls through to the
    // throw below; the only normal exit from the block is the `return`.
    missingId: {
      // `id` is set before each lookup so that, on a miss, it names the view that failed; a new
      // lookup added without its own assignment would report the previous view's id instead.
      id = R.id.btSaveForm;
      // `ViewBindings.findChildViewById` searches beneath `rootView` for this id and returns null
      // when nothing matches; the result is assigned straight to the declared widget type.
      Button btSaveForm = ViewBindings.findChildViewById(rootView, R.id.btSaveForm);
      // The first miss ends the search, so the error names only the earliest missing view in this
      // order, even when several are absent.
      if (btSaveForm == null) {
        break missingId;
      }

      id = R.id.button_action_group;
      LinearLayout buttonActionGroup = ViewBindings.findChildViewById(rootView, R.id.button_action_group);
      if (buttonActionGroup == null) {
        break missingId;
      }

      id = R.id.etCellPhone;
      EditText etCellPhone = ViewBindings.findChildViewById(rootView, R.id.etCellPhone);
      if (etCellPhone == null) {
        break missingId;
      }

      id = R.id.etCpf;
      EditText etCpf = ViewBindings.findChildViewById(rootView, R.id.etCpf);
      if (etCpf == null) {
        break missingId;
      }

      id = R.id.etDateOfBirth;
      EditText etDateOfBirth = ViewBindings.findChildViewById(rootView, R.id.etDateOfBirth);
      if (etDateOfBirth == null) {
        break missingId;
      }

      id = R.id.etDdiCell;
      AutoCompleteTextView etDdiCell = ViewBindings.findChildViewById(rootView, R.id.etDdiCell);
      if (etDdiCell == null) {
        break missingId;
      }

      id = R.id.etDdiTelephone;
      AutoCompleteTextView etDdiTelephone = ViewBindings.findChildViewById(rootView, R.id.etDdiTelephone);
      if (etDdiTelephone == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, R.id.etEmail);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, R.id.etFirstName);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      EditText etLastName = ViewBindings.findChildViewById(rootView, R.id.etLastName);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etTelephone;
      EditText etTelephone = ViewBindings.findChildViewById(rootView, R.id.etTelephone);
      if (etTelephone == null) {
        break missingId;
      }

      id = R.id.ilCpf;
      TextInputLayout ilCpf = ViewBindings.findChildViewById(rootView, R.id.ilCpf);
      if (ilCpf == null) {
        break missingId;
      }

      id = R.id.ilDateOfBirth;
      TextInputLayout ilDateOfBirth = ViewBindings.findChildViewById(rootView, R.id.ilDateOfBirth);
      if (ilDateOfBirth == null) {
        break missingId;
      }

      id = R.id.ilDdiCell;
      TextInputLayout ilDdiCell = ViewBindings.findChildViewById(rootView, R.id.ilDdiCell);
      if (ilDdiCell == null) {
        break missingId;
      }

      id = R.id.ilDdiTelephone;
      TextInputLayout ilDdiTelephone = ViewBindings.findChildViewById(rootView, R.id.ilDdiTelephone);
      if (ilDdiTelephone == null) {
        break missingId;
      }

      id = R.id.ilEmail;
      TextInputLayout ilEmail = ViewBindings.findChildViewById(rootView, R.id.ilEmail);
      if (ilEmail == null) {
        break missingId;
      }

      id = R.id.ilFirstName;
      TextInputLayout ilFirstName = ViewBindings.findChildViewById(rootView, R.id.ilFirstName);
      if (ilFirstName == null) {
        break missingId;
      }

      id = R.id.ilLastName;
      TextInputLayout ilLastName = ViewBindings.findChildViewById(rootView, R.id.ilLastName);
      if (ilLastName == null) {
        break missingId;
      }

      id = R.id.rbFemale;
      RadioButton rbFemale = ViewBindings.findChildViewById(rootView, R.id.rbFemale);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rbMale;
      RadioButton rbMale = ViewBindings.findChildViewById(rootView, R.id.rbMale);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rbOthers;
      RadioButton rbOthers = ViewBindings.findChildViewById(rootView, R.id.rbOthers);
      if (rbOthers == null) {
        break missingId;
      }

      // The declared type here is `SwitchCompat`, so the view with this id must be a
      // `SwitchCompat` or a subclass of it.
      id = R.id.rbWhatsapp;
      SwitchCompat rbWhatsapp = ViewBindings.findChildViewById(rootView, R.id.rbWhatsapp);
      if (rbWhatsapp == null) {
        break missingId;
      }

      id = R.id.rgSex;
      RadioGroup rgSex = ViewBindings.findChildViewById(rootView, R.id.rgSex);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.scOptEmail;
      SwitchCompat scOptEmail = ViewBindings.findChildViewById(rootView, R.id.scOptEmail);
      if (scOptEmail == null) {
        break missingId;
      }

      id = R.id.spCountry;
      Spinner spCountry = ViewBindings.findChildViewById(rootView, R.id.spCountry);
      if (spCountry == null) {
        break missingId;
      }

      id = R.id.spState;
      Spinner spState = ViewBindings.findChildViewById(rootView, R.id.spState);
      if (spState == null) {
        break missingId;
      }

      // The view under `R.id.spinnerArrow` is taken as a `TextView`; it sits beside `spCountry`
      // and `spState` as a separate view, not as part of either spinner.
      id = R.id.spinnerArrow;
      TextView spinnerArrow = ViewBindings.findChildViewById(rootView, R.id.spinnerArrow);
      if (spinnerArrow == null) {
        break missingId;
      }

      id = R.id.svEditUserProfile;
      ScrollView svEditUserProfile = ViewBindings.findChildViewById(rootView, R.id.svEditUserProfile);
      if (svEditUserProfile == null) {
        break missingId;
      }

      id = R.id.tilCellPhone;
      TextInputLayout tilCellPhone = ViewBindings.findChildViewById(rootView, R.id.tilCellPhone);
      if (tilCellPhone == null) {
        break missingId;
      }

      id = R.id.tilTelephone;
      TextInputLayout tilTelephone = ViewBindings.findChildViewById(rootView, R.id.tilTelephone);
      if (tilTelephone == null) {
        break missingId;
      }

      id = R.id.tvCountrySelectError;
      TextView tvCountrySelectError = ViewBindings.findChildViewById(rootView, R.id.tvCountrySelectError);
      if (tvCountrySelectError == null) {
        break missingId;
      }

      // From here on some ids use underscores while the fields use camelCase; for example,
      // `R.id.tv_del_account_subtitle` feeds `tvDelAccountSubtitle`, so renaming an id in the
      // layout means changing the id reference here, not the field name.
      id = R.id.tv_del_account_subtitle;
      TextView tvDelAccountSubtitle = ViewBindings.findChildViewById(rootView, R.id.tv_del_account_subtitle);
      if (tvDelAccountSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_del_account_title;
      TextView tvDelAccountTitle = ViewBindings.findChildViewById(rootView, R.id.tv_del_account_title);
      if (tvDelAccountTitle == null) {
        break missingId;
      }

      id = R.id.tvDeleteAccountLink;
      TextView tvDeleteAccountLink = ViewBindings.findChildViewById(rootView, R.id.tvDeleteAccountLink);
      if (tvDeleteAccountLink == null) {
        break missingId;
      }

      id = R.id.tvErrorSelectState;
      TextView tvErrorSelectState = ViewBindings.findChildViewById(rootView, R.id.tvErrorSelectState);
      if (tvErrorSelectState == null) {
        break missingId;
      }

      id = R.id.tv_information_subtitle;
      TextView tvInformationSubtitle = ViewBindings.findChildViewById(rootView, R.id.tv_information_subtitle);
      if (tvInformationSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_information_title;
      TextView tvInformationTitle = ViewBindings.findChildViewById(rootView, R.id.tv_information_title);
      if (tvInformationTitle == null) {
        break missingId;
      }

      id = R.id.tv_more_about_you;
      TextView tvMoreAboutYou = ViewBindings.findChildViewById(rootView, R.id.tv_more_about_you);
      if (tvMoreAboutYou == null) {
        break missingId;
      }

      id = R.id.tv_profile_title;
      TextView tvProfileTitle = ViewBindings.findChildViewById(rootView, R.id.tv_profile_title);
      if (tvProfileTitle == null) {
        break missingId;
      }

      id = R.id.tvSecretLink;
      TextView tvSecretLink = ViewBindings.findChildViewById(rootView, R.id.tvSecretLink);
      if (tvSecretLink == null) {
        break missingId;
      }

      id = R.id.tvSecretSubtitle;
      TextView tvSecretSubtitle = ViewBindings.findChildViewById(rootView, R.id.tvSecretSubtitle);
      if (tvSecretSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_secret_title;
      TextView tvSecretTitle = ViewBindings.findChildViewById(rootView, R.id.tv_secret_title);
      if (tvSecretTitle == null) {
        break missingId;
      }

      id = R.id.tv_security_subtitle;
      TextView tvSecuritySubtitle = ViewBindings.findChildViewById(rootView, R.id.tv_security_subtitle);
      if (tvSecuritySubtitle == null) {
        break missingId;
      }

      id = R.id.tv_security_title;
      TextView tvSecurityTitle = ViewBindings.findChildViewById(rootView, R.id.tv_security_title);
      if (tvSecurityTitle == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, R.id.tvSex);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvTitleCountry;
      TextView tvTitleCountry = ViewBindings.findChildViewById(rootView, R.id.tvTitleCountry);
      if (tvTitleCountry == null) {
        break missingId;
      }

      id = R.id.tvTitleState;
      TextView tvTitleState = ViewBindings.findChildViewById(rootView, R.id.tvTitleState);
      if (tvTitleState == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the arguments follow the constructor's parameter
      // order, which a maintainer must keep in step when adding or removing a view.
      return new FragmentEditUserProfileBinding((ConstraintLayout) rootView, btSaveForm,
          buttonActionGroup, etCellPhone, etCpf, etDateOfBirth, etDdiCell, etDdiTelephone, etEmail,
          etFirstName, etLastName, etTelephone, ilCpf, ilDateOfBirth, ilDdiCell, ilDdiTelephone,
          ilEmail, ilFirstName, ilLastName, rbFemale, rbMale, rbOthers, rbWhatsapp, rgSex,
          scOptEmail, spCountry, spState, spinnerArrow, svEditUserProfile, tilCellPhone,
          tilTelephone, tvCountrySelectError, tvDelAccountSubtitle, tvDelAccountTitle,
          tvDeleteAccountLink, tvErrorSelectState, tvInformationSubtitle, tvInformationTitle,
          tvMoreAboutYou, tvProfileTitle, tvSecretLink, tvSecretSubtitle, tvSecretTitle,
          tvSecuritySubtitle, tvSecurityTitle, tvSex, tvTitleCountry, tvTitleState);
    }
    // Turns the numeric id of the missing view into its full resource name; for example, if
    // `etCpf` were the first view not found, `id` would hold `R.id.etCpf`, and the message would
    // end with something like `br.com.drarerio:id/etCpf`.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a `NullPointerException` carrying the resource name, so a layout missing this id
    // crashes at bind time rather than later at first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
