package app.benefit.ui2;

import androidx.activity.n_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.g0_2;

import com.jalvedex.ro.solde.galdenor.ui.main.GaldeNorDashboardMainActivity;

import actions.ClickAction;
import app.events2.FinancialsCheckoutGoToEditProfileEvent;
import app.lazy.Unit;
import events.EventBus;

/**
 * Index 0 closes the dashboard and requests the edit-profile screen. Any other value acts as back.
 * Both paths return Unit.INSTANCE.
 */
public final class NavigationCallback implements ClickAction {

  public final BenefitDetailsFragment fragment;
  
  public final int index;

  public NavigationCallback(final BenefitDetailsFragment fragment, final int index) {
    this.index = index;
    this.fragment = fragment;
  }

  /**
   * 根据 index 执行对应的导航操作，返回 Unit。
   */
  @Override
  public final Object invoke() {
    final Unit noReturn = Unit.INSTANCE;

    b0_2 fragment;
    g0_2 activityCandidate;
    GaldeNorDashboardMainActivity activity;

    switch (this.index) {

      case 0:
        
        fragment = this.fragment;

        // 获取 Fragment 所依附的 Host Activity
        activityCandidate = fragment.L0();

        // 是否为 MainActivity 实例
        final boolean isMainActivity = activityCandidate instanceof GaldeNorDashboardMainActivity;
        
        activity = null;
        if (isMainActivity) {
          // 类型转换
          activity = (GaldeNorDashboardMainActivity)activityCandidate;
        } 
        
        // A host of any other type skips the close step, but the event below is still posted.
        if (activity != null) {
          // 如果 Activity 存在，则关闭仪表盘
          activity.closeDashboard();
        }

        // 发送事件，通知跳转到编辑资料页
        EventBus.getDefault().post(new FinancialsCheckoutGoToEditProfileEvent());
        
        return noReturn;

      default:
        fragment = this.fragment;
        
        // 执行正常的返回
        final n_2 backActivity = fragment.L0();
        // Back is pressed only when the value from L0 is non-null.
        if (backActivity != null) backActivity.onBackPressed();
        
        return noReturn;
    }
  }
}
