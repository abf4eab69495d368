/*
 * Adapts an image-loading target to a single callback, and the kind field, fixed by which
 * constructor ran, decides what gets forwarded. Kind 0 wraps a LambdaDispatcher and forwards only
 * ready images. Kind 1 hands two ints to the ImageTarget constructor, takes any Function1, and
 * forwards both ready images and non-null cleared drawables.
 */
package app.pago.background;

import android.graphics.drawable.Drawable;

import functions.Function1;

import imaging.ImageTarget;

public final /* synthetic */ class DrawableTargetCallback extends ImageTarget {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Function1 callback;

    public /* synthetic */ DrawableTargetCallback(LambdaDispatcher lambdaDispatcher) {
        super();
        this.kind = 0;
        this.callback = lambdaDispatcher;
    }

    public /* synthetic */ DrawableTargetCallback(int i, int i2, Function1 function1) {
        super(i, i2);
        this.kind = 1;
        this.callback = function1;
    }

    private final void discardDrawable(Drawable drawable) {
    }

    @Override
    public final void onReady(Object obj) {
        // Both branches cast the result to Drawable, so a result of any other type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ((LambdaDispatcher) this.callback).invoke((Drawable) obj);
                return;
            default:
                this.callback.invoke((Drawable) obj);
                return;
        }
    }

    @Override
    public final void onCleared(Drawable drawable) {
        switch (this.kind) {
            case 0:
                break;
            default:
                // A null cleared drawable is dropped rather than forwarded, and kind 0 ignores
                // clears entirely.
                if (drawable != null) {
                    this.callback.invoke(drawable);
                    return;
                }
                return;
        }
    }
}
