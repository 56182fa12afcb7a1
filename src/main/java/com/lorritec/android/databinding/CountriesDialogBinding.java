/*
 * Binds the countries dialog layout: a ConstraintLayout root holding a close ImageView, a
 * RecyclerView and a LinearLayout container. Inflating yields the tree, and bind resolves
 * closeBtn, countryRV and main_info in that order. The binding is built only if all three are
 * found. The RecyclerView is exposed as is; its adapter and layout manager are not set here.
 */
package com.lorritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorritec.android.R;

public final class CountriesDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  /**
   * Typed as RecyclerView, so the layout must declare an androidx RecyclerView under countryRV, or
   * the assignment from the lookup throws ClassCastException.
   */
  @NonNull
  public final RecyclerView countryRV;

  @NonNull
  public final LinearLayout mainInfo;

  private CountriesDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeBtn,
      @NonNull RecyclerView countryRV, @NonNull LinearLayout mainInfo) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.countryRV = countryRV;
    this.mainInfo = mainInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountriesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountriesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.countries_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountriesDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.countryRV;
      RecyclerView countryRV = rootView.findViewById(id);
      if (countryRV == null) {
        break missingId;
      }

      // main_info is shared with other layouts, but the search is limited to this rootView's
      // subtree.
      id = R.id.main_info;
      LinearLayout mainInfo = rootView.findViewById(id);
      if (mainInfo == null) {
        break missingId;
      }

      return new CountriesDialogBinding((ConstraintLayout) rootView, closeBtn, countryRV, mainInfo);
    }
    // With closeBtn present and countryRV missing, id still holds R.id.countryRV here, and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
