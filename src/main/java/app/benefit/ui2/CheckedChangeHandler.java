package app.benefit.ui2;

import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;

/**
 * The index picks the behaviour. 0 stores the checked state in the view model; any other value
 * refreshes the fragment's buttons.
 */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {

  public final BenefitDetailsFragment fragment;
  
  public final int index;

  /**
   * 构造函数，初始化切换监听器所需的参数
   *
   * @param fragment BenefitDetailsFragment 实例
   * @param index 当前监听器的标识
   */
  public CheckedChangeHandler(final BenefitDetailsFragment fragment, final int index) {
    this.index = index;
    this.fragment = fragment;
  }

  /**
   * 当开关按钮选中状态改变时调用
   *
   * @param button 发生开关变化的 CompoundButton
   * @param isCondition 按钮的新状态：true 表示选中，false 表示未选中
   */
  @Override
  public final void onCheckedChanged(final CompoundButton button, final boolean isCondition) {
    switch (this.index) {
      case 0:
        // 获取自动充值状态对应的 LiveData 并更新状态
        final CompanyViewModel viewModel = this.fragment.getViewModel();
        final MutableLiveData<Boolean> autoTopUpLiveData = viewModel.getOptionChecked();
        autoTopUpLiveData.setValue(isCondition);
        break;
      
      // The new checked state is not used on this path.
      default:
        // 更新 Fragment 中的按钮状态
        final BenefitDetailsFragment fragment = this.fragment;
        fragment.updateButtonStates();
        break;
    }
  }
}
