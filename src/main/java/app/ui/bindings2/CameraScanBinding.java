/*
 * Holds typed references to a camera scanning screen's views: a camera preview, a scan line, flash
 * and torch controls, capture and action buttons, a loading animation and several Groups. It only
 * stores what the constructor receives, with no lookup or null check, so each field is exactly
 * what the caller passed. getRoot returns the top ConstraintLayout.
 */
package app.ui.bindings2;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.pago.pagoinvoice.ui.cameraAcitivty.ScanLineView;
import app.pago.ui.components.PagoButton;
import app.pago.ui.components.PagoTextView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

public final class CameraScanBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView flashIcon;

    public final ScanLineView scanLine;

    public final View focusView;

    /**
     * CameraX view that displays the live camera preview stream once a preview use case is
     * attached to it.
     */
    public final PreviewView previewView;

    /**
     * A ConstraintLayout Group sets visibility for all the views it references at once, so
     * changing overlayGroup changes each listed view.
     */
    public final Group overlayGroup;

    public final ImageView closeIcon;

    public final PagoButton captureButton;

    /**
     * Two-state toggle whose checked state can be read or listened to.
     */
    public final SwitchCompat torchSwitch;

    public final ImageView galleryIcon;

    public final View dimView;

    /**
     * Lottie view that plays an animation resource when started.
     */
    public final LottieAnimationView loadingAnimation;

    public final Group hintGroup;

    public final ImageView helpIcon;

    public final View separator;

    public final PagoButton actionButton;

    /**
     * A second ConstraintLayout field, held apart from root.
     */
    public final ConstraintLayout contentLayout;

    public final ImageView infoIcon;

    public final PagoTextView titleText;

    public final View spacerView;

    public final Group contentGroup;

    /**
     * Several parameters share a type (ImageView, PagoButton, Group, View), so swapped arguments
     * compile but bind the wrong view; keep this order matching the fields.
     */
    public CameraScanBinding(
        ConstraintLayout root,
        ImageView flashIcon,
        ScanLineView scanLine,
        View focusView,
        PreviewView previewView,
        Group overlayGroup,
        ImageView closeIcon,
        PagoButton captureButton,
        SwitchCompat torchSwitch,
        ImageView galleryIcon,
        View dimView,
        LottieAnimationView loadingAnimation,
        Group hintGroup,
        ImageView helpIcon,
        View separator,
        PagoButton actionButton,
        ConstraintLayout contentLayout,
        ImageView infoIcon,
        PagoTextView titleText,
        View spacerView,
        Group contentGroup
    ) {
        this.root = root;
        this.flashIcon = flashIcon;
        this.scanLine = scanLine;
        this.focusView = focusView;
        this.previewView = previewView;
        this.overlayGroup = overlayGroup;
        this.closeIcon = closeIcon;
        this.captureButton = captureButton;
        this.torchSwitch = torchSwitch;
        this.galleryIcon = galleryIcon;
        this.dimView = dimView;
        this.loadingAnimation = loadingAnimation;
        this.hintGroup = hintGroup;
        this.helpIcon = helpIcon;
        this.separator = separator;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.infoIcon = infoIcon;
        this.titleText = titleText;
        this.spacerView = spacerView;
        this.contentGroup = contentGroup;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
