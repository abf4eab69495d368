package app.inbox2;

import android.view.View;

/**
 * SecondaryClickListener 是一个自定义的 OnClickListener 实现类，
 * 用于在 View 被点击时调用 DeclinedSuccessBottomSheet 的 onSecondaryClick 方法。
 */
public final class SecondaryClickListener implements View.OnClickListener {

    /**
     * 关联的 DeclinedSuccessBottomSheet 实例，用于触发其所属事件
     */
    public final DeclinedSuccessBottomSheet fragment;

    /**
     * 标识监听器类型的索引
     */
    public final int index;

    /**
     * 构造函数，传入需要监听的 DeclinedSuccessBottomSheet 实例。
     */
    public SecondaryClickListener(final DeclinedSuccessBottomSheet fragment, final int index) {
        // The index is kept, but every value leads to the same call.
        this.index = index;
        this.fragment = fragment;
    }

    /**
     * 当视图被点击时调用，触发次要功能事件。
     *
     * @param view 被点击的视图，未直接使用。
     */
    @Override
    public final void onClick(final View view) {

        // Every index, 0 included, ends in onSecondaryClick, and the view argument is not read.
        switch (this.index) {
            case 0:
                this.fragment.onSecondaryClick();
                break;

            default:
                this.fragment.onSecondaryClick();
                break;
        }
    }
}
