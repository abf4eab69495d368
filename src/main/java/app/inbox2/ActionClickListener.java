package app.inbox2;

import android.view.View;

/**
 * ActionClickListener 实现了 View.OnClickListener 接口，
 * 用于监听特定控件的点击事件，并根据传入的 index 执行不同的逻辑。
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * 持有对应的 ConfirmedSuccessBottomSheet 实例，用于触发其中的方法
     */
    public final ConfirmedSuccessBottomSheet fragment;

    /**
     * 标识当前监听器的类型，用于区分不同 View 的点击行为
     */
    public final int index;

    /**
     * 构造函数
     *
     * @param fragment ConfirmedSuccessBottomSheet 实例
     * @param index    用于标识监听器的用途
     */
    public ActionClickListener(final ConfirmedSuccessBottomSheet fragment, final int index) {
        // The index is stored, but it never changes what a click does.
        this.index = index;
        this.fragment = fragment;
    }

    /**
     * 当视图被点击时调用此方法。
     *
     * @param view 被点击的视图控件
     */
    @Override
    public final void onClick(final View view) {
        // Both branches call onPrimaryClick, so every index behaves the same and the clicked view
        // is never read.
        switch (this.index) {
            case 0:
                // 调用 ConfirmedSuccessBottomSheet 中的 onPrimaryClick
                this.fragment.onPrimaryClick();
                break;

            default:
                // 如果 index 不匹配任何 case，仍然调用 onPrimaryClick
                this.fragment.onPrimaryClick();
                break;
        }
    }
}
