/*
 * Holds typed references to nine child views of the rate-freelancer layout and to its
 * ConstraintLayout root, so callers reach them without their own findViewById calls. Both inflate
 * overloads turn the layout resource into a view tree and pass its root to bind. bind looks up
 * each id in a fixed order and hands the results to the private constructor. A binding exists only
 * when every required view was found; otherwise bind throws before anything is built. The fields
 * are final and set once, so if a view is later replaced in the tree they still point at the
 * original.
 */
package com.lorritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lorritec.android.R;
import com.waspar.gradientbutton.GradientButton;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ActivityRateFreelancerBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; its type matches the cast that bind applies to the
   * view it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientButton buttonAdd;

  @NonNull
  public final TextView dashText;

  @NonNull
  public final RoundedImageView freeLancerImg;

  @NonNull
  public final TextView freeLancerName;

  @NonNull
  public final AppCompatEditText freelanceComment;

  @NonNull
  public final SpinKitView loadingProgress;

  @NonNull
  public final ImageView mainBack;

  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * views is null.
   */
  private ActivityRateFreelancerBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientButton buttonAdd, @NonNull TextView dashText,
      @NonNull RoundedImageView freeLancerImg, @NonNull TextView freeLancerName,
      @NonNull AppCompatEditText freelanceComment, @NonNull SpinKitView loadingProgress,
      @NonNull ImageView mainBack, @NonNull MaterialRatingBar ratingBar,
      @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.dashText = dashText;
    this.freeLancerImg = freeLancerImg;
    this.freeLancerName = freeLancerName;
    this.freelanceComment = freelanceComment;
    this.loadingProgress = loadingProgress;
    this.mainBack = mainBack;
    this.ratingBar = ratingBar;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRateFreelancerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not applied; use the
    // three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRateFreelancerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it; attachToRoot
    // stays false and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_rate_freelancer, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRateFreelancerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonAdd;
      GradientButton buttonAdd = rootView.findViewById(id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.dashText;
      TextView dashText = rootView.findViewById(id);
      if (dashText == null) {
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

      id = R.id.freelanceComment;
      AppCompatEditText freelanceComment = rootView.findViewById(id);
      if (freelanceComment == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      SpinKitView loadingProgress = rootView.findViewById(id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.mainBack;
      ImageView mainBack = rootView.findViewById(id);
      if (mainBack == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      MaterialRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      // The resource id is top_bar while the field is topBar; renaming the id in the layout must
      // be matched in this lookup.
      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityRateFreelancerBinding((ConstraintLayout) rootView, buttonAdd, dashText,
          freeLancerImg, freeLancerName, freelanceComment, loadingProgress, mainBack, ratingBar,
          topBar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view; when several are missing, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
