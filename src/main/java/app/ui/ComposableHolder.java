package app.ui;

import composable.ComposeStyle;

public abstract class ComposableHolder {
    /**
     * Built once when the class loads and shared by every reader.
     */
    public static final ComposeStyle cachedContent = new ComposeStyle(1113765567, SkipIfIdleLambda.INSTANCE, false);
}
