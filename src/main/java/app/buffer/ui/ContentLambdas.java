package app.buffer.ui;

/**
 * Both slots wrap an EmptyContentLambda, so each contributes no UI.
 */
public abstract class ContentLambdas {
    public final static f2.e_2 placeholderLambda = new f2.e_2(-711017172, EmptyContentLambda.emptyLambda, false);
    public final static f2.e_2 backgroundLambda = new f2.e_2(-1152147429, EmptyContentLambda.filledLambda, false);


}
