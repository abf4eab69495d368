package app.inbox2;

import android.widget.CompoundButton;

/**
 * ToggleListener 实现了 OnCheckedChangeListener 接口，
 * 用于当 CompoundButton 状态发生变化时，调用 InboxDetailsSheet 中的方法。
 */
public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * 持有与 InboxDetailsSheet 的引用，用于调用其 updateAcceptButtonState 方法
     */
    public final InboxDetailsSheet fragment;

    /**
     * 标识监听器类型的索引。
     */
    public final int index;

    /**
     * 构造函数，通过传入一个 InboxDetailsSheet 对象和索引来初始化监听器。
     */
    public ToggleListener(final InboxDetailsSheet inboxDetailsSheet, final int index) {
        this.index = index;
        this.fragment = inboxDetailsSheet;
    }

    /**
     * 当 CompoundButton 状态改变时，回调此方法。
     *
     * @param button       触发事件的 CompoundButton 控件。
     * @param isChecked    当前 CompoundButton 的新状态，true 表示选中，false 表示未选中。
     */
    @Override
    public final void onCheckedChanged(final CompoundButton button, final boolean isChecked) {
        // Neither the button nor its new checked state is passed on. Every index refreshes the
        // accept button in the same way.
        switch (this.index) {
            case 0:
            default:
                this.fragment.updateAcceptButtonState();
                break;
        }
    }
}
