/*
 * Binds the earnings item layout, a LinearLayout root with nine children: four value texts, a
 * go-to-details text and four LinearLayout containers. Either inflate method builds the tree from
 * earnings_item_view and passes it to bind, or a caller can give bind a tree it already has. bind
 * checks the nine ids in a fixed order, and the first null aborts with an exception naming that
 * id, so a constructed binding never holds a null field. The three-argument inflate with
 * attachToParent false lets the root take layout parameters from a container without being added
 * to it.
 */
package com.lorritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorritec.android.R;

public final class EarningsItemViewBinding implements ViewBinding {
  /**
   * Private root, handed out by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dashNav;

  @NonNull
  public final TextView durationTxt;

  @NonNull
  public final TextView eventIdTxt;

  @NonNull
  public final TextView goToDetails;

  @NonNull
  public final LinearLayout notificationNev;

  @NonNull
  public final LinearLayout profileNav;

  @NonNull
  public final TextView serialNoTxt;

  @NonNull
  public final LinearLayout settingsNav;

  @NonNull
  public final TextView totalTxt;

  /**
   * Private, so every instance comes from bind after all nine lookups succeed.
   */
  private EarningsItemViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dashNav,
      @NonNull TextView durationTxt, @NonNull TextView eventIdTxt, @NonNull TextView goToDetails,
      @NonNull LinearLayout notificationNev, @NonNull LinearLayout profileNav,
      @NonNull TextView serialNoTxt, @NonNull LinearLayout settingsNav, @NonNull TextView totalTxt) {
    this.rootView = rootView;
    this.dashNav = dashNav;
    this.durationTxt = durationTxt;
    this.eventIdTxt = eventIdTxt;
    this.goToDetails = goToDetails;
    this.notificationNev = notificationNev;
    this.profileNav = profileNav;
    this.serialNoTxt = serialNoTxt;
    this.settingsNav = settingsNav;
    this.totalTxt = totalTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarningsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarningsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only a source of layout parameters here; attaching happens in the next step and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.earnings_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarningsItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking this label skips construction and falls through to the exception, with id holding
    // the lookup that returned null.
    missingId: {
      id = R.id.dashNav;
      LinearLayout dashNav = rootView.findViewById(id);
      if (dashNav == null) {
        break missingId;
      }

      id = R.id.duration_txt;
      TextView durationTxt = rootView.findViewById(id);
      if (durationTxt == null) {
        break missingId;
      }

      id = R.id.event_id_txt;
      TextView eventIdTxt = rootView.findViewById(id);
      if (eventIdTxt == null) {
        break missingId;
      }

      id = R.id.go_to_details;
      TextView goToDetails = rootView.findViewById(id);
      if (goToDetails == null) {
        break missingId;
      }

      id = R.id.notificationNev;
      LinearLayout notificationNev = rootView.findViewById(id);
      if (notificationNev == null) {
        break missingId;
      }

      id = R.id.profileNav;
      LinearLayout profileNav = rootView.findViewById(id);
      if (profileNav == null) {
        break missingId;
      }

      id = R.id.serial_no_txt;
      TextView serialNoTxt = rootView.findViewById(id);
      if (serialNoTxt == null) {
        break missingId;
      }

      id = R.id.settingsNav;
      LinearLayout settingsNav = rootView.findViewById(id);
      if (settingsNav == null) {
        break missingId;
      }

      id = R.id.total_txt;
      TextView totalTxt = rootView.findViewById(id);
      if (totalTxt == null) {
        break missingId;
      }

      // Reached only after all nine views are found; the cast throws if the layout root is not a
      // LinearLayout.
      return new EarningsItemViewBinding((LinearLayout) rootView, dashNav, durationTxt, eventIdTxt,
          goToDetails, notificationNev, profileNav, serialNoTxt, settingsNav, totalTxt);
    }
    // Example: if serial_no_txt is absent, the six lookups before it succeed, the seventh breaks
    // out, and the message names the serial_no_txt resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
