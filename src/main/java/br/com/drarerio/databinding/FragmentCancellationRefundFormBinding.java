/*
 * Holds typed references to a refund form's inputs: nine et-prefixed fields and ten
 * TextInputLayout wrappers, plus an AutoCompleteTextView for the bank name. bind finds all twenty
 * views by searching from the root, wrappers and the fields inside them alike, and throws a
 * NullPointerException naming the first one that is absent. The refund screen binding passes its
 * included form view to bind here, while standalone use goes through the inflate overloads, which
 * also end in bind.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCancellationRefundFormBinding implements ViewBinding {
  /**
   * Root of the form, narrowed to ConstraintLayout; when reached from the refund screen it is that
   * screen's included view.
   */
  private final ConstraintLayout rootView;

  /**
   * Typed as AutoCompleteTextView, unlike the other eight et-prefixed fields, which are
   * TextInputEditText, so it offers AutoCompleteTextView calls such as setAdapter.
   */
  public final AutoCompleteTextView etAccountType;

  public final TextInputEditText etBankAccount;

  public final TextInputEditText etBankAccountDigit;

  public final TextInputEditText etBankBranch;

  public final TextInputEditText etCnpj;

  public final TextInputEditText etCorporateName;

  public final TextInputEditText etCpf;

  public final TextInputEditText etDateOfBirth;

  public final TextInputEditText etFullName;

  /**
   * TextInputLayout references are kept separately from the edit fields. bind finds both by ID
   * from the root, so neither is reached through the other.
   */
  public final TextInputLayout ilAccountType;

  public final TextInputLayout ilBankAccount;

  public final TextInputLayout ilBankAccountDigit;

  public final TextInputLayout ilBankBranch;

  /**
   * ilBankName is the one wrapper with no et-prefixed counterpart; the bank-name input is the
   * AutoCompleteTextView held in tvBankName.
   */
  public final TextInputLayout ilBankName;

  public final TextInputLayout ilCnpj;

  public final TextInputLayout ilCorporateName;

  public final TextInputLayout ilCpf;

  public final TextInputLayout ilDateOfBirth;

  public final TextInputLayout ilFullName;

  /**
   * Declared last, after all the wrappers, matching its place as the final lookup in bind; it is
   * the only view whose prefix is neither et nor il.
   */
  public final AutoCompleteTextView tvBankName;

  /**
   * Private so only bind builds instances, after confirming each of the twenty views exists.
   */
  private FragmentCancellationRefundFormBinding(ConstraintLayout rootView,
      AutoCompleteTextView etAccountType, TextInputEditText etBankAccount,
      TextInputEditText etBankAccountDigit, TextInputEditText etBankBranch,
      TextInputEditText etCnpj, TextInputEditText etCorporateName,
      TextInputEditText etCpf, TextInputEditText etDateOfBirth,
      TextInputEditText etFullName, TextInputLayout ilAccountType,
      TextInputLayout ilBankAccount, TextInputLayout ilBankAccountDigit,
      TextInputLayout ilBankBranch, TextInputLayout ilBankName,
      TextInputLayout ilCnpj, TextInputLayout ilCorporateName,
      TextInputLayout ilCpf, TextInputLayout ilDateOfBirth,
      TextInputLayout ilFullName, AutoCompleteTextView tvBankName) {
    this.rootView = rootView;
    this.etAccountType = etAccountType;
    this.etBankAccount = etBankAccount;
    this.etBankAccountDigit = etBankAccountDigit;
    this.etBankBranch = etBankBranch;
    this.etCnpj = etCnpj;
    this.etCorporateName = etCorporateName;
    this.etCpf = etCpf;
    this.etDateOfBirth = etDateOfBirth;
    this.etFullName = etFullName;
    this.ilAccountType = ilAccountType;
    this.ilBankAccount = ilBankAccount;
    this.ilBankAccountDigit = ilBankAccountDigit;
    this.ilBankBranch = ilBankBranch;
    this.ilBankName = ilBankName;
    this.ilCnpj = ilCnpj;
    this.ilCorporateName = ilCorporateName;
    this.ilCpf = ilCpf;
    this.ilDateOfBirth = ilDateOfBirth;
    this.ilFullName = ilFullName;
    this.tvBankName = tvBankName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCancellationRefundFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent works only with attachToParent false, because attaching calls parent.addView.
   */
  public static FragmentCancellationRefundFormBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView means the binding always receives the form's own
    // root, whatever attachToParent says.
    View root = inflater.inflate(R.layout.fragment_cancellation_refund_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs twenty lookups nested one inside another: all et-prefixed fields first, then all
   * il-prefixed wrappers, then tvBankName. Order, not screen position, decides which missing view
   * is reported. If both etCpf and ilFullName are absent, the error names etCpf because its lookup
   * comes first and later ones never run.
   */
  public static FragmentCancellationRefundFormBinding bind(View rootView) {
    int id;
    missingId: {
      // id is written before every search so that it always matches the lookup that is about to
      // run.
      id = R.id.etAccountType;
      // A view found under this ID but of another class throws ClassCastException here rather than
      // reaching the missing-view error.
      AutoCompleteTextView etAccountType = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, R.id.etAccountType);
      if (etAccountType != null) {
        id = R.id.etBankAccount;
        TextInputEditText etBankAccount = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.etBankAccount);
        if (etBankAccount != null) {
          id = R.id.etBankAccountDigit;
          TextInputEditText etBankAccountDigit = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.etBankAccountDigit);
          if (etBankAccountDigit != null) {
            id = R.id.etBankBranch;
            TextInputEditText etBankBranch = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.etBankBranch);
            if (etBankBranch != null) {
              id = R.id.etCnpj;
              TextInputEditText etCnpj = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.etCnpj);
              if (etCnpj != null) {
                id = R.id.etCorporateName;
                TextInputEditText etCorporateName = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.etCorporateName);
                if (etCorporateName != null) {
                  id = R.id.etCpf;
                  TextInputEditText etCpf = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.etCpf);
                  if (etCpf != null) {
                    id = R.id.etDateOfBirth;
                    TextInputEditText etDateOfBirth = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.etDateOfBirth);
                    if (etDateOfBirth != null) {
                      id = R.id.etFullName;
                      TextInputEditText etFullName = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.etFullName);
                      if (etFullName != null) {
                        // From here on the wrappers are checked; reaching this line means all nine
                        // et-prefixed fields were found.
                        id = R.id.ilAccountType;
                        TextInputLayout ilAccountType = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.ilAccountType);
                        if (ilAccountType != null) {
                          id = R.id.ilBankAccount;
                          TextInputLayout ilBankAccount = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.ilBankAccount);
                          if (ilBankAccount != null) {
                            id = R.id.ilBankAccountDigit;
                            TextInputLayout ilBankAccountDigit = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.ilBankAccountDigit);
                            if (ilBankAccountDigit != null) {
                              id = R.id.ilBankBranch;
                              TextInputLayout ilBankBranch = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.ilBankBranch);
                              if (ilBankBranch != null) {
                                id = R.id.ilBankName;
                                TextInputLayout ilBankName = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.ilBankName);
                                if (ilBankName != null) {
                                  id = R.id.ilCnpj;
                                  TextInputLayout ilCnpj = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.ilCnpj);
                                  if (ilCnpj != null) {
                                    id = R.id.ilCorporateName;
                                    TextInputLayout ilCorporateName = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.ilCorporateName);
                                    if (ilCorporateName != null) {
                                      id = R.id.ilCpf;
                                      TextInputLayout ilCpf = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.ilCpf);
                                      if (ilCpf != null) {
                                        id = R.id.ilDateOfBirth;
                                        TextInputLayout ilDateOfBirth = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.ilDateOfBirth);
                                        if (ilDateOfBirth != null) {
                                          id = R.id.ilFullName;
                                          TextInputLayout ilFullName = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.ilFullName);
                                          if (ilFullName != null) {
                                            id = R.id.tvBankName;
                                            // Last lookup; it runs only if all nineteen earlier
                                            // views were found.
                                            AutoCompleteTextView tvBankName = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, R.id.tvBankName);
                                            if (tvBankName != null) {
                                              // The root cast needs a ConstraintLayout. When the
                                              // refund screen binds its included form, that
                                              // included view must therefore be a ConstraintLayout
                                              // too.
                                              return new FragmentCancellationRefundFormBinding((ConstraintLayout) rootView,
                                                  etAccountType, etBankAccount, etBankAccountDigit,
                                                  etBankBranch, etCnpj, etCorporateName, etCpf,
                                                  etDateOfBirth, etFullName, ilAccountType,
                                                  ilBankAccount, ilBankAccountDigit, ilBankBranch,
                                                  ilBankName, ilCnpj, ilCorporateName, ilCpf,
                                                  ilDateOfBirth, ilFullName, tvBankName);
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached by falling through whichever if failed. getResourceName converts the stored numeric
    // ID to a resource name, and would itself throw Resources.NotFoundException for an ID the
    // resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type and message prefix are used by every binding shown, so a catch
    // around any of their bind calls sees one uniform failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
