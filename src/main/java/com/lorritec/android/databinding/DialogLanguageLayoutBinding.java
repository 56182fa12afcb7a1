/*
 * Binds the language dialog layout, which has a CardView root, exposing its positive button, a
 * RecyclerView, a plain View named line and a title text. inflate builds the tree from
 * dialog_language_layout and hands it to bind; bind also accepts a tree inflated elsewhere. bind
 * looks up the four children in order and constructs the binding only after all are found,
 * throwing with the first absent id otherwise.
 */
package com.lorritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorritec.android.R;

public final class DialogLanguageLayoutBinding implements ViewBinding {
  /**
   * Root kept private and returned by getRoot typed as the CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnPositive;

  @NonNull
  public final RecyclerView languagesRV;

  /**
   * Typed only as View, so callers get no subclass methods without their own cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  /**
   * Private; only bind constructs, once all four views are resolved.
   */
  private DialogLanguageLayoutBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnPositive, @NonNull RecyclerView languagesRV, @NonNull View line,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.languagesRV = languagesRV;
    this.line = line;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes only layout parameters; attaching is done below, so parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_language_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanguageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any null lookup breaks out of this block to the exception below, leaving id at the failed
    // lookup.
    missingId: {
      id = R.id.btnPositive;
      AppCompatButton btnPositive = rootView.findViewById(id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.languagesRV;
      RecyclerView languagesRV = rootView.findViewById(id);
      if (languagesRV == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // All four views were found; the root must be a CardView, or this cast throws.
      return new DialogLanguageLayoutBinding((CardView) rootView, btnPositive, languagesRV, line,
          title);
    }
    // Example: if languagesRV is absent, btnPositive was found, id holds R.id.languagesRV, and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
