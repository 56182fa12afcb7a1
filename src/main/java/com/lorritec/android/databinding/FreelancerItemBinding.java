/*
 * Binds the freelancer_item layout by plain view lookups rather than through data binding. inflate
 * turns the layout into a view tree. bind finds six child views by id, fails on the first one
 * absent, then wraps them together with the root. The instance never changes once built, and
 * getRoot returns the ConstraintLayout that bind cast from the view it was given.
 */
package com.lorritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorritec.android.R;
import com.waspar.gradientbutton.GradientButton;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class FreelancerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView FreeLancerRateText;

  @NonNull
  public final RoundedImageView freeLancerImg;

  @NonNull
  public final TextView freeLancerName;

  @NonNull
  public final MaterialRatingBar freeLancerRate;

  @NonNull
  public final GradientButton rateBtn;

  @NonNull
  public final LinearLayout ratingLayout;

  /**
   * Private, so bind is the only place an instance is created, and bind passes only views it has
   * checked for null.
   */
  private FreelancerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView FreeLancerRateText, @NonNull RoundedImageView freeLancerImg,
      @NonNull TextView freeLancerName, @NonNull MaterialRatingBar freeLancerRate,
      @NonNull GradientButton rateBtn, @NonNull LinearLayout ratingLayout) {
    this.rootView = rootView;
    this.FreeLancerRateText = FreeLancerRateText;
    this.freeLancerImg = freeLancerImg;
    this.freeLancerName = freeLancerName;
    this.freeLancerRate = freeLancerRate;
    this.rateBtn = rateBtn;
    this.ratingLayout = ratingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreelancerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreelancerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent still supplies layout
    // params while the add below happens separately. parent must be non-null when attachToParent
    // is true, since addView is called on it.
    View root = inflater.inflate(R.layout.freelancer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches the new root for the required views, so a layout that drops one of them
    // surfaces here as an exception.
    return bind(root);
  }

  @NonNull
  public static FreelancerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.FreeLancerRateText;
      TextView FreeLancerRateText = rootView.findViewById(id);
      if (FreeLancerRateText == null) {
        break missingId;
      }

      id = R.id.freeLancerImg;
      RoundedImageView freeLancerImg = rootView.findViewById(id);
      if (freeLancerImg == null) {
        break missingId;
      }

      id = R.id.freeLancerName;
      TextView freeLancerName = rootView.findViewById(id);
      if (freeLancerName == null) {
        break missingId;
      }

      id = R.id.freeLancerRate;
      MaterialRatingBar freeLancerRate = rootView.findViewById(id);
      if (freeLancerRate == null) {
        break missingId;
      }

      id = R.id.rateBtn;
      GradientButton rateBtn = rootView.findViewById(id);
      if (rateBtn == null) {
        break missingId;
      }

      id = R.id.ratingLayout;
      LinearLayout ratingLayout = rootView.findViewById(id);
      if (ratingLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other view type throws
      // ClassCastException here.
      return new FreelancerItemBinding((ConstraintLayout) rootView, FreeLancerRateText,
          freeLancerImg, freeLancerName, freeLancerRate, rateBtn, ratingLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
