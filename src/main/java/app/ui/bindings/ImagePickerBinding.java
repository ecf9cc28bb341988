/*
 * Inflates the image picker screen and gathers its toolbar, album and gallery lists, permission
 * prompt and ad container into one holder. inflate tests each required child in a fixed order, and
 * the first one that returns null ends the chain and falls through to a single
 * NullPointerException naming it. Only when every check passes is the binding built, so none of
 * the fields is null.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;

import ixvelio.app.remove.R;

public final class ImagePickerBinding {
    public final ConstraintLayout root;
    public final FrameLayout adView;
    public final ImageButton backButton;
    public final ImageView toggleIcon;
    public final ConstraintLayout albumLayout;
    public final LinearLayout selectedAlbumLayout;
    public final LinearLayout permissionLayout;
    public final EpoxyRecyclerView albumList;
    public final EpoxyRecyclerView galleryList;
    public final Toolbar toolbar;
    public final TextView titleText;
    public final TextView permissionText;

    /**
     * Arguments are stored by position; the pairs of ConstraintLayouts, LinearLayouts,
     * EpoxyRecyclerViews and TextViews share types, so swapping two of them still compiles but
     * binds the wrong views.
     */
    public ImagePickerBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, ImageButton imageButton, ImageView imageView, ConstraintLayout constraintLayout2, LinearLayout linearLayout, LinearLayout linearLayout2, EpoxyRecyclerView epoxyRecyclerView, EpoxyRecyclerView epoxyRecyclerView2, Toolbar toolbar, TextView textView, TextView textView2) {
        this.root = constraintLayout;
        this.adView = frameLayout;
        this.backButton = imageButton;
        this.toggleIcon = imageView;
        this.albumLayout = constraintLayout2;
        this.selectedAlbumLayout = linearLayout;
        this.permissionLayout = linearLayout2;
        this.albumList = epoxyRecyclerView;
        this.galleryList = epoxyRecyclerView2;
        this.toolbar = toolbar;
        this.titleText = textView;
        this.permissionText = textView2;
    }

    public static ImagePickerBinding inflate(LayoutInflater layoutInflater) {
        // Inflated without a parent, so the caller must attach the root itself, for example as an
        // activity's content.
        View inflate = layoutInflater.inflate(ixvelio.app.remove.R.layout.activity_image_picker, null, false);
        // missingId is set before each lookup, so it always names the child being checked. For
        // example, if ibBack returns null, missingId is already ibBack when control reaches the
        // throw.
        int missingId = R.id.adView;
        FrameLayout frameLayout = (FrameLayout) com.bumptech.glide.d_2.l(missingId, inflate);
        if (frameLayout != null) {
            missingId = R.id.divider;
            // The divider must be present, but it is only checked and is not stored in the
            // binding.
            if (((ImageView) com.bumptech.glide.d_2.l(missingId, inflate)) != null) {
                missingId = R.id.ibBack;
                ImageButton imageButton = (ImageButton) com.bumptech.glide.d_2.l(missingId, inflate);
                if (imageButton != null) {
                    missingId = R.id.ivToggle;
                    ImageView imageView = (ImageView) com.bumptech.glide.d_2.l(missingId, inflate);
                    if (imageView != null) {
                        missingId = R.id.layoutAlbum;
                        ConstraintLayout constraintLayout = (ConstraintLayout) com.bumptech.glide.d_2.l(missingId, inflate);
                        if (constraintLayout != null) {
                            // The root is cast only after layoutAlbum passes; a root that is not a
                            // ConstraintLayout throws ClassCastException here.
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                            missingId = R.id.layout_photos;
                            // layout_photos is required but is not kept, the same as the divider.
                            if (((LinearLayout) com.bumptech.glide.d_2.l(missingId, inflate)) != null) {
                                missingId = R.id.layoutSelectedAlbum;
                                LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.d_2.l(missingId, inflate);
                                if (linearLayout != null) {
                                    missingId = R.id.layout_update_permission;
                                    LinearLayout linearLayout2 = (LinearLayout) com.bumptech.glide.d_2.l(missingId, inflate);
                                    if (linearLayout2 != null) {
                                        missingId = R.id.rvAlbum;
                                        EpoxyRecyclerView epoxyRecyclerView3 = (EpoxyRecyclerView) com.bumptech.glide.d_2.l(missingId, inflate);
                                        if (epoxyRecyclerView3 != null) {
                                            missingId = R.id.rvGallery;
                                            EpoxyRecyclerView epoxyRecyclerView4 = (EpoxyRecyclerView) com.bumptech.glide.d_2.l(missingId, inflate);
                                            if (epoxyRecyclerView4 != null) {
                                                missingId = R.id.toolbar;
                                                Toolbar toolbar = (Toolbar) com.bumptech.glide.d_2.l(missingId, inflate);
                                                if (toolbar != null) {
                                                    missingId = R.id.tvTitle;
                                                    TextView textView = (TextView) com.bumptech.glide.d_2.l(missingId, inflate);
                                                    if (textView != null) {
                                                        missingId = R.id.update_permission_text;
                                                        TextView textView2 = (TextView) com.bumptech.glide.d_2.l(missingId, inflate);
                                                        if (textView2 != null) {
                                                            // The order matches the constructor: root first,
                                                            // then the ad view, back button, toggle icon, album
                                                            // layout, the two LinearLayouts, the album list
                                                            // before the gallery list, the toolbar and the two
                                                            // texts.
                                                            return new ImagePickerBinding(constraintLayout2, frameLayout, imageButton, imageView, constraintLayout, linearLayout, linearLayout2, epoxyRecyclerView3, epoxyRecyclerView4, toolbar, textView, textView2);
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
        // Reached when any check fails; getResourceName gives the full name of the id that
        // missingId last held.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
